package app.function

/**
 * The app's functions: the home header's actions, the tiles, and the records kept per function.
 */
enum class FunctionType {
    NORMAL,
    OPEN_WIFI,
    LINK_WIFI,
    SOLVE_RISK,
    GARBAGE_CLEANING,
    VIRUS_KILLING,
    HARDWARE_ACCELERATION,
    NETWORK_SCORE,
    PREVENT_STEALING_NETWORK,
    NETWORK_SPEED_TEST,
    DATA_MONITORING
}
