package animation

import android.view.animation.Animation

/**
 * Animation.AnimationListener whose methods do nothing, so a subclass overrides only the ones it
 * needs.
 */
open class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
