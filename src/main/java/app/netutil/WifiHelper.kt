package app.netutil

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.text.TextUtils
import com.zalsarix.server.ctselves.function.network.IWifiInfo
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import kotlin.math.abs

/**
 * WiFi 工具辅助类
 * 提供 WiFi 扫描结果排序、信号强度分析、网络连接管理等核心功能
 */
object WifiHelper {

    /** 最近一次请求连接的网络配置 */
    private var pendingConfig: WifiConfiguration? = null

    /**
     * 获取信号强度对应的描述文本
     * @param level 信号强度值
     * @return 对应的文本描述："强"、"中"、"弱"、"微弱"
     */
    fun getSignalLevelLabel(level: Int): String {
        // 取绝对值以处理负的信号值
        return when {
            // Thresholds apply to the magnitude: -45 gets the first label, -80 the third, and -90
            // or lower the last. Keep them in step with getSignalLevel.
            abs(level) < 50 -> "\u5f3a"
            abs(level) < 75 -> "\u4e2d"
            abs(level) < 90 -> "\u5f31"
            else -> "\u5fae\u5f31"
        }
    }

    /**
     * 将扫描结果按信号强度降序排序，并将当前已连接的 WiFi 置于列表首位
     * @param wifiList WI-FI 信息列表
     * @return 处理后的列表，已连接的 WiFi 位于第一位
     */
    fun sortWifiList(wifiList: MutableList<IWifiInfo>): List<IWifiInfo> {
        // 按信号强度从高到低排序
        Collections.sort(wifiList) { wifiInfo, wifiInfo2 -> compareByLevel(wifiInfo, wifiInfo2) }
        // The caller's list has already been sorted in place above; the result is a new list.
        val arrayList = ArrayList<IWifiInfo>()
        // 遍历并处理已连接的 WiFi
        for (wifiInfo in wifiList) {
            // This check relies on IWifiInfo equality, so entries equal to one already added are
            // dropped.
            if (!arrayList.contains(wifiInfo)) {
                if (wifiInfo.isConnected) {
                    // Every connected entry is inserted at index 0, so with several connected
                    // entries the weakest one ends up first.
                    arrayList.add(0, wifiInfo)
                } else {
                    arrayList.add(wifiInfo)
                }
            }
        }
        return arrayList
    }

    /**
     * 比较两个 WiFi 的信号强度
     * @param wifiInfo 信息一
     * @param wifiInfo2 信息二
     * @return 负数：wifiInfo 信号更强；正数：wifiInfo2 信号更强
     */
    private fun compareByLevel(wifiInfo: IWifiInfo, wifiInfo2: IWifiInfo): Int {
        // For levels -40 and -70 this gives -70 - (-40) = -30, so the -40 entry sorts first.
        return wifiInfo2.level() - wifiInfo.level()
    }

    /**
     * 创建 WiFi 网络配置对象
     * @param wifiInfo WiFi 信息
     * @param password 密码（加密网络需要）
     * @return 构造完成的 WifiConfiguration 对象
     */
    fun createConfiguration(wifiInfo: IWifiInfo, password: String?): WifiConfiguration {
        val wifiConfiguration = WifiConfiguration()
        // 清空所有允许的选项
        wifiConfiguration.allowedAuthAlgorithms.clear()
        wifiConfiguration.allowedGroupCiphers.clear()
        wifiConfiguration.allowedKeyManagement.clear()
        wifiConfiguration.allowedPairwiseCiphers.clear()
        wifiConfiguration.allowedProtocols.clear()
        // The SSID is stored as given, and lookups by SSID in this class compare exact strings.
        wifiConfiguration.SSID = wifiInfo.ssid
        // 开放网络（无密码）
        if (TextUtils.isEmpty(password)) {
            // An empty or null password sets this bit before the security checks, so a secured
            // type adds its own settings on top.
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        }
        // 根据安全类型设置加密参数
        val securityType = wifiInfo.securityType?.uppercase(Locale.getDefault())
        // A null security type leaves only the open-network setup above.
        if (securityType != null) {
            if (securityType.contains("WEP")) {
                // WEP 加密
                wifiConfiguration.wepKeys[0] = "\"$password\""
                wifiConfiguration.hiddenSSID = true
                wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                wifiConfiguration.wepTxKeyIndex = 0
            }
            // These checks are not exclusive; a type matching both gets both blocks, and the
            // shared fields keep this block's values.
            if (securityType.contains("WPA") ||
                securityType.contains("WPA2") ||
                securityType.contains("WPS")
            ) {
                // WPA/WPA2/WPS 加密
                wifiConfiguration.preSharedKey = "\"$password\""
                wifiConfiguration.hiddenSSID = true
                wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                wifiConfiguration.status = WifiConfiguration.Status.ENABLED
            }
        }
        return wifiConfiguration
    }

