/*
 * Reports the active network from ConnectivityManager: isWifiConnected uses NetworkCapabilities on
 * Android 6.0 and later and NetworkInfo before, while getNetworkType always uses NetworkInfo.
 * Nothing is cached; each call queries the system service.
 */
package app.netutil

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import com.zalsarix.server.ctselves.function.network.NetworkType

/**
 * 网络状态工具类
 * 用于检测当前设备的网络连接状态和网络类型
 */
object NetworkStatus {

    /**
     * 判断当前是否已连接 WiFi 网络
     *
     * @param context 上下文对象，用于获取系统服务
     * @return 如果已连接 WiFi 返回 true，否则返回 false
     */
    fun isWifiConnected(context: Context): Boolean {
        // 获取连接管理器，用于监控网络连接状态
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // 根据 Android 版本和 WiFi 状态判断连接状态
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0 及以上使用 NetworkCapabilities
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            // No active network gives null capabilities, so the result is false rather than an
            // exception.
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        } else {
            // Android 6.0 以下使用传统方法
            val activeNetInfo: NetworkInfo? = cm.activeNetworkInfo
            // A Wi-Fi network that is still connecting returns false here.
            activeNetInfo != null && activeNetInfo.isConnected && activeNetInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }

    /**
     * 获取当前网络类型
     *
     * @param context 上下文对象
     * @return 网络类型枚举值：WIFI、CELLULAR、NONE
     */
    fun getNetworkType(context: Context): NetworkType {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Connection state is not checked here, so a network that is still connecting is already
        // reported by its type.
        val info = cm.activeNetworkInfo
        return if (info == null) {
            NetworkType.NONE
        } else {
            // Any other transport, such as Ethernet, maps to NONE just as having no network does.
            when (info.type) {
                ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
                ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
                else -> NetworkType.NONE
            }
        }
    }
}
