package garbage.clean

import com.mars.library.function.clean.garbage.GarbageType

/**
 * One entry of the clean list: what was found, its size and the files that cleaning it deletes.
 * A plain bean with a no-argument constructor, so fastjson can store and load the scan result.
 */
class CleanFileInfo {
    var appGarbageName: String? = null
    var appPackageName: String? = null

    /** The entry's kind; it chooses the title shown for the entry. */
    var garbageType: GarbageType? = null
    var totalSize: Long = 0
    var subGarbages: MutableList<GarbageInfoLevelTwo> = ArrayList()
    var descp: String? = null

    /** The title part: an APK path for APP_NAME, a file, app or package name for the others. */
    var extName: String? = null

    /** Absolute paths of the files and folders that cleaning this entry deletes. */
    var filePaths: MutableList<String> = ArrayList()
}
