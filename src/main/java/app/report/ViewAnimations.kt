package app.report

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/**
 * View animations shared by the screens.
 */
object ViewAnimations {

    /**
     * A pulse of the view's scale: fromScale, up to the larger of the two scales times
     * (1 + 0.05 × intensity), then toScale, over durationMs; repeated without end when repeat is
     * true (the caller may set a repeat count on the returned ObjectAnimator instead).
     */
    fun createPulse(target: View, fromScale: Float, toScale: Float, intensity: Float, durationMs: Long, repeat: Boolean): Animator {
        val peak = maxOf(fromScale, toScale) * (1F + 0.05F * intensity)
        val frames = arrayOf(Keyframe.ofFloat(0F, fromScale), Keyframe.ofFloat(0.5F, peak), Keyframe.ofFloat(1F, toScale))
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofKeyframe(View.SCALE_X, *frames),
            PropertyValuesHolder.ofKeyframe(View.SCALE_Y, *frames)
        )
        animator.duration = durationMs
        if (repeat) {
            animator.repeatCount = ValueAnimator.INFINITE
        }
        return animator
    }
}
