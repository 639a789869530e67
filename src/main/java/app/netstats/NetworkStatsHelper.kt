package app.netstats

import android.app.AppOpsManager
import android.app.Application
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import androidx.annotation.RequiresApi
import java.util.Calendar

/**
 * 通过[NetworkStatsManager]获取当天、本月的流量统计。
 */
object NetworkStatsHelper {

    private lateinit var mApp: Application

    private lateinit var networkStatsManager: NetworkStatsManager


    fun init(app: Application, networkStatsManager: NetworkStatsManager) {
        mApp = app
        this.networkStatsManager = networkStatsManager
    }

    val todayStartMillis: Long
        get() = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    val monthStartMillis: Long
        get() = Calendar.getInstance().apply {
            set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 0, 0, 0)
            set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
        }.timeInMillis

    fun hasUsageStatsPermission(): Boolean {
        if (Build.VERSION.SDK_INT < 23)
            return true

        val appOps = mApp.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(), mApp.packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun getSubscriberId(context: Context, networkType: Int): String? {
        return null
    }

    @RequiresApi(23)
    fun getTodayWifiBytes(): Long {
        return try {
            val stats = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI,
                "",
                todayStartMillis,
                System.currentTimeMillis()
            )
            stats.txBytes + stats.rxBytes
        } catch (e: Exception) {
            -1
        }
    }

    @RequiresApi(23)
    fun getTodayTotalBytes(context: Context): Long {
        return try {
            val stats = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId(context, ConnectivityManager.TYPE_MOBILE),
                todayStartMillis,
                System.currentTimeMillis()
            )
            stats.txBytes + stats.rxBytes
        } catch (e: Exception) {
            -1
        }
    }

    @RequiresApi(23)
    fun getMonthWifiBytes(): Long {
        return try {
            val stats = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI,
                "",
                monthStartMillis,
                System.currentTimeMillis()
            )
            stats.rxBytes + stats.txBytes
        } catch (e: Exception) {
            return -1
        }
    }


    @RequiresApi(23)
    fun getMonthTotalBytes(): Long {
        return try {
            val stats = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId(mApp, ConnectivityManager.TYPE_MOBILE),
                monthStartMillis,
                System.currentTimeMillis()
            )
            stats.rxBytes + stats.txBytes
        } catch (e: Exception) {
            return -1
        }
    }


}
