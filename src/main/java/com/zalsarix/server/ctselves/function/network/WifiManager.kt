package com.zalsarix.server.ctselves.function.network

import android.content.Context
import android.net.NetworkInfo
import android.net.wifi.WifiConfiguration
import com.zalsarix.server.ctselves.App
import local.net.app.core.feature.network.BaseWifiManager
import local.net.app.core.feature.network.WifiConfigHelper
import local.net.app.core.feature.network.WifiEntry

class WifiManager constructor(context: Context) : BaseWifiManager(context) {
    companion object {
        fun getManager(): BaseWifiManager = getInstance()
        fun getInstance(): WifiManager = wifiManagerLazy

        /**
         * Created once on first access; the default lazy is synchronized, so all callers share one
         * instance.
         */
        private val wifiManagerLazy by lazy { WifiManager(App.getApp()) }

    }

    override fun startScan() {
        getSystemWifiManager().startScan()
    }

    override fun openWifi() {
        if (!getSystemWifiManager().isWifiEnabled) {
            // Only turns Wi-Fi on; never turns it off.
            getSystemWifiManager().isWifiEnabled = true
        }
    }

    override fun disconnect(): Boolean = getSystemWifiManager().disconnect()

    override fun connect(config: WifiEntry?, password: String?): Boolean {
        // config must be non-null; a null entry throws before any lookup.
        val net: WifiConfiguration? = WifiConfigHelper.findConfig(getSystemWifiManager(), config!!)
        val result: Boolean
        // A saved configuration is reused; otherwise a new one is built from the entry and
        // password.
        if (net != null) {
            // A null context yields false without applying anything.
            result = context?.let { WifiConfigHelper.applyConfig(net, it) } ?: false

        } else {
            val wifiConfiguration = WifiConfigHelper.createConfig(config, password)
            result = context?.let { WifiConfigHelper.applyConfig(wifiConfiguration, it) } ?: false
        }
        // CONNECTING is reported even when applying failed; the SSID must be non-null.
        updateConnectState(config.getSsid()!!, "开始连接...", NetworkInfo.DetailedState.CONNECTING)
        return result
    }

    override fun connectWithoutPassword(config: WifiEntry?): Boolean {
        val net: WifiConfiguration? = WifiConfigHelper.findConfig(getSystemWifiManager(), config!!)
        val result: Boolean
        if (net != null) {
            result = context?.let { WifiConfigHelper.applyConfig(net, it) } ?: false

        } else {
            // Same flow as connect, with no password.
            val wifiConfiguration = WifiConfigHelper.createConfig(config, null)
            result = context?.let { WifiConfigHelper.applyConfig(wifiConfiguration, it) } ?: false
        }
        updateConnectState(config.getSsid()!!, "开始连接...", NetworkInfo.DetailedState.CONNECTING)
        return result
    }

    override fun reconnect(config: WifiEntry?): Boolean {
        val net: WifiConfiguration? = WifiConfigHelper.findConfig(getSystemWifiManager(), config!!)
        val result: Boolean
        if (net != null) {
            result = context?.let { WifiConfigHelper.applyConfig(net, it) } ?: false

        } else {
            // Identical to connectWithoutPassword.
            val wifiConfiguration = WifiConfigHelper.createConfig(config, null)
            result = context?.let { WifiConfigHelper.applyConfig(wifiConfiguration, it) } ?: false
        }
        updateConnectState(config.getSsid()!!, "开始连接...", NetworkInfo.DetailedState.CONNECTING)
        return result
    }

    override fun isWifiEnabled(): Boolean = getSystemWifiManager().isWifiEnabled

    override fun getWifiList(): List<WifiEntry> {
        return getScanList()
    }


}
