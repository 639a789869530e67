/*
 * A text button whose label, enabled flag and background follow one of four integer states, and
 * whose clicks go to the callback bound for the current state. changeState stores the state and
 * picks the text and colour. Enabling is passed through changeStateInner, and the background comes
 * from changeToDefColor or changeToErrorColor. Those two load each drawable once, keep it, and
 * skip the assignment when it is already the background. A click runs the per-state callback first
 * and then the any-state callback.
 */
package com.zalsarix.server.ctselves.function.networkdetail

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zalsarix.server.ctselves.R

/**
 * WiFi详情底部的按钮
 *
 * 可能包括四个状态: 未连接, 连接中, 已连接 和 密码错误
 */
class KNetworkDetailBottomBtn(context: Context , attrs : AttributeSet) : AppCompatTextView(context , attrs) {

    companion object {

        /**
         * These values are the keys for mFunctionArray and the cases in changeState. Any other
         * value is stored by changeState but leaves the text, background and enabled flag as they
         * were.
         */
        const val STATE_IDLE = 0
        const val STATE_LINKING = 2
        const val STATE_LINKED = 3
        const val STATE_PASSWORD_ERROR = 4
    }

    /**
     * Maps each state to one callback. Binding the same state again replaces the earlier block.
     */
    private val mFunctionArray = ArrayMap<Int ,()->Unit>()
    private var mAnyStateCall: (()->Unit)? = null

    private var mCurrentState = STATE_IDLE

    /**
     * Compared by identity (===) against the two cached drawables to tell which one is showing.
     */
    private var mCurrBackgroundDrawable: Drawable? = null
    private var mNormalDrawable : Drawable? = null
    private var mErrorDrawable : Drawable? = null

    // 点击时的监听
    private val mClickListener = OnClickListener {
        mFunctionArray[mCurrentState]?.invoke()
        mAnyStateCall?.invoke()
    }

    init {
        // The property initializers above run before this block, so the map and mClickListener
        // already exist when changeState and the overridden setOnClickListener use them.
        changeState(STATE_IDLE)
        setOnClickListener(mClickListener)

        if (isInEditMode) {
            setText(R.string.launcher_push_wifi_idle_btn_content)
            background = ContextCompat.getDrawable(context , R.drawable.launcher_push_bg_btn)
        }
    }

    /**
     * enable defaults to true. Only STATE_LINKING passes false, so the button cannot be clicked
     * while linking.
     */
    private fun changeStateInner(@StringRes textRes : Int , block : ()->Unit , enable : Boolean = true) {
        setText(textRes)
        block()
        isEnabled = enable
    }

    fun changeToDefColor() {
        // The drawable is loaded on first use and reused after that.
        if (mNormalDrawable == null) {
            mNormalDrawable = ContextCompat.getDrawable(context , R.drawable.launcher_push_bg_btn)
        }

        if (mCurrBackgroundDrawable === mNormalDrawable) {
            return
        }

        background = mNormalDrawable
        mCurrBackgroundDrawable = mNormalDrawable
    }

    fun changeToErrorColor() {
        if (mErrorDrawable == null) {
            mErrorDrawable = ContextCompat.getDrawable(context , R.drawable.launcher_push_bg_btn_error)
        }

        if (mErrorDrawable === mCurrBackgroundDrawable) {
            return
        }

        background = mErrorDrawable
        mCurrBackgroundDrawable = mErrorDrawable
    }

    fun bindAnyStateCallback(block : ()->Unit) {
        mAnyStateCall = block
    }

    fun bindCallback(state : Int , block: () -> Unit) {
        mFunctionArray[state] = block
    }

    fun changeState(state : Int) {
        mCurrentState = state

        when (mCurrentState) {
            STATE_IDLE -> changeStateInner(R.string.launcher_push_wifi_idle_btn_content , this::changeToDefColor)
            // Passing false keeps the button disabled until another state is set.
            STATE_LINKING -> changeStateInner(R.string.launcher_push_wifi_disconnecting_btn_content , this::changeToDefColor , false)
            STATE_LINKED -> changeStateInner(R.string.launcher_push_wifi_disconnect_btn_content , this::changeToDefColor)
            STATE_PASSWORD_ERROR -> changeStateInner(R.string.launcher_push_wifi_connect_btn_content_password_error , this::changeToErrorColor)
        }
    }

    /**
     * The argument is ignored and mClickListener is always installed. Callers attach behaviour
     * through bindCallback or bindAnyStateCallback instead.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(mClickListener)
    }
}
