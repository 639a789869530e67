package app.netutil

import com.zalsarix.server.ctselves.function.network.IWifiInfo

/**
 * Told when the list of networks around changes.
 */
interface WifiListListener {
    fun onWifiChanged(wifiList: List<IWifiInfo>?)
}
