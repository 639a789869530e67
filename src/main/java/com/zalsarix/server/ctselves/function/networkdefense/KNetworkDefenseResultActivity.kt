/*
 * Shows the result of a network device scan: a list headed by an entry for this device, followed
 * by the devices passed in the intent, plus a count of all entries. Opening the page loads a
 * full-screen ad and a native ad, which is inserted at list position 1 and removed from there when
 * dismissed. Leaving through back or the title's back button records an event, shows a progress
 * dialog and finishes only when the view model's standalone-ad callback runs. Other screens open
 * it through start, which packs the scanned device list into the intent.
 */
package com.zalsarix.server.ctselves.function.networkdefense

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.lbe.matrix.ActivityUtils
import com.lbe.uniads.UniAdsManager
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter
import com.zalsarix.server.ctselves.databinding.AppActivityNetworkDefenseScanResultBinding
import com.zalsarix.server.ctselves.dialog.KProgressDialog
import com.zalsarix.server.ctselves.function.ads.nativead.AdNativeLifecycleLoader
import com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine.model.DevInfo
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig
import app.ads.AdCallbackWithActions
import app.process.AdsConfigManager
import app.process.UniAdsLoaderKt
import app.report.NetworkUtils
import com.zalsarix.server.ctselves.utils.tracker.EventTracker
import com.lbe.uniads.FullScreenAd
import java.lang.ref.WeakReference
import java.util.ArrayList

