/*
 * Fetches the weather JSON through serverGet, parses it, and keeps the last good result in cached.
 * Once cached is set, getWeather returns it without a request, and preload fills it early in the
 * background. Failures are not cached, so each getWeather call after a failure asks the server
 * again.
 */
package weatherdata

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.Weather
import news.serverGet
import org.json.JSONObject

/** The weather of GET /weather on the news and weather server, kept from the last answer. */
object WeatherRepository {
    /**
     * Written on IO threads by fetch and read by callers of getWeather on any thread.
     */
    @Volatile
    private var cached: Weather.GetWeatherResponse? = null

    /** The kept weather, else a fresh request; null when the server can't be reached. */
    suspend fun getWeather(): Weather.GetWeatherResponse? = cached ?: withContext(Dispatchers.IO) { fetch() }

    @JvmStatic
    fun preload() {
        // The result is not used here; fetch stores it in cached as it returns.
        GlobalScope.launch(Dispatchers.IO) { fetch() }
    }

    private fun fetch(): Weather.GetWeatherResponse? {
        val text = serverGet("/weather") ?: return null
        return try {
            val o = JSONObject(text)
            Weather.GetWeatherResponse().apply {
                // location and realtime are required: getJSONObject throws when either is missing,
                // and the catch turns the whole answer into null. realtimeAqi and suggestion may
                // be absent.
                location = Weather.Location().apply { name = o.getJSONObject("location").optString("name") }
                val r = o.getJSONObject("realtime")
                realtime = Weather.Realtime().apply {
                    temperature = r.optDouble("temperature")
                    code = r.optString("code")
                    weatherDesc = r.optString("weatherDesc")
                }
                realtimeAqi = o.optJSONObject("realtimeAqi")?.let { a -> Weather.RealtimeAqi().apply { aqiDesc = a.optString("aqiDesc") } }
                val s = o.optJSONArray("suggestion")
                // Without a suggestion array the size is 0, so the lambda, and its s!!, never
                // runs.
                suggestion = Array(s?.length() ?: 0) { i ->
                    Weather.Suggestion().apply {
                        title = s!!.getJSONObject(i).optString("title")
                        content = s.getJSONObject(i).optString("content")
                    }
                }
            }.also { cached = it }
        } catch (e: Exception) {
            null
        }
    }
}
