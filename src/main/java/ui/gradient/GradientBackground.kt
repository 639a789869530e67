/*
 * Paints a ViewGroup with a two-color GradientDrawable and animates it from the colors given in
 * setGradientColors toward a fixed target pair. applyBackground fills that target pair and
 * attaches the drawable, so it must run before startAnimation; before that the targets are 0,
 * which is fully transparent. On each frame, startAnimation blends the start and end colors toward
 * the targets and writes them straight into the shared drawable.
 */
package ui.gradient

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.view.animation.Interpolator
import com.zalsarix.server.ctselves.utils.log.DebugLog

class GradientBackground {
    var startColor: Int = Color.WHITE
    var endColor: Int = Color.WHITE
    var animator: Animator? = null


    fun startAnimation(duration: Long) {
        // 取消现有动画
        cancelAnimation()
        animator =  ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                val fraction = animation.animatedFraction
                // At fraction 0 the drawable shows startColor and endColor, and at fraction 1 the
                // two target colors; ArgbEvaluator blends each ARGB channel separately.
                val start = argbEvaluator.evaluate(fraction, startColor, currentColors[0]) as Int
                val end = argbEvaluator.evaluate(fraction, endColor, currentColors[1]) as Int
                DebugLog.log("color::" + intArrayOf(start, end).contentToString())
                drawable.setColors(intArrayOf(start, end))
            }
        }
        // This stays null unless setInterpolatorFactor was called, and a null interpolator gives
        // ValueAnimator linear timing.
        animator?.interpolator = interpolator
        animator?.duration = duration
        animator?.start()
    }

    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        DebugLog.log("bind::start::" + startColor +"  end::" + endColor)
        drawable.setColors(intArrayOf(startColor, endColor))
    }

    private var interpolator : Interpolator? = null
    private val currentColors =  IntArray(2)
    private var drawable: GradientDrawable = GradientDrawable()
    private var argbEvaluator = ArgbEvaluator()
    fun applyBackground(viewGroup: ViewGroup) {
        // 设置初始背景色
        currentColors[0] = Color.parseColor("#FF17D9B6") // 青绿色开始
        currentColors[1] = Color.parseColor("#FF14A8CD") // 深蓝色结束
        // Uses the current startColor and endColor fields, so colors set earlier through
        // setGradientColors appear at once; otherwise both are white.
        drawable.setColors(intArrayOf(startColor, endColor))
        viewGroup.background = drawable
    }

    fun setInterpolatorFactor(computeFactor: Int) {
        // A factor of 4 gives (4 - 1) / 4 = 0.75 as the powerFactor argument.
        interpolator = LoggingInterpolator((computeFactor - 1).toFloat() / computeFactor)
    }

    fun cancelAnimation() {
        animator?.cancel()
    }

    fun isEnabled() : Boolean {
        return true
    }

    class LoggingInterpolator(powerFactor: Float) : Interpolator {
        /**
         * Returns the input unchanged, so the timing stays linear, and logs each value.
         */
        override fun getInterpolation(input: Float): Float {
            DebugLog.log("interpolator:" + input)
            return input
        }
    }
}
