package app.netstats

import common.util.FileSizeUtil

/**
 * Byte counts of [NetworkStatsHelper] for display, e.g. "1.5MB"; a negative count (the helper's
 * -1 when the stats can't be read) shows as "--".
 */
object TrafficFormatter {

    fun format(bytes: Long, withUnit: Boolean): String {
        if (bytes < 0) return "--"
        val parts = FileSizeUtil.instance.splitSize(bytes, false)
        return if (withUnit) parts[0] + parts[1] else parts[0]
    }
}
