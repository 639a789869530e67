/*
 * Placeholder shown in place of the Wi-Fi list when Wi-Fi is off, or on but not connected. After
 * inflation it waits for layout, then sets its height from the great-grandparent's height. That
 * height is reduced by the holderLayout view found in the grandparent and by 10 dp, with 200 dp as
 * the floor. setWifiStateDisplay swaps the icon and title for DISABLED and ENABLED, and leaves
 * them unchanged for other states.
 */
package com.zalsarix.server.ctselves.function.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.databinding.ViewHomeWifiListStateBinding
import com.zalsarix.server.ctselves.function.network.WifiState
import app.report.NetworkUtils
import kotlin.math.max

class HomeWifiListStateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: ViewHomeWifiListStateBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_home_wifi_list_state, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // post defers sizing until the ancestors have been laid out and their heights are known.
        post {

            (parent?.parent as? ViewGroup)?.let {
                (it.parent as? ViewGroup)?.let { parent ->
                    val tabHeight = it.findViewById<View>(R.id.holderLayout)!!.height

                    val height = parent.height - tabHeight

                    val layoutParams = layoutParams as LayoutParams
                    // Example: a 900 px container with a 100 px tab and 10 dp = 30 px gives 770
                    // px, unless 200 dp is larger.
                    layoutParams.height = max(height - NetworkUtils.dpToPx(context, 10), NetworkUtils.dpToPx(context, 200))

                    setLayoutParams(layoutParams)

                }
            }

        }

    }

    fun setWifiStateDisplay(wifiState: WifiState) {
        if (wifiState == WifiState.DISABLED) {
            binding.ivPlaceholderIcon.setImageResource(R.drawable.zy_img_wifi_main_empty)
            binding.tvPlaceholderTitle.setText(R.string.wifi_list_placehold_disable)
        } else if (wifiState == WifiState.ENABLED) {
            binding.ivPlaceholderIcon.setImageResource(R.drawable.zy_img_wifi_main_noconnect)
            binding.tvPlaceholderTitle.setText(R.string.wifi_list_placehold_text)
        }
    }

}