    /**
     * 获取挂起的网络配置
     * @return 挂起的 WifiConfiguration 对象，如果没有则返回 null
     */
    fun getPendingConfig(): WifiConfiguration? {
        return pendingConfig
    }

    /**
     * 根据信号强度获取内部定义的 4 级信号等级
     * @param level 信号强度值
     * @return 内部定义的 1-4 级信号等级（4 为最强）
     */
    fun getSignalLevel(level: Int): Int {
        return when {
            // Same thresholds as getSignalLevelLabel: -45 gives 4, -80 gives 2, and -90 or lower
            // gives 1.
            abs(level) < 50 -> 4
            abs(level) < 75 -> 3
            abs(level) < 90 -> 2
            else -> 1
        }
    }

    /**
     * 根据 SSID 获取对应的无线网络配置
     * @param wifiManager WiFi 管理器
     * @param wifiInfo WiFi 信息
     * @return 对应的 WifiConfiguration，找不到则返回 null
     */
    fun getConfigurationFor(wifiManager: WifiManager, wifiInfo: IWifiInfo): WifiConfiguration? {
        // Returns the first configured network whose SSID matches exactly; later matches are never
        // considered.
        // The platform answers null while Wi-Fi is off on older versions; nothing is found then.
        for (wifiConfiguration in wifiManager.configuredNetworks ?: return null) {
            if (wifiConfiguration.SSID == wifiInfo.ssid) {
                return wifiConfiguration
            }
        }
        return null
    }

    /**
     * 删除指定 WiFi 名称的所有已配置网络
     * @param wifiManager WiFi 管理器
     * @param targetSsid 要删除的 WiFi 名称
     */
    @JvmStatic
    fun removeNetworksWithSsid(wifiManager: WifiManager, targetSsid: String) {
        wifiManager.configuredNetworks?.forEach { wifiConfiguration ->
            if (wifiConfiguration.SSID == targetSsid) {
                // Every matching configuration is removed, and the configuration is saved after
                // each removal.
                wifiManager.removeNetwork(wifiConfiguration.networkId)
                wifiManager.saveConfiguration()
            }
        }
    }

    /**
     * 连接到指定的 WiFi 网络
     * @param config 网络配置
     * @param context 上下文，用于获取 WiFi 服务
     * @return 启用网络的结果，添加网络失败时返回 false
     */
    fun connectToConfig(config: WifiConfiguration, context: Context): Boolean {
        // 保存待连接的配置
        pendingConfig = config
        // The pending config is set before any manager call, so it holds this config even when
        // adding it fails.
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // 检查 network ID 是否有效
        return if (config.networkId >= 0) {
            // 启用并更新现有配置
            val enabled = wifiManager.enableNetwork(config.networkId, true)
            // Only enableNetwork's result is returned; this update's result does not affect it.
            wifiManager.updateNetwork(config)
            enabled
        } else {
            val addNetwork = wifiManager.addNetwork(config)
            // addNetwork 失败时返回 -1，0 是有效的网络 ID
            if (addNetwork >= 0) {
                // The configuration is saved before the newly added network is enabled.
                wifiManager.saveConfiguration()
                return wifiManager.enableNetwork(addNetwork, true)
            }
            false
        }
    }
}
