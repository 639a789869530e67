/*
 * Shows the collapsed floating weather chip with just temperature, state icon and a small
 * background. Construction inflates the layout into this FrameLayout and immediately starts a
 * background weather fetch. bindWeatherResponse applies the result on the main thread if the view
 * passes the alive check. setContentViewVisible lets the owner show or collapse the inner content
 * layout at any time, independently of loading. weatherCode keeps the last realtime code and stays
 * "00" until one is bound.
 */
package com.zalsarix.server.ctselves.function.weather

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.databinding.ViewFloatingWeatherPackUpLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.Weather.GetWeatherResponse
import app.report.gone
import viewext.isAlive
import app.report.visible
import weatherdata.WeatherIconMapper
import weatherdata.WeatherRepository

class FloatingWeatherPackUpView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * Written only when a response with realtime data is bound.
     */
    var weatherCode = "00"
    var binding: ViewFloatingWeatherPackUpLayoutBinding
    private var loadJob: Job? = null

    init {
        binding =
            DataBindingUtil.inflate<ViewFloatingWeatherPackUpLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.view_floating_weather_pack_up_layout,
                this,
                true
            )
        loadWeatherData()
    }

    /**
     * Can be called before or after the weather arrives, since binding exists from construction
     * on.
     */
    fun setContentViewVisible(show: Boolean) {
        with(binding.packUpContentLayout) {
            if (show) visible() else gone()
        }
    }

    // Fetches the weather in the background, then binds it on the main thread while the view is still alive.
    @SuppressLint("LogNotTimber")
    private fun loadWeatherData() {
        loadJob = GlobalScope.launch {
            val response = WeatherRepository.getWeather()
            Log.d("WeatherPackUpView", "loadWeatherData() called $response")
            withContext(Dispatchers.Main) {
                // Skipping here drops the response entirely; nothing retries the fetch later.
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
        // A response without realtime data leaves the temperature and icons as the layout set
        // them.
        realtime?.run {
            // Truncated toward zero, so 18.9 becomes "18°".
            val temp = "${realtime.temperature.toInt()}°"
            val weatherCode = realtime.code
            this@FloatingWeatherPackUpView.weatherCode = weatherCode
            binding.tvTemperature.text = temp
            binding.ivWeatherState.setImageResource(WeatherIconMapper.getStateIconRes(weatherCode))
            binding.ivWeatherBackground.setImageResource(
                WeatherIconMapper.getSmallBackgroundRes(
                    weatherCode
                )
            )
        }
    }
}
