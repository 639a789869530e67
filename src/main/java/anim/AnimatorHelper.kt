package anim

import android.animation.ValueAnimator

/** Int animators for the outside dialog's counting text. */
object AnimatorHelper {
    fun createIntAnimator(from: Int, to: Int, onUpdate: (ValueAnimator) -> Unit): ValueAnimator? =
        ValueAnimator.ofInt(from, to).apply { addUpdateListener { onUpdate(it) } }
}
