package com.zalsarix.server.ctselves.function.networkopt

import android.animation.ObjectAnimator
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsarix.server.ctselves.R
import ui.gradient.GradientItem

/**
 * Runs an optimisation list one row at a time: each row runs for delay ms (its bar fills, its icon
 * spins), then shows as done and the next one starts; finishCall runs after the last row.
 * Setting new data starts the run from the first row.
 */
open class NetworkOptAdapter(
    private val finishCall: () -> Unit,
    private val mHandler: Handler,
    private val delay: Long,
) : BaseQuickAdapter<GradientItem, NetworkOptAdapter.NetworkOptVH>(R.layout.app_item_network_opt) {

    class NetworkOptVH(view: View) : BaseViewHolder(view)

    /** Spins the status icon of the running row. */
    val mRotateAnim = RotateAnimation(
        0f, 359f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        repeatCount = Animation.INFINITE
        duration = 500
        interpolator = LinearInterpolator()
    }

    private var mItemAnimStartCall: ((position: Int, total: Long) -> Unit)? = null

    /** Told when a row starts running: its position and how long it runs (ms). */
    fun setItemAnimStartCall(call: (position: Int, total: Long) -> Unit) {
        mItemAnimStartCall = call
    }

    override fun setNewData(data: MutableList<GradientItem>?) {
        super.setNewData(data)
        runItem(0)
    }

    private fun runItem(position: Int) {
        if (position >= data.size) {
            finishCall()
            return
        }
        data[position].state = STATE_RUNNING
        notifyItemChanged(position)
        mItemAnimStartCall?.invoke(position, delay)
        mHandler.postDelayed({
            data[position].state = STATE_DONE
            notifyItemChanged(position)
            runItem(position + 1)
        }, delay)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): NetworkOptVH {
        return NetworkOptVH(
            LayoutInflater.from(parent.context).inflate(R.layout.app_item_network_opt, parent, false)
        )
    }

    override fun convert(holder: NetworkOptVH, item: GradientItem) {
        holder.setText(R.id.tv_title, item.title)
        val bar = holder.getView<ProgressBar>(R.id.probar)
        val status = holder.getView<ImageView>(R.id.iv_status)
        when (item.state) {
            STATE_RUNNING -> {
                ObjectAnimator.ofInt(bar, "progress", 0, bar.max).setDuration(delay).start()
                status.visibility = View.VISIBLE
                status.setImageResource(R.drawable.app_arrow_down_loading)
                status.startAnimation(mRotateAnim)
            }
            STATE_DONE -> {
                bar.progress = bar.max
                status.clearAnimation()
                status.visibility = View.VISIBLE
                status.setImageResource(android.R.drawable.checkbox_on_background)
            }
            else -> {
                bar.progress = 0
                status.clearAnimation()
                status.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        const val STATE_RUNNING = 1
        const val STATE_DONE = 2
    }
}
