/*
 * Builds the text for a Wi-Fi safety screen and keeps a per-network score through the
 * WifiGradeCache methods. initData fills mSafe with pass/fail check items and mInfo with formatted
 * detail lines, and it does nothing for a null network. Both lists are set through LiveData.value,
 * so this must run on the main thread.
 */
package com.zalsarix.server.ctselves.function.safetyopt

import android.content.Context
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import app.netutil.WifiHelper
import app.report.runSafely
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.function.network.IWifiInfo
import kotlin.random.Random
import safety.SafetyOptItem
import ui.gradient.WifiGradeCache

class KSafetyOptViewModel : BaseAdViewModel(), WifiGradeCache {
    val mSafe = MutableLiveData<List<SafetyOptItem>>()
    val mInfo = MutableLiveData<List<String>>()


    fun initData(info: IWifiInfo?, context: Context) {
        if (info == null) {
            return
        }
        parseSafeData(info, context)
        parseInfoData(info, context)
    }

    fun getWifiLastGrade(info: IWifiInfo?, context: Context): Int {
        if (info == null) {
            return 0
        }
        return getCacheGrade(context, info)
    }

    /**
     * A null network reports true, the same answer as a network still in cooldown.
     */
    fun isInCD(info: IWifiInfo?, context: Context): Boolean {
        if (info == null) {
            return true
        }
        return isInCd(context, info)
    }

    /**
     * Draws a score uniformly from 80 to 95 inclusive and stores it for this network through
     * updateGrade. It returns the same value, so the stored score and the shown score match.
     */
    fun resetWifiGrade(info: IWifiInfo?, context: Context): Int {
        if (info == null) {
            return 0
        }
        val grade = RANGE.random(Random)
        this.updateGrade(context, info, grade)
        return grade
    }


    /**
     * Each entry of the string array becomes a passed item with one shared description. One more
     * item is added for encryption: it passes when the network is encrypted and fails with the
     * not-pass text otherwise. So 4 array entries give 5 items.
     */
    private fun parseSafeData(info: IWifiInfo, context: Context) {
        val array = context.resources.getStringArray(R.array.app_wifi_safe_opt)
        val list = ArrayList<SafetyOptItem>()
        val title = context.getString(R.string.app_safety_wifi_item_describeTitle)
        array.forEach {
            list.add(SafetyOptItem(it, title, true))
        }
        val encryption = info.isEncrypted()
        if (encryption) {
            list.add(
                SafetyOptItem(
                    context.getString(R.string.app_safety_wifi_item_encryption_title),
                    context.getString(R.string.app_safety_wifi_item_describeTitle),
                    true
                )
            )
        } else {
            list.add(
                SafetyOptItem(
                    context.getString(R.string.app_safety_wifi_item_encryption_title),
                    context.getString(R.string.app_safety_wifi_item_describeTitle_not_pass),
                    false
                )
            )
        }
        mSafe.value = list
    }

    private fun parseInfoData(info: IWifiInfo, context: Context) {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Link speed is read from the device's current connection, not from info, so it can differ
        // from the network being described.
        val connectionInfo = wifiManager.connectionInfo
        val list = ArrayList<String>()
        list.add(context.getString(R.string.app_network_name_format, info.name()))
        list.add(
            context.getString(
                R.string.app_network_intensity_format,
                WifiHelper.getSignalLevelLabel(info.level())
            )
        )
        list.add(
            context.getString(
                R.string.app_network_encryption_format,
                info.encryptionDes() ?: "无"
            )
        )
        runSafely({
            list.add(
                context.getString(
                    R.string.app_network_speed_format,
                    connectionInfo.linkSpeed
                )
            )
        })
        // The MAC line is left out when the address is null or empty; the IP line is always added.
        val bssid = info.address()
        if (!bssid.isNullOrEmpty()) {
            list.add(context.getString(R.string.app_network_mac_format, bssid))
        }
        list.add(context.getString(R.string.app_network_ip_format, info.ip()))
        mInfo.value = list
    }

    companion object {
        private val RANGE = IntRange(80, 95)
        /**
         * 1000 * 60 * 30 equals 1,800,000, which is thirty minutes when read as milliseconds.
         */
        const val CD_TIME = 1000 * 60 * 30
    }
}
