package ui.gradient

/**
 * One row of an animated optimisation list. state is the row's run state, set by the adapter
 * that runs the list (NetworkOptAdapter: waiting, running, done).
 */
class GradientItem(val title: String) {
    var state: Int = 0
}
