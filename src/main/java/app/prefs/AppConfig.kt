/*
 * Exposes the app's preferences as typed properties covering storage paths, OTG and SD tree URIs,
 * sorting, colors, date and time formats, and list options. Each getter reads the store on every
 * access. When a key is missing, it falls back to a resource, a system setting or a context
 * helper. The few setters write with apply(), which saves asynchronously. Per-folder settings use
 * a fixed prefix joined with the folder path.
 */
package app.prefs

import android.content.Context
import android.text.format.DateFormat
import com.simplemobiletools.commons.R.color
import com.simplemobiletools.commons.R.integer
import app.utils.getPreferences
import app.utils.internalStoragePath
import app.utils.sdCardPath
import java.text.SimpleDateFormat
import java.util.Locale

open class AppConfig(val context: Context) {
    private val preferences = context.getPreferences()

    companion object {
        // No instance is cached; each call builds a new one.
        fun create(context: Context): AppConfig {
            return AppConfig(context)
        }
    }

    // shared prefs
    val sharedPreferences get() = preferences

    // internal storage path
    val internalStoragePath: String
        get() = preferences.getString("internal_storage_path", defaultInternalStoragePath)!!

    // SD card path
    var sdCardPath: String
        get() = preferences.getString("sd_card_path_2", defaultSdCardPath)!!
        set(sdCardPath) = preferences.edit().putString("sd_card_path_2", sdCardPath).apply()

    // OTG partition
    var otgPartition: String
        get() = preferences.getString("otg_partition_2", "")!!
        set(OTGPartition) = preferences.edit().putString("otg_partition_2", OTGPartition).apply()

    // real OTG path
    var otgRealPath: String
        get() = preferences.getString("otg_real_path_2", "")!!
        set(OTGPath) = preferences.edit().putString("otg_real_path_2", OTGPath).apply()

    // stored USB-OTG tree URI
    val otgTreeUri: String
        get() = preferences.getString("otg_tree_uri_2", "")!!

    // stored SD card tree URI
    val treeUri: String
        get() = preferences.getString("tree_uri_2", "")!!

    // default sort order, used when a folder has none of its own
    val sortOrder: Int
        get() = preferences.getInt("sort_order", context.resources.getInteger(integer.default_sorting))

    /**
     * The path is lowercased with the default locale, so "/Pics" and "/pics" share one entry. A
     * folder with no entry of its own gets the global sortOrder.
     */
    fun getFolderSortOrder(path: String) = preferences.getInt("sort_folder_" + path.lowercase(Locale.getDefault()), sortOrder)

    /**
     * Falls back to the library's color_primary resource.
     */
    val primaryColor: Int
        get() = preferences.getInt("primary_color_2", context.resources.getColor(color.color_primary))

    // date format pattern
    val dateFormat: String
        get() = preferences.getString("date_format", defaultDateFormat)!!

    // 12/24 hour time format
    val isUse24HourFormat: Boolean
        get() = preferences.getBoolean("use_24_hour_format", DateFormat.is24HourFormat(context))

    val backgroundColor: Int
        get() = preferences.getInt("background_color", context.resources.getColor(color.default_background_color))

    // text color
    val textColor: Int
        get() = preferences.getInt("text_color", context.resources.getColor(color.default_text_color))

    // support scrolling horizontally in lists
    val isScrollHorizontally: Boolean
        get() = preferences.getBoolean("scroll_horizontally", false)

    // pull to refresh enabled
    val isPullToRefreshEnabled: Boolean
        get() = preferences.getBoolean("enable_pull_to_refresh", true)



    /**
     * The default is only used when the key is absent, and in that case this gives
     * context.internalStoragePath; the "" branch never changes what internalStoragePath returns.
     */
    val defaultInternalStoragePath get() = if (preferences.contains("internal_storage_path")) "" else context.internalStoragePath

    val defaultSdCardPath: String
        get() {
            // Works like defaultInternalStoragePath: once the key exists, the stored value wins
            // and this "" is never used.
            return if (preferences.contains("sd_card_path_2")) {
                ""
            } else {
                context.sdCardPath
            }
        }

    val defaultDateFormat: String get() {
        // The system pattern is lowercased and has its spaces removed, then it is mapped to one of
        // seven fixed patterns. For example, "dd/MM/y" becomes "dd/mm/y" and then "dd/MM/yyyy".
        // Any pattern that does not match falls to "dd.MM.yyyy".
        val format = (DateFormat.getDateFormat(context) as SimpleDateFormat).toLocalizedPattern()

        return when (format.lowercase(Locale.getDefault()).replace(" ", "")) {
            "dmmmmy" -> "d MMMM yyyy"
            "mmmmdy" -> "MMMM d yyyy"
            "mm-dd-y" -> "MM-dd-yyyy"
            "mm/dd/y" -> "MM/dd/yyyy"
            "y-mm-dd" -> "yyyy-MM-dd"
            "dd-mm-y" -> "dd-MM-yyyy"
            "dd/mm/y" -> "dd/MM/yyyy"
            else -> "dd.MM.yyyy"
        }
    }

    fun isProtectedFolder(path: String): Boolean {
        // -1 is the default for a missing key, so any stored type counts as protected.
        return getProtectedFolderType(path) != -1
    }

    /**
     * Unlike the sort key, the path is used here exactly as given, so paths that differ only in
     * case get separate entries.
     */
    fun getProtectedFolderType(path: String) =
        preferences.getInt("protected_folder_type_" + path, -1)
}
