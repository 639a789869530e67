package app.record

import android.content.Context
import android.content.SharedPreferences
import app.function.FunctionType
import app.netutil.WifiStateHolder
import com.zalsarix.server.ctselves.App
import kotlin.random.Random

/**
 * The records of the functions run and of each network's score (by SSID, in the system's quoted
 * form). A function can run again once COOL_DOWN_MS has passed since its last run; running it
 * while due adds SCORE_STEP to the network's score. The first connected home screen "scans" the
 * network: it gets a start score of 60..75 and the risks are to be solved one by one (the
 * functions used while connected to it).
 */
object OptRecordManager {

    private const val PREFS_NAME = "opt_record"
    private const val KEY_SCANNED = "has_scanned"
    private const val KEY_SCORE = "score_"
    private const val KEY_SOLVED = "solved_"
    private const val KEY_TIME = "time_"

    const val COOL_DOWN_MS = 30 * 60 * 1000L
    const val SCORE_STEP = 5
    private const val MAX_SCORE = 100

    private val prefs: SharedPreferences
        get() = App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** True once a network score has been saved (the first scan has run). */
    fun hasScanned(): Boolean = prefs.getBoolean(KEY_SCANNED, false)

    /** Forgets every record: scores, solved risks and function times. */
    fun reset() {
        prefs.edit().clear().apply()
    }

    /** The network's score; a network not seen before gets a start score of 60..75. */
    fun getScore(ssid: String?): Int {
        val key = KEY_SCORE + ssid
        if (!prefs.contains(key)) {
            prefs.edit().putInt(key, Random.nextInt(60, 76)).apply()
        }
        return prefs.getInt(key, 0)
    }

    /** Stores the network's score and marks the first scan as done. */
    fun saveScore(ssid: String?, score: Int) {
        prefs.edit().putInt(KEY_SCORE + ssid, score.coerceIn(0, MAX_SCORE)).putBoolean(KEY_SCANNED, true).apply()
    }

    /** Stores the grade a network check gave as the network's score. */
    fun saveGrade(ssid: String?, grade: Int) = saveScore(ssid, grade)

    /** Adds points to the network's score (at most 100). */
    fun recordSsid(ssid: String?, points: Int) = saveScore(ssid, getScore(ssid) + points)

    fun recordWifi(ssid: String?, points: Int) = recordSsid(ssid, points)

    /** The functions used while connected to this network. */
    fun getSolvedRisks(ssid: String?): Collection<FunctionType> =
        prefs.getStringSet(KEY_SOLVED + ssid, emptySet())!!.map { FunctionType.valueOf(it) }.toSet()

    /** True when the function is due: never run, or run longer than COOL_DOWN_MS ago. */
    fun canOptimize(type: FunctionType): Boolean =
        System.currentTimeMillis() - prefs.getLong(KEY_TIME + type.name, 0L) >= COOL_DOWN_MS

    fun isOptimized(type: FunctionType): Boolean = canOptimize(type)

    fun isChecked(type: FunctionType): Boolean = canOptimize(type)

    fun needsOptimization(type: FunctionType): Boolean = canOptimize(type)

    fun needsSsid(type: FunctionType): Boolean = canOptimize(type)

    /** The points running the function now adds to the network's score. */
    fun getScore(type: FunctionType): Int = if (canOptimize(type)) SCORE_STEP else 0

    fun getCount(type: FunctionType): Int = getScore(type)

    /** Notes the function as solved for the connected network. */
    fun recordUse(type: FunctionType) {
        val ssid = WifiStateHolder.getInstance().getWifiManager().connectionInfo?.ssid
        val solved = HashSet(prefs.getStringSet(KEY_SOLVED + ssid, emptySet())!!)
        solved.add(type.name)
        prefs.edit().putStringSet(KEY_SOLVED + ssid, solved).apply()
    }

    fun recordFunction(type: FunctionType) = recordUse(type)

    fun markFinished(type: FunctionType) = recordUse(type)

    fun markCleaned(type: FunctionType) = recordUse(type)

    /** Stores when the function last ran (starts its cool-down). */
    fun recordUseTime(type: FunctionType, time: Long) {
        prefs.edit().putLong(KEY_TIME + type.name, time).apply()
    }

    fun recordTime(type: FunctionType, time: Long) = recordUseTime(type, time)

    fun setLastTime(type: FunctionType, time: Long) = recordUseTime(type, time)

    fun setLastCleanTime(type: FunctionType, time: Long) = recordUseTime(type, time)
}
