package com.zalsarix.server.ctselves.function.network

/**
 * The kind of the active network; NONE when there is none (also read as the network state).
 */
enum class NetworkType {
    NONE,
    CELLULAR,
    WIFI
}
