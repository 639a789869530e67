package app.function

/**
 * One tile of the home function grid.
 */
data class TopFunctionInfo(val iconRes: Int, val title: String, val functionType: FunctionType)
