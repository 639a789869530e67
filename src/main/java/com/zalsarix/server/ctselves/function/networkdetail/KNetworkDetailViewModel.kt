/*
 * A ViewModel backing the detail screen of one WiFi network. It exposes LiveData for the text
 * rows, a cooldown flag, the bottom-button state and the network being shown. It registers itself
 * with the controller from WifiStateHolder for connection and password events in init, and removes
 * itself in onCleared. The connect methods set STATE_LINKING and call the controller. Controller
 * events then move bottomState to LINKED, IDLE or PASSWORD_ERROR and rebuild the rows through
 * loadData. Most methods read mWifiInfo, so bindWifiInfo is expected to run first, and the
 * grade-cache methods forward to WifiGradeCache.
 */
package com.zalsarix.server.ctselves.function.networkdetail

import android.content.Context
import android.content.SharedPreferences
import android.net.wifi.WifiManager
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.netutil.WifiConnectionListener
import app.netutil.WifiHelper
import app.netutil.WifiStateHolder
import app.netutil.WifiPasswordListener
import app.report.runSafely
import com.lbe.matrix.ActivityUtils
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseViewModel
import com.zalsarix.server.ctselves.function.network.IWifiInfo
import com.zalsarix.server.ctselves.function.networkdetail.KNetworkDetailBottomBtn.Companion.STATE_IDLE
import com.zalsarix.server.ctselves.function.networkdetail.KNetworkDetailBottomBtn.Companion.STATE_LINKED
import com.zalsarix.server.ctselves.function.networkdetail.KNetworkDetailBottomBtn.Companion.STATE_LINKING
import com.zalsarix.server.ctselves.function.networkdetail.KNetworkDetailBottomBtn.Companion.STATE_PASSWORD_ERROR
import ui.gradient.WifiGradeCache

/**
 * 网络详情的数据集
 */
class KNetworkDetailViewModel : BaseViewModel() , WifiGradeCache , WifiConnectionListener , WifiPasswordListener{

    /**
     * Each entry is one formatted detail line built by loadData.
     */
    val data = MutableLiveData<List<String>>()
    val cdState = MutableLiveData(false)
    val bottomState = MutableLiveData(STATE_IDLE)
    val mWifiInfo = MutableLiveData<IWifiInfo>()
    private val mWifiManager = WifiStateHolder.getWifiController()

    init {
        mWifiManager.addConnectionListener(this)
        mWifiManager.addPasswordListener(this)
    }

    /**
     * 查找已经连接的Wifi
     */
    fun findConnectionWifi() : IWifiInfo? {
        // Returns the first connected entry in the controller's list order, or null when none is
        // connected.
        for (wifi in mWifiManager.getWifiList()) {
            if (wifi.isConnected()) {
                return wifi
            }
        }

        // 异常情况
        return null
    }

    /**
     * 连接上了某个wifi
     */
    fun onConnection() {
        // The controller's entry of the connection carries its IP.
        findConnectionWifi()?.let { mWifiInfo.value = it }
        // If no connected entry was found, the network bound earlier is still marked connected
        // here.
        mWifiInfo.value?.setConnected(true)
        bottomState.value = STATE_LINKED
        loadData()

        // 更新当前连接上信号情况的标记
        checkInCd()
    }

    /**
     * 失去了某些wifi
     */
    fun onDisConnection() {
        mWifiInfo.value?.setConnected(false)

        // A disconnect arriving while a new connection is being attempted keeps STATE_LINKING. Any
        // other value, null included, becomes STATE_IDLE.
        bottomState.value.let {
            if (it != STATE_LINKING) {
                bottomState.value = STATE_IDLE
            }
        }

        loadData()
    }

    fun bindWifiInfo(info: IWifiInfo) {
        mWifiInfo.value = info
    }

    fun checkBottomState() {
        // This does nothing when no network is bound.
        currWifiInfo?.let {
            if (it.isConnected()) {
                bottomState.value = STATE_LINKED
            } else {
                bottomState.value = STATE_IDLE
            }
        }
    }

    fun checkInCd() {
        val ctx = context
        // cdState keeps its last value when no network is bound.
        currWifiInfo?.also {
            cdState.value = isInCd(ctx, it)
        }
    }

    /**
     * 连接指定的WiFi
     */
    fun connection() {
        // The state is set before the controller call. It stays LINKING until onConnectChanged or
        // onPasswordError changes it.
        bottomState.value = STATE_LINKING
        runSafely {
            mWifiManager.connectWithoutPassword(mWifiInfo.value)
        }
    }

    fun connectionByPassword(password : String) {
        bottomState.value = STATE_LINKING
        runSafely {
            mWifiManager.connect(mWifiInfo.value , password)
        }
    }

