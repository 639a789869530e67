/*
 * Picks drawables for a weather-state code by first folding the code into one of four kinds. The
 * kind then indexes the same-ordered clear, cloudy, rain and snow arrays in every getter.
 */
package weatherdata

import com.zalsarix.server.ctselves.R

/** Drawables for a weather-state code ("00" clear, "01"/"02" cloudy, rain and snow codes; any other reads as cloudy). */
object WeatherIconMapper {
    private fun kind(code: String): Int {
        // A code that does not parse becomes -1 and falls to kind 1, cloudy. "00" and "0" both
        // parse to 0, clear. For example, "14" gives kind 3 and so the snow drawables.
        val n = code.toIntOrNull() ?: -1
        return when {
            n == 0 -> 0
            n in 3..12 || n == 19 || n in 21..25 -> 2
            n in 13..17 || n in 26..28 -> 3
            else -> 1
        }
    }

    fun getStateIconRes(code: String): Int = intArrayOf(R.drawable.weather_state_clear, R.drawable.weather_state_cloudy,
        R.drawable.weather_state_rain, R.drawable.weather_state_snow)[kind(code)]

    fun getBackgroundRes(code: String): Int = intArrayOf(R.drawable.weather_bg_clear, R.drawable.weather_bg_cloudy,
        R.drawable.weather_bg_rain, R.drawable.weather_bg_snow)[kind(code)]

    fun getSmallBackgroundRes(code: String): Int = intArrayOf(R.drawable.weather_bg_small_clear, R.drawable.weather_bg_small_cloudy,
        R.drawable.weather_bg_small_rain, R.drawable.weather_bg_small_snow)[kind(code)]
}
