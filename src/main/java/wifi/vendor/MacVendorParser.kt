/*
 * Turns a text stream of colon-separated lines into MacInfo entries in a caller-supplied map,
 * keyed by the trimmed first field. parseStream reads line by line until the end and passes each
 * non-empty line to parseLine. A repeated key overwrites the earlier entry.
 */
package wifi.vendor

import model.MacInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class MacVendorParser {
    companion object {
        fun parseLine(maps: HashMap<String, MacInfo>, line: String?) {
            try {
                if (line != null && line.length > 0) {
                    val values = line.split(":".toRegex())
                        .toTypedArray()
                    // Lines with fewer than three fields are skipped. "X : Acme : 3" gives key
                    // "X", company "Acme" and level 3. An empty level takes
                    // MacInfo.defaultValue(), and a non-numeric level throws
                    // NumberFormatException, which the catch below absorbs, dropping that line
                    // only.
                    if (values.size > 2) {
                        // The trim predicate removes spaces and every control character (anything
                        // at or below ' ').
                        val mac = values[0].trim { it <= ' ' }
                        val company = values[1].trim { it <= ' ' }
                        val level = values[2].trim { it <= ' ' }
                        val nLevel: Int =
                            if (level.isNotEmpty()) level.toInt() else MacInfo.defaultValue()
                        val info = MacInfo(mac, company, nLevel)
                        maps[mac] = info
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun parseStream(maps: HashMap<String, MacInfo>, inputStream: InputStream) {
            val reader = BufferedReader(InputStreamReader(inputStream))
            try {
                while (true) {
                    val line = reader.readLine() ?: break
                    if (line.length == 0) {
                        continue
                    }
                    parseLine(maps, line)
                }
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    reader.close()
                } catch (e: IOException) {
                    // 忽略关闭异常
                }
            }
        }
    }
}
