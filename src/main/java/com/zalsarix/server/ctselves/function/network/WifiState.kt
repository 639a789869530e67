package com.zalsarix.server.ctselves.function.network

/**
 * The Wi-Fi state the screens follow.
 */
enum class WifiState {
    DISABLED,
    ENABLING,
    ENABLED,
    CONNECTED
}
