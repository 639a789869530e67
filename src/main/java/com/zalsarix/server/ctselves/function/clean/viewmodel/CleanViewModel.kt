/*
 * Runs a garbage scan and clean flow for one screen. A scan runs on this view model's own
 * eight-thread pool and reports progress through a ProgressListener set on the GarbageCleanManager
 * singleton. When it ends, the manager's five garbage lists become rows on the main thread, and
 * five group headers are filled from them by index. Selection toggles keep the group and overall
 * selected sizes in step. cleanAllSelected deletes the selected rows on the same pool, posting the
 * size still left until it posts completion. clearData cancels the scan job, closes the pool and
 * releases the manager.
 */
package com.zalsarix.server.ctselves.function.clean.viewmodel

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mars.library.function.clean.garbage.GarbageType
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import garbage.clean.CleanFileInfo
import garbage.clean.CleanGroupBean
import garbage.clean.CleanItemBean
import garbage.clean.GarbageCleanManager
import garbage.clean.GarbageCleaner
import garbage.clean.ProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

class CleanViewModel : BaseAdViewModel(){

    /**
     * type picks the row icon: 0 gives the default file icon, 1 gives the ad icon, and any other
     * value tries the owning app's icon. A null or empty input list yields an empty list.
     */
    private fun garbageInfoList2BeanList(
        garbageList: MutableList<CleanFileInfo>?,
        type: Int
    ): List<CleanItemBean> {
        val app= App.getInstance()
        val res = app.resources
        val pm = app.packageManager
        val itemBeanList: MutableList<CleanItemBean> = ArrayList()
        if ((garbageList != null) && garbageList.isNotEmpty()) {
            for (cacheInfo in garbageList) {
                val itemBean: CleanItemBean
                itemBean = when (type) {
                    0 -> {
                        CleanItemBean(R.drawable.clean_icon_default_file, cacheInfo.appGarbageName, true, null, cacheInfo)
                    }
                    1 -> {
                        CleanItemBean(R.drawable.clean_icon_ad_garbage, cacheInfo.appGarbageName, true, null, cacheInfo)
                    }
                    else -> {
                        // Rows built with a loaded app drawable pass 0 as the resource id. A
                        // missing package name, or a package that PackageManager cannot find,
                        // falls back to the default file icon.
                        if (!TextUtils.isEmpty(cacheInfo.appPackageName) && pm != null) {
                            try {
                                CleanItemBean(0, cacheInfo.appGarbageName, true, getAppIcon(cacheInfo.appPackageName!!, pm), cacheInfo)
                            } catch (e: PackageManager.NameNotFoundException) {
                                CleanItemBean(R.drawable.clean_icon_default_file, cacheInfo.appGarbageName, true, null, cacheInfo)
                            }
                        } else {
                            CleanItemBean(R.drawable.clean_icon_default_file, cacheInfo.appGarbageName, true, null, cacheInfo)
                        }
                    }
                }
                itemBeanList.add(itemBean)
            }
        }
        return itemBeanList
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getAppIcon(packageName: String, pm: PackageManager): Drawable {
        val info: ApplicationInfo
        info = pm.getApplicationInfo(packageName, 0)
        return info.loadIcon(pm)
    }

    /**
     * Rebuilt from the manager's current lists on every read, in the fixed order cache, ad,
     * uninstall residue, APK, system. onScanFinished pairs these lists with the groups from
     * initItemBeanList by index, so both orders must stay the same. Cache and uninstall rows use
     * app icons, ad rows use type 1, APK and system rows use type 0.
     */
    internal val scanResult: List<List<CleanItemBean>>
        get() {
            val instance = GarbageCleanManager.getInstance()
            val itemBeanList: MutableList<List<CleanItemBean>> = ArrayList()
            val cacheList = garbageInfoList2BeanList(instance.getCacheAndAppCache(), 2)
            itemBeanList.add(cacheList)
            val adList = garbageInfoList2BeanList(instance.getAdGarbageCopy(), 1)
            itemBeanList.add(adList)
            val unInstalledList = garbageInfoList2BeanList(instance.getUninstallGarbageCopy(), 2)
            itemBeanList.add(unInstalledList)
            val apkList = garbageInfoList2BeanList(instance.getApkGarbageCopy(), 0)
            itemBeanList.add(apkList)
            val systemList = garbageInfoList2BeanList(instance.getSystemGarbageCopy(), 0)
            itemBeanList.add(systemList)
            return itemBeanList
        }

    /**
     * Builds five empty headers in the same GarbageType order as scanResult. It uses setValue, so
     * it must run on the main thread.
     */
    private fun initItemBeanList() {
        val itemBeanList: MutableList<CleanGroupBean> = ArrayList()

        /* 缓存 */
        val cacheBean = CleanGroupBean()
        cacheBean.garbageType=GarbageType.CACHE_GARBAGE
        itemBeanList.add(cacheBean)

        val adBean = CleanGroupBean()
        adBean.garbageType = GarbageType.AD_GARBAGE
        itemBeanList.add(adBean)

        /* 卸载文件 */
        val unInstalledBean = CleanGroupBean()
        unInstalledBean.garbageType=GarbageType.UNLOAD_RESIDUE
        itemBeanList.add(unInstalledBean)

        /* 过期apk */
        val apkBean = CleanGroupBean()
        apkBean.garbageType=GarbageType.INSTALL_PACKAGE
        itemBeanList.add(apkBean)

        /* 系统缓存 */
        val systemBean = CleanGroupBean()
        systemBean.garbageType=GarbageType.OTHER_GARBAGE
        itemBeanList.add(systemBean)
        mItemBeanList.value = itemBeanList
    }

    private val mItemBeanList = MutableLiveData<List<CleanGroupBean>>()
    /**
     * Creates the headers on first call only. Later calls return the same LiveData with whatever
     * state onScanFinished and the selection toggles have left in it.
     */
    fun getItemBeanLiveData(): LiveData<List<CleanGroupBean>> {
        if(mItemBeanList.value==null){
            initItemBeanList()
        }
        return mItemBeanList
    }

    private val mExpandLiveData = MutableLiveData<List<List<CleanItemBean>>>()

    fun getExpandLiveData(): LiveData<List<List<CleanItemBean>>> = mExpandLiveData

    /**
     * The total starts at 0. The selected size starts null, and updateSelectedSize reads null as
     * 0.
     */
    private val mTotalSize = MutableLiveData<Long>(0)
    fun getTotalGarbageSize(): LiveData<Long> = mTotalSize

    private val mSelectedSize = MutableLiveData<Long>()
    fun getSelectedGarbageSize(): LiveData<Long> = mSelectedSize

    private val mScanningFile = MutableLiveData<String>()
    fun getScanningFile(): LiveData<String> = mScanningFile

    private val mCleanGarbageSize= MutableLiveData<Long>()
    fun getCleanGarbageSize(): MutableLiveData<Long>{
        return mCleanGarbageSize
    }

    private val mCleanGarbageComplete= MutableLiveData<Boolean>()
    fun getCleanGarbageComplete(): MutableLiveData<Boolean>{
        return mCleanGarbageComplete
    }

    companion object {
        private const val TAG = "CleanViewModel"
    }

    /**
     * Adds a signed delta. For example, 300 with a delta of -120 becomes 180. It uses setValue, so
     * it works only on the main thread.
     */
    private fun updateSelectedSize(size: Long) {
        val selectedSize = mSelectedSize.value?: 0L
        mSelectedSize.value= selectedSize + size
    }

    fun loadExpandData() {
        // The list returned by scanGarbage is dropped, and scanResult is read again on Main once
        // the scan has finished.
        mScanFileJob = GlobalScope.launch(cleanThreads) {
            scanGarbage()
            withContext(Dispatchers.Main) {
                onScanFinished(scanResult)
            }
        }

        val manager = GarbageCleanManager.getInstance()
        // The callbacks come from scanning threads, hence postValue. addScannedSize ignores its
        // argument and reposts the manager's running total.
        manager.setListener(object : ProgressListener {

            override fun addScannedSize(size: Long){
                mTotalSize.postValue(manager.totalSize)
            }

            override fun onPathScanned(path: String){
                mScanningFile.postValue(path)
            }
        })
    }

    private var mScanFileJob: Job? = null

    /**
     * Each group is filled in place from the row list at the same index. Its state is 2 when the
     * list is empty and 1 otherwise, and both its total and selected sizes are set to the sum of
     * its rows. For example, rows of 100 and 50 give a total of 150. If the headers are null or
     * the counts differ, the headers are reposted unchanged.
     */
    internal fun onScanFinished(list: List<List<CleanItemBean>>?) {
        val manager= GarbageCleanManager.getInstance()
        mTotalSize.postValue(manager.totalSize)
        mExpandLiveData.postValue(list)

        // 设置总条目
        val value = mItemBeanList.value
        val resource= App.getInstance().resources
        Log.d("clean", "onScanFinished value size:${value?.size} list size:${list?.size}")
        if (value != null && list != null && list.size==value.size) {
            for (i in value.indices) {
                val bean = value[i]
                bean.iconRes = R.drawable.clean_icon_group
                val items = list[i]
                var totalSize = 0L
                for (item in items) {
                    totalSize += item.size
                }
                bean.state = if (items.isEmpty())
                    2
                else
                    1
                bean.totalSize = totalSize
                bean.selectedSize = totalSize
            }
        }
        mItemBeanList.postValue(value)
        // The overall selected size is taken from the manager's total, not from the sum of the
        // group totals.
        mSelectedSize.postValue(manager.totalSize)

    }

    /**
     * Blocks its thread until the manager's full scan returns.
     */
    private fun scanGarbage(): List<List<CleanItemBean>> {
        val instance = GarbageCleanManager.getInstance()
        instance.scanAllGarbage()
        return scanResult
    }

    /**
     * Flips one row and moves its size in or out of the selected totals. For example, deselecting
     * a 40-byte row in a group with 100 selected leaves 60, and the overall size drops by 40. Row
     * indices past the end are ignored. Rows and headers are changed in place, so only
     * mSelectedSize emits a new value.
     */
    fun changeExpandItemSelectState(groupIndex: Int, itemIndex: Int) {
        if (mExpandLiveData.value != null) {
            val list = mExpandLiveData.value
            if (list != null && list.size > groupIndex) {
                val subList = list[groupIndex]
                if (subList.size>itemIndex) {
                    val isSelected= subList[itemIndex].isSelected
                    subList[itemIndex].isSelected = !isSelected
                    mItemBeanList.value?.let {
                        val group = it[groupIndex]
                        val changeSize=subList[itemIndex].size
                        group.selectedSize = group.selectedSize + (if (isSelected) -changeSize else changeSize)
                        updateSelectedSize(if (isSelected) -changeSize else changeSize)
                        // This writes to the same object as group, so it only repeats the
                        // assignment above.
                        mItemBeanList.value?.get(groupIndex)?.selectedSize=group.selectedSize
                    }
                }
            }
        }
    }

    fun cleanAllSelected(){
        // It counts down from the overall selected size, starting with that value. If no row list
        // is present, nothing is posted and completion never arrives.
        GlobalScope.launch(cleanThreads) {
            var sleepTime = 0
            // Counted here: a value posted from this thread is not readable back until the main
            // thread has taken it.
            var remaining = mSelectedSize.value ?: 0L
            mCleanGarbageSize.postValue(remaining)
            GarbageCleanManager.getInstance().recordCleanTime()
            mExpandLiveData.value?.let {
                try {
                    for (list in it) {
                        for (itemBean in list) {
                            if (itemBean.isSelected) {
                                GarbageCleaner.clean(App.getInstance(), itemBean.fileInfo)
                                // Only the first two cleaned rows are followed by a 500 ms pause,
                                // because sleepTime stops at 2.
                                if (sleepTime == 0 || sleepTime == 1) {
                                    SystemClock.sleep(500L)
                                    sleepTime++
                                }
                                // For example, 900 selected and rows of 300 and 200 post 900, then
                                // 600, then 400.
                                remaining -= itemBean.size
                                mCleanGarbageSize.postValue(remaining)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                mCleanGarbageComplete.postValue(true)
            }
        }
    }

    /**
     * The pool is owned by this view model and shared by the scan and clean coroutines. It lives
     * until clearData closes it.
     */
    private var cleanThreads: ExecutorCoroutineDispatcher
    init {
        val executorService= Executors.newFixedThreadPool(8)
        cleanThreads= executorService.asCoroutineDispatcher()
    }

    fun clearData(){
        try {
            // The order is: cancel the scan job, cancel and close the pool, then release the
            // manager singleton. Exceptions are printed and not rethrown.
            mScanFileJob?.cancel()
            mScanFileJob?.cancel()
            cleanThreads.cancel()
            cleanThreads.cancelChildren()
            cleanThreads.close()
            GarbageCleanManager.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
