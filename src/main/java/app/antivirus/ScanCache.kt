package app.antivirus

import android.content.Context
import app.common.CacheKeys
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder
import com.zalsarix.server.ctselves.utils.prefs.PrefsStore
import org.json.JSONArray
import org.json.JSONObject

/**
 * The last virus scan, kept on the preference page "anti_virus": per cache key its time and its
 * risk names, each under its own preference key.
 */
object ScanCache {

    private const val PAGE = "anti_virus"

    private fun prefs(context: Context = App.getContext()): PrefsStore =
        PreferenceHolder.getInstance(context).getStore(PAGE)

    private fun timeKey(key: String) = key + "_time"

    private fun riskKey(key: String) = key + "_risk"

    /** The time saved under the key, 0 when none was. */
    fun getTime(key: String): Long = prefs().getLong(timeKey(key), 0L)

    fun saveTime(key: String, time: Long) {
        prefs().edit().putLong(timeKey(key), time).apply()
    }

    /** The saved risks as {"risk": "<JSON array of names>"}, or null. */
    fun getRisks(key: String): String? = prefs().getString(riskKey(key), null)

    fun saveRiskList(key: String, risks: List<ScanItem>) {
        val names = JSONArray()
        risks.forEach { names.put(it.name) }
        val json = JSONObject().put("risk", names.toString())
        prefs().edit().putString(riskKey(key), json.toString()).apply()
    }

    /** The time of the last finished scan, 0 before the first. */
    fun getLastDate(context: Context): Long =
        prefs(context).getLong(timeKey(CacheKeys.getKey()), 0L)
}
