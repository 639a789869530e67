package common.util

import java.util.Locale

/**
 * Sizes for display, in B, KB, MB or GB (steps of 1024): a whole number when integer is true,
 * else one decimal (bytes are always whole).
 */
class FileSizeUtil {
    companion object {
        @JvmField
        val instance = FileSizeUtil()

        private val UNITS = arrayOf("B", "KB", "MB", "GB")
    }

    /** Number and unit joined, e.g. "1.5MB". */
    fun formatSize(size: Long, integer: Boolean): String {
        val parts = splitSize(size, integer)
        return parts[0] + parts[1]
    }

    /** {number, unit}, e.g. {"1.5", "MB"} for 1572864 bytes. */
    fun splitSize(size: Long, integer: Boolean): Array<String> {
        var value = size.coerceAtLeast(0).toDouble()
        var unit = 0
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        val number = if (integer || unit == 0) {
            Math.round(value).toString()
        } else {
            String.format(Locale.US, "%.1f", value)
        }
        return arrayOf(number, UNITS[unit])
    }
}
