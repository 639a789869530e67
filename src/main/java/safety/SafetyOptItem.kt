package safety

/**
 * One row of the safety check: its title, the text shown when it fails, and whether it passed.
 */
data class SafetyOptItem(val title: String, val warning: String, val isSafe: Boolean)
