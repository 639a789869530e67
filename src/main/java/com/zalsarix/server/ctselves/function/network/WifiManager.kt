/*
 * Implements the WifiController operations on top of the system Wi-Fi service returned by
 * getSystemWifiManager(). The three connect methods take the same path: look up a saved
 * configuration for the target network through WifiHelper, build a new one if none exists, pass it
 * to WifiHelper.connectToConfig with the controller's context, then report a CONNECTING state
 * through updateConnectState. The companion keeps one instance for the current application
 * context, and getManager returns that same instance.
 */
package com.zalsarix.server.ctselves.function.network

import android.content.Context
import android.net.NetworkInfo
import android.net.wifi.WifiConfiguration
import com.zalsarix.server.ctselves.App
import app.netutil.WifiController
import app.netutil.WifiHelper

class WifiManager constructor(context: Context) : WifiController(context) {
    companion object {
        /**
         * Returns the shared instance, typed as the base controller.
         */
        fun getManager(): WifiController = getInstance()

        /**
         * Created on first access and shared by all callers; made anew only for another
         * Application (a test that starts the app again).
         */
        @Synchronized
        fun getInstance(): WifiManager {
            val app = App.getApp()
            return instance?.takeIf { it.context === app.applicationContext } ?: WifiManager(app).also { instance = it }
        }

        private var instance: WifiManager? = null

    }

    override fun startScan() {
        getSystemWifiManager().startScan()
    }

    override fun openWifi() {
        // Only switches Wi-Fi on when it is off, so nothing happens when it is already enabled.
        if (!getSystemWifiManager().isWifiEnabled) {
            getSystemWifiManager().isWifiEnabled = true
        }
    }

    override fun disconnect(): Boolean = getSystemWifiManager().disconnect()

    override fun connect(config: IWifiInfo?, password: String?): Boolean {
        // A null config throws NullPointerException here, before any connection attempt.
        val net: WifiConfiguration? = WifiHelper.getConfigurationFor(getSystemWifiManager(), config!!)
        val result: Boolean
        // A saved configuration is reused as is, so the given password is ignored; only when none
        // exists is a new configuration built from config and password.
        if (net != null) {
            // With a null context, no connection is attempted and the result is false.
            result = context?.let { WifiHelper.connectToConfig(net, it) } ?: false

        } else {
            val wifiConfiguration = WifiHelper.createConfiguration(config, password)
            result = context?.let { WifiHelper.connectToConfig(wifiConfiguration, it) } ?: false
        }
        // CONNECTING is reported even when connectToConfig returned false; a null SSID throws
        // here.
        updateConnectState(config.getSsid()!!, "开始连接...", NetworkInfo.DetailedState.CONNECTING)
        return result
    }

    /**
     * Takes the same steps as connect, with a null password.
     */
    override fun connectWithoutPassword(config: IWifiInfo?): Boolean {
        val net: WifiConfiguration? = WifiHelper.getConfigurationFor(getSystemWifiManager(), config!!)
        val result: Boolean
        if (net != null) {
            result = context?.let { WifiHelper.connectToConfig(net, it) } ?: false

        } else {
            val wifiConfiguration = WifiHelper.createConfiguration(config, null)
            result = context?.let { WifiHelper.connectToConfig(wifiConfiguration, it) } ?: false
        }
        updateConnectState(config.getSsid()!!, "开始连接...", NetworkInfo.DetailedState.CONNECTING)
        return result
    }

    /**
     * Takes the same steps as connectWithoutPassword.
     */
    override fun reconnect(config: IWifiInfo?): Boolean {
        val net: WifiConfiguration? = WifiHelper.getConfigurationFor(getSystemWifiManager(), config!!)
        val result: Boolean
        if (net != null) {
            result = context?.let { WifiHelper.connectToConfig(net, it) } ?: false

        } else {
            val wifiConfiguration = WifiHelper.createConfiguration(config, null)
            result = context?.let { WifiHelper.connectToConfig(wifiConfiguration, it) } ?: false
        }
        updateConnectState(config.getSsid()!!, "开始连接...", NetworkInfo.DetailedState.CONNECTING)
        return result
    }

    override fun isWifiEnabled(): Boolean = getSystemWifiManager().isWifiEnabled

    /**
     * Returns the base controller's scan list; it does not start a scan.
     */
    override fun getWifiList(): List<IWifiInfo> {
        return getScanList()
    }


}
