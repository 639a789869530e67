package viewext

import android.view.View

/** True while the view is in a window, so results that arrive later may still be bound to it. */
fun View.isAlive(): Boolean = isAttachedToWindow
