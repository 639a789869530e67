package garbage.clean

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Environment
import com.mars.library.function.clean.garbage.GarbageType
import java.io.File
import java.lang.ref.WeakReference

/**
 * Finds garbage on the shared (external) storage and in the app's own cache. Every file or folder
 * looked at goes to ScanCallback.onPathScanned and every size found to addScannedSize; a part
 * stops once the callback is canceled.
 * - APK files: *.apk anywhere on the storage (except Android/), one entry per file.
 * - System garbage: *.log, *.tmp and *.temp files anywhere on the storage (except Android/), one
 *   entry for all of them.
 * - Per installed app: Android/data/<package>/cache (cache garbage) and ad folders
 *   (ads, ad, adcache, ad_cache, splash_ad(s)) in Android/data/<package>/files (ad garbage).
 * - Residue: Android/data/<package> and Android/obb/<package> of packages not installed.
 * - App cache: the files in the app's own cache folders (internal and external).
 */
object GarbageScanner {
    /** Folders deeper than this below the storage root are not entered. */
    private const val MAX_DEPTH = 8
    private val JUNK_SUFFIXES = arrayOf(".log", ".tmp", ".temp")
    private val AD_FOLDER = Regex("(?i)ads?|ad_?cache|splash_?ads?")

    /** Serializes the size reports of the parallel scans (the callback's total is a plain field). */
    private val sizeLock = Any()

    /** The uninstall list of the scan whose residue part has been taken by one scanApps call. */
    private var residueScan: WeakReference<Any>? = null

    private fun storageRoot(): File = Environment.getExternalStorageDirectory()

    fun scanApkFiles(context: Context?, callback: ScanCallback): List<CleanFileInfo> {
        val result = ArrayList<CleanFileInfo>()
        walk(storageRoot(), 0, callback) { file ->
            if (file.name.endsWith(".apk", ignoreCase = true)) {
                val info = entry(GarbageType.APK_NAME, file.name, null, file.name, listOf(file))
                result.add(info)
                report(callback, info.totalSize)
            }
        }
        return result
    }

    fun scanSystemGarbage(context: Context?, callback: ScanCallback): List<CleanFileInfo> {
        val files = ArrayList<File>()
        walk(storageRoot(), 0, callback) { file ->
            if (JUNK_SUFFIXES.any { file.name.endsWith(it, ignoreCase = true) }) {
                files.add(file)
            }
        }
        if (files.isEmpty()) {
            return emptyList()
        }
        val info = entry(GarbageType.SYSTEM_GARBAGE, "log and temp files", null, null, files)
        report(callback, info.totalSize)
        return listOf(info)
    }

    /**
     * Scans the app folders of the given apps into the cache and ad lists, and (once per scan,
     * in the first of the parallel calls that share the uninstall list) the residue of
     * uninstalled packages. The parallel calls share the lists, so adding is synchronized.
     */
    fun scanApps(
        context: Context,
        apps: List<ApplicationInfo>,
        adResult: ArrayList<CleanFileInfo>,
        cacheResult: ArrayList<CleanFileInfo>,
        uninstallResult: ArrayList<CleanFileInfo>,
        callback: ScanCallback
    ) {
        val pm = context.packageManager
        val dataDir = File(storageRoot(), "Android/data")
        for (app in apps) {
            if (callback.isCanceled) {
                return
            }
            // The app's own cache is the app-cache part.
            if (app.packageName == context.packageName) {
                continue
            }
            val appDir = File(dataDir, app.packageName)
            callback.onPathScanned(appDir.absolutePath)
            val label = app.loadLabel(pm).toString()
            val cacheFiles = File(appDir, "cache").listFiles()
            if (cacheFiles != null && cacheFiles.isNotEmpty()) {
                // The title is the label read from the app's APK (sourceDir).
                add(cacheResult, entry(GarbageType.APP_NAME, label, app.packageName, app.sourceDir, cacheFiles.toList()), callback)
            }
            val adFolders = File(appDir, "files").listFiles { file -> file.isDirectory && AD_FOLDER.matches(file.name) }
            if (adFolders != null && adFolders.isNotEmpty()) {
                add(adResult, entry(GarbageType.ADVERTISING_FOR, label, app.packageName, label, adFolders.toList()), callback)
            }
        }
        if (takeResidueScan(uninstallResult)) {
            scanResidue(pm, uninstallResult, callback)
        }
    }

