package app.netutil

import com.zalsarix.server.ctselves.function.network.WifiState

/**
 * Told when the Wi-Fi state changes (off, turning on, on, connected).
 */
interface WifiStateListener {
    fun onStateChanged(state: WifiState)
}
