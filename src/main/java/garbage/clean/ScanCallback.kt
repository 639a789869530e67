package garbage.clean

/** What GarbageScanner reports to while it scans; a scan part stops once isCanceled is true. */
interface ScanCallback : ProgressListener {
    var isCanceled: Boolean
}