    fun scanAppCacheO(context: Context?, callback: ScanCallback): List<GarbageInfoLevelTwo>? {
        return scanOwnCache(context, callback)
    }

    fun scanAppCache(context: Context?, callback: ScanCallback): List<GarbageInfoLevelTwo>? {
        return scanOwnCache(context, callback)
    }

    /** The files and folders in the app's own cache folders; null when there are none. */
    private fun scanOwnCache(context: Context?, callback: ScanCallback): List<GarbageInfoLevelTwo>? {
        context ?: return null
        val result = ArrayList<GarbageInfoLevelTwo>()
        for (dir in listOfNotNull(context.cacheDir, context.externalCacheDir)) {
            for (child in dir.listFiles() ?: continue) {
                if (callback.isCanceled) {
                    return null
                }
                callback.onPathScanned(child.absolutePath)
                val size = sizeOf(child)
                if (size > 0) {
                    result.add(GarbageInfoLevelTwo().apply {
                        packageName = context.packageName
                        path = child.absolutePath
                        garbageSize = size
                    })
                    report(callback, size)
                }
            }
        }
        return if (result.isEmpty()) null else result
    }

    @Synchronized
    private fun takeResidueScan(uninstallResult: Any): Boolean {
        if (residueScan?.get() === uninstallResult) {
            return false
        }
        residueScan = WeakReference(uninstallResult)
        return true
    }

    /** One entry per package that is not installed, with its data and obb folders. */
    private fun scanResidue(pm: PackageManager, result: ArrayList<CleanFileInfo>, callback: ScanCallback) {
        val folders = LinkedHashMap<String, MutableList<File>>()
        for (parent in arrayOf("Android/data", "Android/obb")) {
            val dirs = File(storageRoot(), parent).listFiles { file -> file.isDirectory } ?: continue
            for (dir in dirs) {
                if (callback.isCanceled) {
                    return
                }
                callback.onPathScanned(dir.absolutePath)
                if (!isInstalled(pm, dir.name)) {
                    folders.getOrPut(dir.name) { ArrayList() }.add(dir)
                }
            }
        }
        for ((packageName, dirs) in folders) {
            add(result, entry(GarbageType.APK_NAME, packageName, packageName, packageName, dirs), callback)
        }
    }

    private fun isInstalled(pm: PackageManager, packageName: String): Boolean {
        return try {
            pm.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** Adds an entry with a size to a list shared by the parallel scans. */
    private fun add(list: ArrayList<CleanFileInfo>, info: CleanFileInfo, callback: ScanCallback) {
        if (info.totalSize <= 0) {
            return
        }
        synchronized(list) {
            list.add(info)
        }
        report(callback, info.totalSize)
    }

    /**
     * The parallel scans report to one callback. Not locked on the callback itself: the manager
     * holds its own monitor while it waits for the scan.
     */
    private fun report(callback: ScanCallback, size: Long) {
        synchronized(sizeLock) {
            callback.addScannedSize(size)
        }
    }

    private fun entry(type: GarbageType, name: String?, packageName: String?, ext: String?, files: List<File>): CleanFileInfo {
        return CleanFileInfo().apply {
            garbageType = type
            appGarbageName = name
            appPackageName = packageName
            extName = ext
            for (file in files) {
                filePaths.add(file.absolutePath)
                totalSize += sizeOf(file)
            }
        }
    }

    private fun sizeOf(file: File): Long {
        return file.walkTopDown().maxDepth(MAX_DEPTH).filter { it.isFile }.sumOf { it.length() }
    }

    /** Visits the files below dir, leaving out the Android folder of the storage root. */
    private fun walk(dir: File, depth: Int, callback: ScanCallback, visit: (File) -> Unit) {
        val children = dir.listFiles() ?: return
        for (child in children) {
            if (callback.isCanceled) {
                return
            }
            callback.onPathScanned(child.absolutePath)
            if (child.isDirectory) {
                if ((depth == 0 && child.name == "Android") || depth >= MAX_DEPTH) {
                    continue
                }
                walk(child, depth + 1, callback, visit)
            } else {
                visit(child)
            }
        }
    }
}
