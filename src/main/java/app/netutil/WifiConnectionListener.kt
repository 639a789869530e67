package app.netutil

/**
 * Told when a Wi-Fi connection is made (true) or lost (false).
 */
interface WifiConnectionListener {
    fun onConnectChanged(status: Boolean)
}