class KNetworkDefenseResultActivity :
  BaseActivity<BaseAdViewModel, AppActivityNetworkDefenseScanResultBinding>() {

  override fun getViewModelClass(): Class<BaseAdViewModel> = BaseAdViewModel::class.java

  override fun getBindLayout(): Int = R.layout.app_activity_network_defense_scan_result

  /**
   * Shared by onBackPressed and the title's back callback; finishing waits for the
   * loadStandaloneAd callback instead of happening at once.
   */
  private fun finishByTdEvent() {
    EventTracker.getInstance(App.app)
      .trackEvent("event_network_devices_finish_page_close")
    KProgressDialog().show(this, "adProgress")
    viewModel.loadStandaloneAd("network_devices_return_standalone", this) {
      finish()
    }
  }

  /**
   * This device always comes first, so three scanned devices in the extra give a list of four and
   * a count of 4; a missing extra gives a list holding only this device.
   */
  private fun initDevList(): List<DevInfo> {
    val listData = mutableListOf<DevInfo>()
    listData.add(createSelfDevInfo(this))
    listData.addAll(intent.getParcelableArrayListExtra(KEY_DATA) ?: arrayListOf())
    return listData
  }

  private fun initRecycler(list: List<DevInfo>) {
    binding.recyclerView.let {
      val kNetworkDefenseScanResultAdapter = KNetworkDefenseScanResultAdapter()
      it.adapter = kNetworkDefenseScanResultAdapter
      kNetworkDefenseScanResultAdapter.setList(list)
    }
  }


  /**
   * Must run after initRecycler, because it casts the recycler's adapter. The loader is registered
   * as a lifecycle observer, so it receives this activity's lifecycle events.
   */
  private fun loadAD() {
    loadEnterFullScreenAd()
    val kNetworkDefenseScanResultAdapter =
      binding.recyclerView.adapter as KNetworkDefenseScanResultAdapter
    val adCallback = AdCallbackWithActions(onLoaded = {
      if (it != null) {
        kNetworkDefenseScanResultAdapter.addAd(KBaseAdAdapter.AdBean(it), 1)
      }
    }, onAdDismissed = {
      kNetworkDefenseScanResultAdapter.removeAdPosition(1)
    })
    val adLoader = AdNativeLifecycleLoader(
      "network_devices_native_express", this, adCallback, null, true
    )
    lifecycle.addObserver(adLoader)
    adLoader.startLoad()
  }

  /**
   * Finishes the activity when the back-intercept feature is off, or when the ad fails to load or
   * is dismissed. When asWrapper yields null, nothing loads and the activity is not finished here.
   * The activity is read back from the weak reference, and the ad is shown only if that activity
   * is still alive.
   */
  private fun loadBackAd() {
    val adKey = KOptResultAdConfig.Companion.networkDevicesConfig.backIntercept
    if (AdsConfigManager.INSTANCE.isFeatureEnabled(adKey)) {
      val activityWeakReference = WeakReference(this)
      val adUni = UniAdsLoaderKt.asWrapper(UniAdsManager.ଢ().ଠ(adKey))
      adUni?.apply {
        if(!isAttached()){
          attach(this@KNetworkDefenseResultActivity)
        }
        // 把广告大小修改为 屏幕宽度 - 16dp
        setSize(ActivityUtils.ଡ(App.app) - ActivityUtils.ହ(App.app, 16), -1)
        UniAdsLoaderKt.doOnLoadSuccess(this) {
          val activity = activityWeakReference.get()
          if (NetworkUtils.isActivityAlive(activity) && it != null) it.get()?.show(activity)
        }
        UniAdsLoaderKt.doOnLoadFailure(this) {
          finish()
        }
        UniAdsLoaderKt.doOnAdDismiss(this) {
          // The dismissed ad is recycled before the page closes.
          it?.let { it.recycle() }
          finish()
        }
        load()
      }
    } else {
      finish()
    }
  }

  /**
   * Same flow as loadBackAd, but with a fixed key and no finish: a load failure does nothing and
   * dismissal only recycles the ad, so the result page stays open.
   */
  private fun loadEnterFullScreenAd() {
    if (AdsConfigManager.INSTANCE.isFeatureEnabled("network_devices_after_standalone")) {
      val activityWeakReference = WeakReference(this)
      UniAdsLoaderKt.asWrapper(UniAdsManager.ଢ().ଠ("network_devices_after_standalone"))
        ?.apply {
          if (!isAttached()) {
            attach(this@KNetworkDefenseResultActivity)
          }
          UniAdsLoaderKt.doOnLoadSuccess(this) {
            val activity = activityWeakReference.get()
            if (NetworkUtils.isActivityAlive(activity) && it != null) it.get()?.show(activity)
          }
          UniAdsLoaderKt.doOnAdDismiss(this) {
            it?.let { it.recycle() }
          }
          load()
        }
    }
  }

  override fun initView() {
    val listData = initDevList()
    initRecycler(listData)
    // The count includes this device's own entry.
    binding.tvDevCount.text = getString(R.string.app_network_defense_scan_result_content, listData.size)
    binding.tvBottom.setOnClickListener {
      startActivity(Intent(this, KNetworkDefenseTipActivity::class.java))
      EventTracker.getInstance(App.app).trackEvent("event_network_devices_course_click")
    }
    binding.tvRefresh.setOnClickListener {
      // Opens the check screen again and closes this one, so a refresh does not stack a second
      // result page.
      KNetworkDefenseCheckActivity.start(this)
      finish()
      EventTracker.getInstance(App.app).trackEvent("event_network_devices_refresh_click")
    }
    binding.title.setOnBackCallBack {
      finishByTdEvent()
    }
    EventTracker.getInstance(App.app).trackEvent("event_network_devices_finish_page_show")
    loadAD()
  }

  /**
   * Back does not finish directly; it takes the same tracked, ad-gated exit as the title bar.
   */
  override fun onBackPressed() {
    finishByTdEvent()
  }

  companion object {

    /**
     * The intent extra under which start stores the scanned device list and initDevList reads it
     * back.
     */
    private const val KEY_DATA = "data"

    fun start(activity: Activity, devInfo: ArrayList<DevInfo>) {
      val intent = Intent(activity, KNetworkDefenseResultActivity::class.java)
      intent.putParcelableArrayListExtra(KEY_DATA, devInfo)
      activity.startActivity(intent)
    }

    /**
     * Builds the head entry from the value ActivityUtils.ଣ returns for "wlan0", the local IP
     * address, Build.MANUFACTURER, the number 1 and a localized label.
     */
    fun createSelfDevInfo(c: Context): DevInfo {
      return DevInfo(
        ActivityUtils.ଣ("wlan0"),
        NetworkUtils.getLocalIpAddress(true),
        Build.MANUFACTURER, 1, c.getString(R.string.app_network_defense_myself)
      )
    }
  }

}
