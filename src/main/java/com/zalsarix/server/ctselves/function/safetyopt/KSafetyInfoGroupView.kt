/*
 * Shows a titled group whose trailing icon spins as a loading sign and which, after a set delay,
 * grows its own height to reveal a list below. Lifecycle create starts the spin and posts a
 * delayed runnable on the main-thread handler. That runnable stops the spin, hides the icon and
 * animates the "height" property, which reaches setHeight and rewrites the layout params on each
 * frame. The target height comes from the bound adapter's item count, so the adapter must be bound
 * before the delay ends.
 */
package com.zalsarix.server.ctselves.function.safetyopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.report.invisible
import app.report.visible
import app.report.withTypedArray
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseLifecycleObserver
import com.zalsarix.server.ctselves.databinding.AppLayoutSafetyInfoGroupViewBinding
import com.zalsarix.server.ctselves.utils.log.DebugLog

class KSafetyInfoGroupView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    BaseLifecycleObserver {

    /**
     * Layout manager that refuses scrolling in both directions, so a list using it shows only what
     * fits in the height it is given.
     */
    class ForbidScrollLinearLayoutManager(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
        override fun canScrollVertically(): Boolean {
            return false
        }

        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }

    private val mBinding: AppLayoutSafetyInfoGroupViewBinding =
        DataBindingUtil.inflate<AppLayoutSafetyInfoGroupViewBinding>(
            LayoutInflater.from(context),
            R.layout.app_layout_safety_info_group_view,
            this,
            true
        )

    private val mHandler = Handler(Looper.getMainLooper())


    private var mLoadAnimDuration: Long = 1000
    private var mSpreadAnimDuration: Long = 500

    private var mSpreadAnim: Animator? = null

    /**
     * Turns the icon from 0 to 359 degrees about its own centre, one pass every 500 ms, repeating
     * without end; the linear interpolator keeps the speed even.
     */
    private val mRotateAnim: RotateAnimation = RotateAnimation(
        0f, 359f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        repeatCount = Animation.INFINITE
        duration = 500
        interpolator = LinearInterpolator()
    }

    /**
     * Runs mLoadAnimDuration after create: the icon is switched to the down arrow and then made
     * invisible, so it keeps its space, before the spread starts.
     */
    private val mLoadingAnimRunnable = Runnable {
        mRotateAnim.cancel()
        //切换图标
        mBinding.ivRight.setImageResource(R.drawable.app_arrow_dowm)
        //隐藏加载动画
        mBinding.ivRight.invisible()
        //展开动画
        startSpreadAnim()
    }

    init {
        // A missing duration attribute falls back to 1000 ms for loading and 500 ms for spreading,
        // and a missing title sets the text to null.
        context.withTypedArray(attrs, R.styleable.KSafetyInfoGroupView) {
            mLoadAnimDuration = it.getInteger(R.styleable.KSafetyInfoGroupView_app_load_duration, 1000)
                .toLong()
            mSpreadAnimDuration =
                it.getInteger(R.styleable.KSafetyInfoGroupView_app_anim_duration, 500).toLong()
            mBinding.tvTitle.text = it.getString(R.styleable.KSafetyInfoGroupView_app_title)
        }
    }

    /**
     * Estimates the list height without measuring rows: vertical padding plus 41 dp per adapter
     * item. At density 2.0 with 3 items and no padding, 41 dp truncates to 82 px and the result is
     * 246 px. With no adapter, only the padding counts.
     */
    private fun getFixRecyclerViewHeight(): Int {
        val rv = mBinding.recyclerView
        val itemHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            41f,
            context.resources.displayMetrics
        ).toInt()
        DebugLog.log(
            "getFixRecyclerViewHeight::adapter::count::${
                rv.adapter?.itemCount ?: 0
            }"
        )
        return rv.paddingTop + rv.paddingBottom + (rv.adapter?.itemCount ?: 0) * itemHeight
    }

    private var mSpreadAnimFinishCall: (() -> Unit)? = null


    private fun startSpreadAnim() {
        mBinding.recyclerView.visible()
        val beforeHeight = height
        val rvHeight = getFixRecyclerViewHeight()
        DebugLog.log("startSpreadAnim::height::${beforeHeight}   rvHeight::${rvHeight}")
        // ObjectAnimator finds setHeight(Int) by the property name "height", so renaming that
        // method stops the animation from resizing the view.
        val objectAnimator = ObjectAnimator.ofInt(
            this,
            "height",
            beforeHeight,
            beforeHeight + rvHeight
        )
        objectAnimator.duration = mSpreadAnimDuration
        // Cancelling a running animator also delivers onAnimationEnd, so the finish callback runs
        // on destroy as well as on normal completion.
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mSpreadAnimFinishCall?.invoke()
            }
        })
        mSpreadAnim = objectAnimator
        mSpreadAnim?.start()
    }

    fun <VH : RecyclerView.ViewHolder> bindAdapter(adapter: RecyclerView.Adapter<VH>) {
        mBinding.recyclerView.adapter = adapter
    }

    fun bindSpreadAnimFinishCall(call: (() -> Unit)?) {
        mSpreadAnimFinishCall = call
    }

    override fun onLifecycleCreate() {
        super.onLifecycleCreate()
        //默认使用加载图标动画
        mBinding.ivRight.apply {
            setImageResource(R.drawable.app_arrow_down_loading)
            startAnimation(mRotateAnim)
        }
        mHandler.postDelayed(mLoadingAnimRunnable, mLoadAnimDuration)
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        // Passing null removes every pending message, including mLoadingAnimRunnable, so the
        // spread cannot start after destroy.
        mHandler.removeCallbacksAndMessages(null)
        mSpreadAnim?.cancel()
        mRotateAnim.cancel()
    }

    fun setHeight(height: Int) {
        // Reassigning layoutParams makes the view request a new layout. The view must already have
        // layout params from its parent.
        layoutParams = layoutParams.also {
            it.height = height
        }
    }
}
