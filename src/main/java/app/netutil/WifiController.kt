package app.netutil

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.util.Log
import com.zalsarix.server.ctselves.function.network.IWifiInfo
import com.zalsarix.server.ctselves.function.network.WifiInfoImpl
import com.zalsarix.server.ctselves.function.network.WifiState

/**
 * Follows the system's Wi-Fi (its broadcasts for the Wi-Fi state, scan results, the network
 * state and the supplicant's errors) and tells the listeners; the subclass does the system calls
 * (scan, turn on, connect, disconnect).
 */
abstract class WifiController(context: Context) {

    protected val context: Context? = context.applicationContext

    private val wifiListListeners = LinkedHashSet<WifiListListener>()
    private val passwordListeners = LinkedHashSet<WifiPasswordListener>()
    private val stateListeners = LinkedHashSet<WifiStateListener>()
    private val connectionListeners = LinkedHashSet<WifiConnectionListener>()

    /** The SSID (quoted) of the network being joined, for the password-error report. */
    private var connectingSsid: String? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            when (intent.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION ->
                    onWifiStateChanged(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN))
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> notifyWifiList()
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    @Suppress("DEPRECATION")
                    val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                    if (info != null) {
                        onNetworkStateChanged(info)
                    }
                }
                WifiManager.SUPPLICANT_STATE_CHANGED_ACTION ->
                    if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1) == WifiManager.ERROR_AUTHENTICATING) {
                        onAuthenticationError()
                    }
            }
        }
    }

    /**
     * The last network state reported (the connected SSID, or false), so a repeated broadcast does
     * not repeat the callbacks while a move to another network is still reported.
     */
    private var lastReported: Any? = null

    init {
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        context.applicationContext.registerReceiver(receiver, filter)
    }

    abstract fun startScan()

    abstract fun openWifi()

    abstract fun disconnect(): Boolean

    /** Joins the network with this password (a saved configuration is reused). */
    abstract fun connect(config: IWifiInfo?, password: String?): Boolean

    /** Joins an open network (or a saved one). */
    abstract fun connectWithoutPassword(config: IWifiInfo?): Boolean

    /** Joins a saved network with its saved configuration. */
    abstract fun reconnect(config: IWifiInfo?): Boolean

    abstract fun isWifiEnabled(): Boolean

    /** The networks around, connected first, then by signal. */
    abstract fun getWifiList(): List<IWifiInfo>

    /** The list with the current connection marked (its entry first). */
    fun getConnectedWifiList(): List<IWifiInfo> = getWifiList()

    fun getSystemWifiManager(): WifiManager =
        context!!.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Builds the list from the scan results (one entry a name, its strongest signal), the saved
     * configurations and the current connection. Empty while Wi-Fi is off.
     */
    protected fun getScanList(): List<IWifiInfo> {
        val wifiManager = getSystemWifiManager()
        if (!wifiManager.isWifiEnabled) {
            return emptyList()
        }
        @Suppress("DEPRECATION")
        val saved = wifiManager.configuredNetworks.orEmpty().map { it.SSID }.toSet()
        val connection = wifiManager.connectionInfo
        val connectedSsid = if (connection != null && connection.supplicantState == SupplicantState.COMPLETED) connection.ssid else null
        val bySsid = LinkedHashMap<String, WifiInfoImpl>()
        for (result in wifiManager.scanResults.orEmpty()) {
            @Suppress("DEPRECATION")
            val name = result.SSID
            if (name.isNullOrEmpty()) {
                continue
            }
            val previous = bySsid[name]
            if (previous != null && previous.level() >= result.level) {
                continue
            }
            val ssid = "\"" + name + "\""
            val info = WifiInfoImpl()
            info.setSsid(ssid)
            info.setName(name)
            info.setBssid(result.BSSID)
            info.setLevel(result.level)
            info.setSecurityType(result.capabilities)
            info.setEncryptionDes(encryptionOf(result.capabilities))
            info.setEncrypted(info.encryptionDes() != null)
            info.setSaved(saved.contains(ssid))
            if (ssid == connectedSsid) {
                info.setConnected(true)
                info.setBssid(connection.bssid ?: result.BSSID)
                info.setIpAddress(formatIp(connection.ipAddress))
            }
            bySsid[name] = info
        }
        return WifiHelper.sortWifiList(ArrayList<IWifiInfo>(bySsid.values))
    }

    /** Notes the network being joined; the message is logged. */
    protected fun updateConnectState(ssid: String, msg: String, state: NetworkInfo.DetailedState) {
        connectingSsid = ssid
        Log.d(TAG, "$ssid $state $msg")
    }

    fun addWifiListListener(listener: WifiListListener) {
        wifiListListeners.add(listener)
    }

    fun removeWifiListListener(listener: WifiListListener) {
        wifiListListeners.remove(listener)
    }

    fun addPasswordListener(listener: WifiPasswordListener) {
        passwordListeners.add(listener)
    }

    fun removePasswordListener(listener: WifiPasswordListener) {
        passwordListeners.remove(listener)
    }

    fun addStateListener(listener: WifiStateListener) {
        stateListeners.add(listener)
    }

    fun removeStateListener(listener: WifiStateListener) {
        stateListeners.remove(listener)
    }

    fun addConnectionListener(listener: WifiConnectionListener) {
        connectionListeners.add(listener)
    }

    fun removeConnectionListener(listener: WifiConnectionListener) {
        connectionListeners.remove(listener)
    }

    private fun onWifiStateChanged(systemState: Int) {
        val state = when (systemState) {
            WifiManager.WIFI_STATE_ENABLED -> WifiState.ENABLED
            WifiManager.WIFI_STATE_ENABLING -> WifiState.ENABLING
            WifiManager.WIFI_STATE_DISABLED, WifiManager.WIFI_STATE_DISABLING -> WifiState.DISABLED
            else -> return
        }
        if (state == WifiState.DISABLED) {
            lastReported = null
        }
        ArrayList(stateListeners).forEach { it.onStateChanged(state) }
        if (state == WifiState.ENABLED) {
            startScan()
        }
        notifyWifiList()
    }

    private fun onNetworkStateChanged(info: NetworkInfo) {
        val connected = when {
            info.isConnected -> true
            info.state == NetworkInfo.State.DISCONNECTED -> false
            else -> return
        }
        val report: Any = if (connected) getSystemWifiManager().connectionInfo?.ssid ?: "" else false
        if (report == lastReported) {
            return
        }
        lastReported = report
        if (connected) {
            connectingSsid = null
            // The list first, so the connected entry is known when the connection is reported;
            // the connection before the state, so its listeners still see the state it left.
            notifyWifiList()
            ArrayList(connectionListeners).forEach { it.onConnectChanged(true) }
            ArrayList(stateListeners).forEach { it.onStateChanged(WifiState.CONNECTED) }
        } else {
            ArrayList(connectionListeners).forEach { it.onConnectChanged(false) }
            notifyWifiList()
        }
    }

    /**
     * The system rejected the password: the configuration built with it is removed (so the network
     * is no longer saved and the next try asks again) and the listeners are told.
     */
    private fun onAuthenticationError() {
        val connection = getSystemWifiManager().connectionInfo
        val ssid = connectingSsid ?: connection?.ssid ?: return
        connectingSsid = null
        @Suppress("DEPRECATION")
        WifiHelper.removeNetworksWithSsid(getSystemWifiManager(), ssid)
        ArrayList(passwordListeners).forEach { it.onPasswordError(ssid) }
        notifyWifiList()
    }

    private fun notifyWifiList() {
        val list = getWifiList()
        ArrayList(wifiListListeners).forEach { it.onWifiChanged(list) }
    }

    companion object {
        private const val TAG = "WifiController"

        /** The short encryption name in a scan's capability text, or null for an open network. */
        private fun encryptionOf(capabilities: String?): String? {
            val caps = capabilities ?: return null
            return when {
                caps.contains("SAE") -> "WPA3"
                caps.contains("WPA2") || caps.contains("RSN") -> "WPA2"
                caps.contains("WPA") -> "WPA"
                caps.contains("WEP") -> "WEP"
                caps.contains("EAP") -> "EAP"
                else -> null
            }
        }

        private fun formatIp(ip: Int): String =
            String.format("%d.%d.%d.%d", ip and 255, ip shr 8 and 255, ip shr 16 and 255, ip shr 24 and 255)
    }
}
