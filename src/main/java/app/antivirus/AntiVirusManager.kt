package app.antivirus

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.annotation.ArrayRes
import app.common.CacheKeys
import app.coroutine.AppScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

class AntiVirusManager {

    private var percent = 0

    private var newDay: Boolean = false

    var scanListener: ScanListener? = null

    var cleanListener: CleanListener? = null

    val riskList: MutableList<ScanItem> by lazy {
        mutableListOf()
    }

    //已经选择了风险项的名称
    val selectedNameList = Collections.synchronizedList(mutableListOf<String>())

    var scannedRecently: Boolean = false
        private set


    val lastScanTime: Long
        get() = ScanCache.getTime(CacheKeys.getKey())

    /**
     * 随机源
     */
    private val random: Random by lazy { Random() }


    fun parseRiskItems(array: JSONArray, list: MutableList<ScanItem>) {
        val count = array.length()
        for (i in 0 until count) {
            try {
                val itemName = array.getString(i)
                val mScanItem = ScanItem(itemName)
                mScanItem.setScanned(true)
                mScanItem.setSelected(true)
                list.add(mScanItem)
                selectedNameList.add(itemName)
            } catch (e: JSONException) {
            }
        }
    }

    fun startScan(context: Context, @ArrayRes scanItems: Int) {

        if (System.currentTimeMillis() - lastScanTime < scanIntervalMillis) {
            scannedRecently = true
            loadCachedRisks()
            return
        }

        selectedNameList.clear()
        scannedRecently = false

        checkNewDay(context)

        val resources = context.resources
        val itemArr = if (scanItems == 0) {
            val defaultArrayId = resources.getIdentifier(
                "scan_anti_virus_item",
                "array", context.packageName
            )
            resources.getStringArray(defaultArrayId)
        } else {
            resources.getStringArray(scanItems)
        }
        val list = Collections.synchronizedList(ArrayList<ScanItem>(itemArr.size))
        itemArr.forEach {
            list.add(ScanItem(it))
        }

        percent = 0
        scanListener?.onPercentUpdate(percent)

        riskList.clear()  //每次完整扫描前，清空上次扫描的记录

        scanEachItem(list)
    }

    fun scanEachItem(itemBeanList: MutableList<ScanItem>) {
        AppScope.launch {
            val dynamicCacheRiskList = mutableListOf<ScanItem>()
            val itemSize = itemBeanList.size
            var index = 0

            //非正常流程：随机选择两到四个扫描结果为风险项
            pickRandomRisks(itemBeanList)
            for (scanItem in itemBeanList) {
                index++
                scanItemResult(scanItem)
                riskList.add(scanItem)
                scanListener?.onScanCallback(riskList)
                if (scanItem.isSelected() && !selectedNameList.contains(scanItem.name)) {
                    Log.d("antivirus", "name:" + scanItem.name)
                    //缓存风险项，直到扫描结束
                    selectedNameList.add(scanItem.name)
                    dynamicCacheRiskList.add(scanItem)
                }
                scanListener?.onPercentUpdate(index * 100 / itemSize)
            }

            ScanCache.saveRiskList(CacheKeys.getKey(), dynamicCacheRiskList)
            ScanCache.saveTime(CacheKeys.getKey(), System.currentTimeMillis())
        }
    }

    fun loadCachedRisks() {
        riskList.clear()
        selectedNameList.clear()
        val cache = ScanCache.getRisks(CacheKeys.getKey()) ?: return
        var riskStr: String? = null
        try {
            val json = JSONObject(cache)
            riskStr = json.getString("risk")
        } catch (dump: JSONException) {
        }

        if (TextUtils.isEmpty(riskStr)) return
        var riskArray: JSONArray? = null
        try {
            riskArray = JSONArray(riskStr)
        } catch (dump: JSONException) {
        }

        if (riskArray == null) return
        parseRiskItems(riskArray, riskList)
        scanListener?.onPercentUpdate(100)
    }



    fun cleanRisk() {
        AppScope.launch {
            val names = ArrayList(selectedNameList)
            val totalCount = names.size
            var index = 0
            for (name in names) {
                index++
                val progress = index * 100 / totalCount
                val delayTime = (300 + random.nextInt(50)).toLong()
                delay(delayTime)
                cleanListener?.let {
                    it.onCleaning(progress)
                    it.onCleanItem(name)
                }
            }
        }
    }


    fun checkNewDay(context: Context) {
        val lastScanTime: Long = ScanCache.getLastDate(context)
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.US)
        val lastDay = sdf.format(Date(lastScanTime))
        val today = sdf.format(Date())
        val currentDay = today.toInt()
        val yesterday = lastDay.toInt()
        newDay = currentDay > yesterday
    }

    /**
     * 随机选择二到四个风险项
     */
    fun pickRandomRisks(list: MutableList<ScanItem>) {
        val temp = mutableListOf<String>()
        val count = 2 + random.nextInt(3)
        var index = 0
        val size = list.size

        while (index < count) {
            val position = random.nextInt(size)
            val key = list[position].name
            if (!temp.contains(key)) {
                temp.add(key)
                list[position].setSelected(true)
                index++
            }
        }
    }

    companion object {

        /**
         * 刷新间隔
         */
        private var scanIntervalMillis = TimeUnit.HOURS.toMillis(1)

        @get:JvmName("lazyInstance")
        private val instance by lazy { AntiVirusManager() }

         fun resetScanState() {
            instance.percent = 0
            instance.scanListener = null
        }

        fun getInstance() = instance

        @Synchronized
        fun getInstanceSynchronized(): AntiVirusManager {
            return instance
        }
    }

    suspend fun scanItemResult(bean: ScanItem) {
        val scanItemTime = (100 * (1 + random.nextInt(3)) + 200).toLong()
        delay(scanItemTime)
        bean.setScanned(true)
    }

}
