package app.netutil

/**
 * Told when the system rejects the password of the network being joined.
 */
interface WifiPasswordListener {
    fun onPasswordError(ssid: String)
}
