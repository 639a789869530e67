/*
 * Shows the local IP, starts a LAN scan on the shared NbScanEngine singleton and, once the scan
 * reports that it is over, opens the result page with the found devices and closes itself. The
 * listener is set before restartScan so that the new run reports to this screen, and onDestroy
 * stops the engine when the screen goes away.
 */
package com.zalsarix.server.ctselves.function.networkdefense

import android.content.Context
import android.content.Intent
import app.report.NetworkUtils
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.databinding.AppActivityNetworkDefenseCheckBinding
import com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine.NbScanEngine
import com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine.model.DevInfo
import solrelia.ScanListener

/** The LAN device scan screen: runs the scan, then shows KNetworkDefenseResultActivity. */
class KNetworkDefenseCheckActivity :
  BaseActivity<BaseAdViewModel, AppActivityNetworkDefenseCheckBinding>() {

  override fun getViewModelClass(): Class<BaseAdViewModel> = BaseAdViewModel::class.java

  override fun getBindLayout(): Int = R.layout.app_activity_network_defense_check

  override fun initView() {
    binding.tvIp.text = getString(R.string.app_network_ip_format, NetworkUtils.getLocalIpAddress(true))
    NbScanEngine.getInstance().setListener(object : ScanListener {
      override fun scanStart(hosts: List<String>) {}

      override fun scanOne(dev: DevInfo) {}

      override fun scanOver(devs: List<DevInfo>) {
        // The scan reports from its own thread; the result page opens from the main thread.
        runOnUiThread {
          // If the screen is already closing when the scan ends, the result page is not opened.
          if (!isFinishing) {
            // The device list is copied into a new ArrayList before it is handed to the result
            // page.
            KNetworkDefenseResultActivity.start(this@KNetworkDefenseCheckActivity, ArrayList(devs))
            finish()
          }
        }
      }
    })
    NbScanEngine.getInstance().restartScan()
  }

  override fun onDestroy() {
    // The engine is a singleton that outlives this screen, so it is stopped here before
    // super.onDestroy runs.
    NbScanEngine.getInstance().stopScan()
    super.onDestroy()
  }

  companion object {
    @JvmStatic
    fun start(context: Context) {
      context.startActivity(Intent(context, KNetworkDefenseCheckActivity::class.java))
    }
  }
}