    /**
     * 尝试连接保存的wifi
     */
    fun connectionSavedWifi() {
        bottomState.value = STATE_LINKING

        runSafely {
            mWifiManager.reconnect(mWifiInfo.value)
        }
    }

    /**
     * 取消当前链接的wifi
     */
    fun disConnection() {
        // bottomState is not changed here. It only moves when the controller reports through
        // onConnectChanged.
        mWifiInfo.value?.setConnected(false)

        runSafely {
            mWifiManager.disconnect()
        }

        loadData()
    }

    /**
     * 跟踪上报时的加密类型 , 如果 wifi信息为空的话,类型也会为空的
     */
    fun getTrackEncryptionType() : String? {
        return currWifiInfo?.encryptionDes()
    }

    fun isEncryption() : Boolean{
        // Requires a bound network; with none bound, the !! throws a NullPointerException.
        return mWifiInfo.value?.isEncrypted()!!
    }

    /**
     * wifi是否已经保存过
     */
    fun isSaved() : Boolean {
        // This returns false when no network is bound.
        return mWifiInfo.value?.isSaved() == true
    }

    /**
     * 加载数据
     */
    fun loadData() {
        val ctx = context
        // With no bound network, data keeps its previous list.
        val info = currWifiInfo ?: return

        val list = mutableListOf<String>()
        list.add(ctx.getString(R.string.ui_launcher_wifi_detail_ssid, info.name()))

        // 增加信号强度
        val signalDisplay = WifiHelper.getSignalLevelLabel(info.level())
        list.add(ctx.getString(R.string.ui_launcher_wifi_detail_signal_power, signalDisplay))

        // 组合加密类型
        val encryptionType = info.encryptionDes()
        // A null or empty description is shown as "无".
        val actualEncryption = if (TextUtils.isEmpty(encryptionType)) "无" else encryptionType
        list.add(ctx.getString(R.string.ui_launcher_wifi_detail_encryption_type, actualEncryption))

        // Link speed, IP and MAC rows appear only for a connected network. The speed comes from
        // the system WifiManager's current connection, not from info.
        if (info.isConnected()) {
            // 添加连接速度
            val wifiManager = ctx.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo


            runSafely {
                list.add(ctx.getString(R.string.ui_launcher_wifi_detail_link, wifiInfo.linkSpeed))
            }

            // The IP row is skipped when info.ip() is null or empty.
            if (!TextUtils.isEmpty(info.ip())) {
                list.add(ctx.getString(R.string.ui_launcher_wifi_detail_ip_addr, info.ip()))
            }

            // The MAC is read for the interface named "wlan0", not taken from info.
            val mac = ActivityUtils.getMacAddress("wlan0")
            list.add(ctx.getString(R.string.ui_launcher_wifi_detail_mac_addr, mac))
        }

        data.value = list
    }

    /**
     * Each override below forwards to the default implementation in WifiGradeCache.
     */
    override fun getSp(context: Context): SharedPreferences {
        return super<WifiGradeCache>.getSp(context)
    }

    override fun getTimeKey(info: IWifiInfo): String {
        return super<WifiGradeCache>.getTimeKey(info)
    }

    override fun getGradeKey(info: IWifiInfo): String {
        return super<WifiGradeCache>.getGradeKey(info)
    }

    override fun getCacheGrade(context: Context, info: IWifiInfo): Int {
        return super<WifiGradeCache>.getCacheGrade(context, info)
    }

    override fun updateGrade(context: Context, info: IWifiInfo, grade: Int) {
        super<WifiGradeCache>.updateGrade(context, info, grade)
    }

    override fun isInCd(context: Context, info: IWifiInfo): Boolean {
        return super<WifiGradeCache>.isInCd(context, info)
    }

    override fun onCleared() {
        super.onCleared()
        mWifiManager.removeConnectionListener(this)
        mWifiManager.removePasswordListener(this)
    }

    override fun onConnectChanged(status: Boolean) {
        runSafely {
            if (status) {
                // The networks are matched by BSSID. If no entry is connected and none is bound,
                // both sides are null and compare equal, so onConnection runs.
                val currConnectionWifi = findConnectionWifi()?.bssid()
                val thisWifi = mWifiInfo.value?.bssid()

                if (currConnectionWifi == thisWifi) {
                    onConnection()
                } else {
                    onDisConnection()
                }
            } else {
                onDisConnection()
            }
        }
    }

    // 密码错误时触发
    override fun onPasswordError(SSID : String) {
        // The SSID is not checked, so any password error reported by the controller marks this
        // screen.
        bottomState.value = STATE_PASSWORD_ERROR
    }

    /**
     * The !! throws when no network is bound.
     */
    fun wifiName() = mWifiInfo.value?.name()!!

    /**
     * This is the same value as mWifiInfo.value.
     */
    val currWifiInfo: IWifiInfo?
        get() = mWifiInfo.value
}
