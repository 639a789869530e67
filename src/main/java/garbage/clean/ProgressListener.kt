package garbage.clean

/** Progress of a garbage scan: each path looked at and each size found. */
interface ProgressListener {
    fun addScannedSize(size: Long)

    fun onPathScanned(path: String)
}
