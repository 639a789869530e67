package garbage.clean

/**
 * A part of a CleanFileInfo (the system-cache entry): one file or folder of an app's cache.
 */
class GarbageInfoLevelTwo {
    var packageName: String? = null
    var path: String? = null
    var garbageSize: Long = 0
}
