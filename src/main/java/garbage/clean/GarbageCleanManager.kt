/*
 * Runs and caches a device junk scan: one shared manager splits the work into four parallel parts
 * on an eight-thread pool. The parts are per-app ad, cache and uninstall leftovers; APK files;
 * system garbage plus a memory entry; and app cache. The calling thread waits for all four, then
 * the manager sums the sizes and stores each category as JSON in private preferences. The previous
 * results are read back when the instance is created, and a new scan is skipped within three
 * minutes of the last one. Scanner callbacks reach an optional progress listener through
 * onPathScanned and addScannedSize.
 */
package garbage.clean

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.format.DateUtils
import startup.AppContextHolder
import com.alibaba.fastjson.JSON
import com.mars.library.function.clean.garbage.GarbageDescs
import com.mars.library.function.clean.garbage.GarbageNames
import com.mars.library.function.clean.garbage.GarbageTypes
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import memory.MemoryInfo

// 垃圾清理管理类
class GarbageCleanManager : ScanCallback {
    /**
     * Lazily created singleton; getInstance is synchronized on the companion, so concurrent first
     * calls build only one manager.
     */
    companion object {
        private var instance: GarbageCleanManager? = null

        @Synchronized
        fun getInstance(): GarbageCleanManager {
            if (instance == null) {
                instance = GarbageCleanManager()
            }
            return instance!!
        }

        /**
         * Clears the lists, cancels the jobs, shuts the pool and then drops the reference, so the
         * next getInstance builds a fresh manager that reloads the saved scan. With no instance it
         * only nulls the field and requests garbage collection.
         */
        fun release() {
            (instance?.apply {
                reset()
                releaseResources()
                // Without a context getPreferences returns null, so every preference method of
                // this dropped instance does nothing afterwards.
                context = null
            })
            instance = null
            System.gc()
        }
    }

    /**
     * Held for the whole of scanAllGarbage, including the early return, and released in its
     * finally block.
     */
    private val lock by lazy {
        ReentrantLock()
    }
    /**
     * Taken from AppContextHolder at construction; set to null only by release.
     */
    private var context: Context?
    private val adGarbageList by lazy {
        ArrayList<CleanFileInfo>()
    }
    private val cacheGarbageList by lazy {
        ArrayList<CleanFileInfo>()
    }
    private val uninstallGarbageList by lazy {
        ArrayList<CleanFileInfo>()
    }
    private val apkGarbageList by lazy {
        ArrayList<CleanFileInfo>()
    }
    private val systemGarbageList by lazy {
        ArrayList<CleanFileInfo>()
    }
    /**
     * Filled only from preferences in loadLastScan; scanAllGarbage and reset leave it as it is.
     */
    private val runningGarbageList by lazy {
        ArrayList<CleanFileInfo>()
    }
    /**
     * Grows with each addScannedSize during a scan, then computeTotalSize replaces it with the sum
     * of the category lists.
     */
    var totalSize: Long = 0
        private set
    /**
     * Parent jobs of the two levels of parallel launches, kept so that releaseResources can cancel
     * them.
     */
    private var scanJob: Job? = null
    private var appsJob: Job? = null
    private var listener: ProgressListener? = null
    /**
     * Part of ScanCallback; this class only ever sets it to false, in reset and after a finished
     * scan.
     */
    override var isCanceled = false
    /**
     * One aggregate entry from the app-cache scan, kept apart from cacheGarbageList and joined
     * with it only in computeTotalSize, saveScanResults and getCacheAndAppCache.
     */
    private var appCache: CleanFileInfo? = null
    /**
     * Dispatcher over the fixed pool; every scan coroutine runs on it, and releaseResources closes
     * it.
     */
    private var scope: ExecutorCoroutineDispatcher

    // 初始化
    init {
        // These threads run both the four top-level parts and the four per-app parts; the apps
        // part blocks one of them on its own latch while its children run.
        val scan = Executors.newFixedThreadPool(8)
        scope = scan.asCoroutineDispatcher()
        context = AppContextHolder.context
        // Restores the last saved results at construction, so the getters return them before any
        // new scan.
        loadLastScan()
    }


    /**
     * Returns the live list, not a copy; the Copy methods further down give snapshots.
     */
    fun getAdGarbage(): MutableList<CleanFileInfo> {
        return adGarbageList
    }

    fun getCacheGarbage(): MutableList<CleanFileInfo> {
        return cacheGarbageList
    }

