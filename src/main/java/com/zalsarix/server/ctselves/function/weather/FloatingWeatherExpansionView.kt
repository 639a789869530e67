/*
 * Shows an expanded floating weather panel that starts fetching weather as soon as it is
 * constructed. The init block inflates the data-binding layout into this FrameLayout and then
 * launches the load, so binding is set before any callback touches it. A background coroutine gets
 * the response and hops to the main thread to hand it to bindWeatherResponse, which fills
 * location, temperature, description, icons and suggestion texts. weatherCode holds the last bound
 * realtime code and stays "00" until a response with realtime data arrives.
 */
package com.zalsarix.server.ctselves.function.weather

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.databinding.ViewFloatingWeatherExpansionLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.Weather.GetWeatherResponse
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder
import com.zalsarix.server.ctselves.utils.tracker.EventTracker
import viewext.isAlive
import app.report.gone
import app.report.visible
import weatherdata.WeatherIconMapper
import weatherdata.WeatherRepository

class FloatingWeatherExpansionView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * Updated only in bindWeatherResponse when realtime data is present, so readers see "00"
     * before then.
     */
    var weatherCode = "00"
    var binding: ViewFloatingWeatherExpansionLayoutBinding
    private var loadJob: Job? = null

    init {
        binding =
            DataBindingUtil.inflate<ViewFloatingWeatherExpansionLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.view_floating_weather_expansion_layout,
                this,
                true
            )
        // Runs after binding is assigned because the load later writes into binding's views.
        loadWeatherData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Logs a popup-show event on every attach, so detaching and reattaching the same view
        // records it again.
        EventTracker.getInstance(App.getInstance())
            .onEvent("event_function_popup_show", "type", "weather")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only runs when the view is inflated from XML; the mark is hidden unless the preference
        // is true, and it defaults to false when unset.
        if (PreferenceHolder.getInstance(App.getInstance()).get().getBoolean("non_lockscreen_logo_show", false)) {
            binding.tvAppMark.visible()
        } else {
            binding.tvAppMark.gone()
        }
    }

    // Fetches the weather in the background, then binds it on the main thread while the view is still alive.
    @SuppressLint("LogNotTimber")
    private fun loadWeatherData() {
        loadJob = GlobalScope.launch {
            val response = WeatherRepository.getWeather()
            Log.d("FloatingWeatherView", "loadWeatherData() called $response")
            withContext(Dispatchers.Main) {
                if (!isAlive()) {
                    return@withContext
                }
                if (response != null) {
                    bindWeatherResponse(response)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindWeatherResponse(response: GetWeatherResponse) {
        val location = response.location
        val realtime = response.realtime
        val aqi = response.realtimeAqi
        val suggestions = response.suggestion?.iterator()

        // Each section binds independently; a null part leaves the views it would fill as they
        // are.
        location?.run {
            binding.tvLocation.text = location.name
        }
        realtime?.run {
            // toInt truncates toward zero, so 23.7 shows as "23°" and -3.6 as "-3°".
            val temp = "${realtime.temperature.toInt()}°"
            val weatherCode = realtime.code
            // The qualified receiver reaches the property, since the local of the same name
            // shadows it.
            this@FloatingWeatherExpansionView.weatherCode = weatherCode
            binding.tvTemperature.text = temp
            // With no AQI the text ends in three trailing spaces, e.g. "Sunny   ".
            binding.tvWeatherStateDes.text = "${realtime.weatherDesc}   ${aqi?.aqiDesc ?: ""}"
            binding.ivWeatherState.setImageResource(WeatherIconMapper.getStateIconRes(weatherCode))
            binding.ivWeatherBackground.setImageResource(
                WeatherIconMapper.getBackgroundRes(
                    weatherCode
                )
            )
        }
        // Suggestions by position: first is health, third is smile, all others umbrella.
        suggestions?.run {
            var i = 0
            while (hasNext()) {
                val data = next()
                when (i) {
                    0 -> {
                        binding.tvHealth.text = "${data.title}\n${data.content}"
                    }
                    2 -> {
                        binding.tvSmile.text = "${data.title}\n${data.content}"
                    }
                    else -> {
                        // Index 1 and every index from 3 up land here, so the last of them wins:
                        // with five suggestions the umbrella text shows the fifth.
                        binding.tvUmbrella.text = "${data.title}\n${data.content}"
                    }
                }
                i++
            }
        }
    }
}