    fun getUninstallGarbage(): MutableList<CleanFileInfo> {
        return uninstallGarbageList
    }

    fun getApkGarbage(): MutableList<CleanFileInfo> {
        return apkGarbageList
    }

    fun getSystemGarbage(): MutableList<CleanFileInfo> {
        return systemGarbageList
    }

    fun getRunningGarbage(): MutableList<CleanFileInfo> {
        return runningGarbageList
    }

    /**
     * Forwards scanner progress to the listener; it is ignored when none is set.
     */
    override fun onPathScanned(path: String) {
        listener?.onPathScanned(path)
    }


    /**
     * 开始扫描所有垃圾
     */
    @Synchronized
    fun scanAllGarbage() {
        try {
            // tryLock succeeds when no other thread holds the lock; the early return below still
            // passes through finally, which unlocks.
            if (lock.tryLock()) {
                // A scan that finished less than three minutes ago keeps its results, and the
                // lists are not cleared.
                if (isRecentlyScanned()) {
                    return
                }
                // Clears the old results first, so the parts add to empty lists; the system part
                // depends on this because it appends without clearing.
                reset()
                // Each of the four launches below calls countDown once, in a finally, so await()
                // returns even when a part fails; a part's failure is kept and thrown after it.
                val latch = CountDownLatch(4)
                // Holds an exception from any part; if several parts fail, the last assignment
                // wins.
                var failure: Exception? = null
                // Parent coroutine on the pool; its four children run in parallel on the same
                // dispatcher and can be cancelled together through scanJob.
                scanJob = GlobalScope.launch(scope) {
                    launch(scope) {
                        try {
                            // Fills the ad, cache and uninstall lists, blocking this pool thread
                            // until its own four sub-parts finish.
                            ScanGarbageForAppsTask().run()
                        } catch (e: Exception) {
                            failure = e
                        } finally {
                            latch.countDown()
                        }
                    }
                    launch(scope) {
                        try {
                            apkGarbageList.clear()
                            apkGarbageList.addAll(
                                GarbageScanner.scanApkFiles(
                                    AppContextHolder.context, this@GarbageCleanManager
                                )
                            )
                        } catch (e: Exception) {
                            failure = e
                        } finally {
                            latch.countDown()
                        }
                    }
                    launch(scope) {
                        try {
                            systemGarbageList.addAll(
                                GarbageScanner.scanSystemGarbage(AppContextHolder.context, this@GarbageCleanManager)
                            )
                            // Appended after the scanned system items, so the memory entry is the
                            // last element of systemGarbageList.
                            systemGarbageList.add(createMemoryGarbage())
                        } catch (e: Exception) {
                            failure = e
                        } finally {
                            latch.countDown()
                        }
                    }
                    launch(scope) {
                        try {
                            // API 26 and later use scanAppCacheO, older versions scanAppCache; a
                            // null result leaves appCache null.
                            val list: List<GarbageInfoLevelTwo>? =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    GarbageScanner.scanAppCacheO(
                                        AppContextHolder.context,
                                        this@GarbageCleanManager
                                    )
                                } else {
                                    GarbageScanner.scanAppCache(AppContextHolder.context, this@GarbageCleanManager)
                                }
                            list?.let {
                                // Groups every returned item as a sub-garbage, with totalSize the
                                // sum of their garbageSize; for example, items of 10, 20 and 30
                                // bytes give 60.
                                appCache = CleanFileInfo().apply {
                                    appGarbageName = GarbageNames.SYSTEM_CACHE
                                    garbageType = GarbageTypes.TYPE_CACHE
                                }
                                it.forEach {
                                    appCache!!.subGarbages.add(it)
                                    appCache!!.let { cache ->
                                        cache.totalSize += it.garbageSize
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            failure = e
                        } finally {
                            latch.countDown()
                        }
                    }
                }
                // Blocks the calling thread until all four parts finish, so the totals and saved
                // results below see the filled lists; a failed part ends the scan in the catch below.
                latch.await()
                // A failed part is rethrown here and swallowed by the outer catch. Totals, saved
                // results and scan time are then not updated, so the three-minute check does not
                // block a retry.
                failure?.let { throw it }
                // Replaces the running total built by addScannedSize with the sum of the lists.
                computeTotalSize()
                saveScanResults()
                isCanceled = false
                // Written last, so only a scan that gets this far counts for the three-minute
                // check.
                saveLastScanTime()
            } else {
                // 等待正在进行的扫描结束
                lock.lock()
            }
        } catch (e: Exception) {
            // 扫描出错时直接结束
        } finally {
            // Releases the lock on every path, including the early return and swallowed failures.
            lock.unlock()
        }
    }

    /**
     * Memory entry sized as MemoryInfo.availableMemory times 1024; for example, 2048 becomes
     * 2097152.
     */
    fun createMemoryGarbage(): CleanFileInfo {
        val memory = CleanFileInfo()
        memory.garbageType = GarbageTypes.TYPE_MEMORY
        memory.totalSize = MemoryInfo.availableMemory * 1024
        memory.appGarbageName = GarbageNames.MEMORY_CACHE
        memory.descp = GarbageDescs.RECOMMENDED_CLEAN_UP
        return memory
    }

    /**
     * 将应用分成四组并行扫描垃圾
     */
    inner class ScanGarbageForAppsTask {

        /**
         * Splits the app states into four sublists of size/4 each, with the last one taking the
         * remainder. For example, 10 apps give parts of 2, 2, 2 and 4, and with fewer than 4 apps
         * the first three are empty. All parts add to the same three result lists.
         */
        fun run() {
            val appStates = AppStateHolder.getInstance().getAppStates()
            val partSize = appStates.size / 4
            val result = ArrayList<CleanFileInfo>()
            val allCacheGarbage = ArrayList<CleanFileInfo>()
            val allUninstallGarbage = ArrayList<CleanFileInfo>()
            val list1 = appStates.subList(0, partSize)
            val list2 = appStates.subList(partSize, partSize * 2)
            val list3 = appStates.subList(partSize * 2, partSize * 3)
            val list4 = appStates.subList(partSize * 3, appStates.size)
            // With no context nothing is scanned, and the manager's lists stay as they were.
            context?.let { ctx ->
                val latch = CountDownLatch(4)
                var failure: Exception? = null
                // The inner launches inherit the parent's dispatcher, the same eight-thread pool,
                // and appsJob lets releaseResources cancel them.
                appsJob = GlobalScope.launch(scope) {
                    launch {
                        try {
                            GarbageScanner.scanApps(
                                ctx,
                                list1,
                                result,
                                allCacheGarbage,
                                allUninstallGarbage,
                                this@GarbageCleanManager
                            )
                        } catch (e: Exception) {
                            failure = e
                        } finally {
                            latch.countDown()
                        }
                    }
                    launch {
                        try {
                            GarbageScanner.scanApps(
                                ctx,
                                list2,
                                result,
                                allCacheGarbage,
                                allUninstallGarbage,
                                this@GarbageCleanManager
                            )
                        } catch (e: Exception) {
                            failure = e
                        } finally {
                            latch.countDown()
                        }
                    }
                    launch {
                        try {
                            GarbageScanner.scanApps(
                                ctx,
                                list3,
                                result,
                                allCacheGarbage,
                                allUninstallGarbage,
                                this@GarbageCleanManager
                            )
                        } catch (e: Exception) {
                            failure = e
                        } finally {
                            latch.countDown()
                        }
                    }
                    launch {
                        try {
                            GarbageScanner.scanApps(
                                ctx,
                                list4,
                                result,
                                allCacheGarbage,
                                allUninstallGarbage,
                                this@GarbageCleanManager
                            )
                        } catch (e: Exception) {
                            failure = e
                        } finally {
                            latch.countDown()
                        }
                    }
                }
                // The manager's lists are replaced only after all four parts have finished, and
                // not when one of them failed: its failure goes on to the caller.
                latch.await()
                failure?.let { throw it }
                // Each manager list is cleared and refilled with the merged results, replacing any
                // earlier entries.
                getAdGarbage().clear()
                getAdGarbage().addAll(result)
                getCacheGarbage().clear()
                getCacheGarbage().addAll(allCacheGarbage)
                getUninstallGarbage().clear()
                getUninstallGarbage().addAll(allUninstallGarbage)
            }
        }

    }

    /**
     * 重置
     */
    fun reset() {
        // Clears every category except runningGarbageList, drops appCache and zeroes the total;
        // saved preferences are not touched.
        totalSize = 0
        getAdGarbage().clear()
        getCacheGarbage().clear()
        getUninstallGarbage().clear()
        getApkGarbage().clear()
        getSystemGarbage().clear()
        appCache = null
        isCanceled = false
    }

    /**
     * Called by the scanners as they find items, from pool threads; it adds to the running total
     * and forwards the size to the listener.
     */
    override fun addScannedSize(size: Long) {
        totalSize += size
        listener?.addScannedSize(size)
    }

    /**
     * Cancels the children before their parents, then cancels and closes the dispatcher's pool;
     * exceptions are printed, not rethrown. The lock is released only if this thread holds it.
     */
    fun releaseResources() {
        try {
            listener = null
            scanJob?.cancelChildren()
            appsJob?.cancelChildren()
            appsJob?.cancel()
            scanJob?.cancel()
            scope.cancel()
            scope.cancelChildren()
            scope.close()
            if (lock.isHeldByCurrentThread) lock.unlock()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setListener(listener: ProgressListener) {
        this.listener = listener
    }


    // 辅助方法
    fun sumSize(list: List<CleanFileInfo>): Long {
        // Adds the totalSize of each entry; an empty list gives 0.
        var total: Long = 0
        for (note in list) {
            total += note.totalSize
        }
        return total
    }

    /**
     * Sums the five category lists plus appCache, leaving runningGarbageList out. For example, ad
     * 100, apk 50, system 0, cache 20, uninstall 30 and appCache 60 give 260.
     */
    fun computeTotalSize() {
        totalSize =
            sumSize(getAdGarbage()) + sumSize(getApkGarbage()) + sumSize(getSystemGarbage()) + sumSize(
                getCacheGarbage()
            ) + sumSize(getUninstallGarbage())
        appCache?.let {
            totalSize += it.totalSize
        }
    }

    /**
     * Stores the total and each category as JSON under its own key, all in one editor that is
     * applied at the end.
     */
    fun saveScanResults() {
        getPreferences()?.let {
            val editor = it.edit()

            editor.putLong("last_scan_garbage_size", totalSize)
            // The key of an empty list is removed, so loadLastScan doesn't read back what an
            // earlier scan stored.
            if (getAdGarbage().isNotEmpty()) {
                editor.putString(
                    "last_scan_all_ad_garbage", JSON.toJSONString(getAdGarbage())
                )
            } else {
                editor.remove("last_scan_all_ad_garbage")
            }
            if (getCacheGarbage().isNotEmpty()) {
                editor.putString(
                    "last_scan_all_cache_garbage", JSON.toJSONString(getCacheGarbage())
                )
            } else {
                editor.remove("last_scan_all_cache_garbage")
            }
            if (getUninstallGarbage().isNotEmpty()) {
                editor.putString(
                    "last_scan_all_uninstall_garbage", JSON.toJSONString(getUninstallGarbage())
                )
            } else {
                editor.remove("last_scan_all_uninstall_garbage")
            }
            if (getApkGarbage().isNotEmpty()) {
                editor.putString(
                    "last_scan_all_apk_files", JSON.toJSONString(getApkGarbage())
                )
            } else {
                editor.remove("last_scan_all_apk_files")
            }
            if (getSystemGarbage().isNotEmpty()) {
                editor.putString(
                    "last_scan_all_system_garbage", JSON.toJSONString(getSystemGarbage())
                )
            } else {
                editor.remove("last_scan_all_system_garbage")
            }
            // This key is written on every save, empty without an app cache, so an app cache from
            // an earlier scan is not kept.
            appCache?.let { event ->
                editor.putString(
                    "last_scan_app_cache", JSON.toJSONString(event)
                )
            } ?: run {
                editor.putString(
                    "last_scan_app_cache", ""
                )
            }
            // The running list is written only when it is not empty; otherwise its stored value
            // stays as it was.
            if (getRunningGarbage().isNotEmpty()) {
                editor.putString(
                    "last_scan_all_app_running", JSON.toJSONString(getRunningGarbage())
                )
            }
            // apply commits the edits in memory at once and writes them to disk in the background.
            editor.apply()
        }
    }

    /**
     * Reverse of saveScanResults: each key present replaces its list with the parsed entries, and
     * missing keys leave lists unchanged. totalSize is read back as saved rather than recomputed.
     */
    fun loadLastScan() {
        getPreferences()?.let {
            totalSize = it.getLong("last_scan_garbage_size", 0)
            val adGarbage = it.getString("last_scan_all_ad_garbage", null)
            adGarbage?.let {
                // 已经扫描过了
                getAdGarbage().clear()
                getAdGarbage().addAll(JSON.parseArray(adGarbage, CleanFileInfo::class.java))
            }
            val cacheGarbage = it.getString("last_scan_all_cache_garbage", null)
            cacheGarbage?.let {
                // 已经扫描过了
                getCacheGarbage().clear()
                getCacheGarbage().addAll(JSON.parseArray(cacheGarbage, CleanFileInfo::class.java))
            }
            val uninstallGarbage = it.getString("last_scan_all_uninstall_garbage", null)
            uninstallGarbage?.let {
                // 已经扫描过了
                getUninstallGarbage().clear()
                getUninstallGarbage().addAll(
                    JSON.parseArray(uninstallGarbage, CleanFileInfo::class.java)
                )
            }
            val apkGarbage = it.getString("last_scan_all_apk_files", null)
            apkGarbage?.let {
                // 已经扫描过了
                getApkGarbage().clear()
                getApkGarbage().addAll(JSON.parseArray(apkGarbage, CleanFileInfo::class.java))
            }
            val systemGarbage = it.getString("last_scan_all_system_garbage", null)
            systemGarbage?.let {
                // 已经扫描过了
                getSystemGarbage().clear()
                getSystemGarbage().addAll(
                    JSON.parseArray(systemGarbage, CleanFileInfo::class.java)
                )
            }
            val appRunning = it.getString("last_scan_all_app_running", null)
            appRunning?.let {
                // 已经扫描过了
                getRunningGarbage().clear()
                getRunningGarbage().addAll(JSON.parseArray(appRunning, CleanFileInfo::class.java))
            }
            val appCache = it.getString("last_scan_app_cache", null)
            // saveScanResults writes this key on every save, so after any save it is present and
            // replaces appCache with what parseObject returns.
            appCache?.let { event ->
                // 已经扫描过了
                this.appCache = JSON.parseObject(appCache, CleanFileInfo::class.java)
            }
        }
    }


    /**
     * Private preferences file shared by the scan results, scan time and clean counts; null once
     * the context is cleared.
     */
    fun getPreferences(): SharedPreferences? {
        return context?.getSharedPreferences("garbage_clean_config", Context.MODE_PRIVATE)
    }

    /**
     * True when the saved scan time is under three minutes (180000 ms) old; for example, 120000 ms
     * ago gives true and 200000 ms gives false. With no saved time the default 0 gives false.
     */
    fun isRecentlyScanned(): Boolean {
        getPreferences()?.let { pref ->
            val lastScanTime = pref.getLong("last_scan_time", 0)
            return System.currentTimeMillis() - lastScanTime < TimeUnit.MINUTES.toMillis(3)
        }
        return false
    }

    fun saveLastScanTime() {
        getPreferences()?.let { pref ->
            pref.edit().putLong("last_scan_time", System.currentTimeMillis()).apply()
        }
    }

    /**
     * Stores the clean time and counts cleans per day. The old time is read before it is replaced:
     * if it was today the count goes up by one, otherwise the count restarts at 1. With no saved
     * time the default 0 is not today, so the count starts at 1.
     */
    fun recordCleanTime() {
        getPreferences()?.let { pref ->
            val editor = pref.edit()
            val lastCleanTime = pref.getLong("last_clean_time", 0)
            editor.putLong("last_clean_time", System.currentTimeMillis())
            if (DateUtils.isToday(lastCleanTime)) {
                val cleanCount = pref.getInt("today_clean_count", 0)
                editor.putInt("today_clean_count", cleanCount + 1)
            } else {
                // 最后一次清理不是今天
                editor.putInt("today_clean_count", 1)
            }
            editor.apply()
        }
    }

    /**
     * Returns a new list holding the same entry objects, so callers can add or remove without
     * touching the manager's list.
     */
    fun getAdGarbageCopy(): MutableList<CleanFileInfo> {
        return getAdGarbage().toMutableList()
    }

    /**
     * Builds a new list of the cache entries followed by appCache when it is present.
     */
    fun getCacheAndAppCache(): MutableList<CleanFileInfo> {
        return ArrayList<CleanFileInfo>(getCacheGarbage()).apply {
            appCache?.let {
                add(it)
            }
        }
    }

    fun getUninstallGarbageCopy(): MutableList<CleanFileInfo> {
        return getUninstallGarbage().toMutableList()
    }

    fun getSystemGarbageCopy(): MutableList<CleanFileInfo> {
        return getSystemGarbage().toMutableList()
    }

    fun getApkGarbageCopy(): MutableList<CleanFileInfo> {
        return getApkGarbage().toMutableList()
    }
}
