/*
 * Runs the hardware-acceleration screen: it fills a RecyclerView from the view model and hands the
 * adapter a finish callback, a main-looper handler and a 2000 delay. When the adapter calls back,
 * onOptFinish records the run in OptRecordManager, opens KOptResultActivity and closes this
 * screen. The static start method sends callers straight to the result screen, with a provider
 * built from (0, 0, true), whenever isOptimized returns false for this function type.
 */
package com.zalsarix.server.ctselves.function.hardware

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DefaultItemAnimator
import app.function.FunctionType
import app.netutil.WifiStateHolder
import com.lbe.matrix.ActivityUtils
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseBackActivity
import com.zalsarix.server.ctselves.databinding.AppActivityHardwareOptBinding
import com.zalsarix.server.ctselves.function.result.KOptResultActivity
import com.zalsarix.server.ctselves.utils.log.DebugLog
import com.zalsarix.server.ctselves.utils.tracker.EventTracker
import app.record.OptRecordManager

class KHardwareOptActivity : BaseBackActivity<KHardwareOptViewModel, AppActivityHardwareOptBinding>() {

    /**
     * Shared with the adapter, so anything it posts runs on the UI thread, where the activity's
     * views and finish() may be touched.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private val mAdapter = KHardwareOptAdapter({
        onOptFinish()
    }, mHandler, 2000)

    companion object {

        fun start(context: Context) {
            if (!OptRecordManager.isOptimized(FunctionType.HARDWARE_ACCELERATION)) {
                val provider = KHardwareResultProvider(0, 0, true)
                KOptResultActivity.start(context, provider)
            } else {
                context.startActivity(Intent(context, KHardwareOptActivity::class.java))
            }
        }
    }

    override fun initView() {
        initRecyclerView()
        EventTracker.getInstance(App.getInstance()).trackEvent("event_speed_up_page_show")
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            adapter = mAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            mAdapter.setNewData(viewModel.getData(this@KHardwareOptActivity))
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.app_activity_hardware_opt
    }

    override fun getViewModelClass(): Class<KHardwareOptViewModel> = KHardwareOptViewModel::class.java

    private fun onOptFinish() {
        // The callback may arrive after the activity is finished or destroyed, so it exits before
        // any recording or navigation.
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        // While the base class is loading an ad, the finish is skipped entirely and nothing is
        // recorded.
        if (isLoadingAd) {
            return
        }
        DebugLog.log("onOptFinish")
        changeToUnFinishFlag()
        val functionType = FunctionType.HARDWARE_ACCELERATION
        // Read before markFinished, so the result provider gets the count as it stood before this
        // run was recorded.
        val optCount = OptRecordManager.getCount(functionType)
        if (OptRecordManager.needsSsid(functionType)) {
            val networkInfo = WifiStateHolder.getInstance().wifiManager.connectionInfo
            val ssid = networkInfo.ssid
            OptRecordManager.recordSsid(ssid, 5)
        }
        OptRecordManager.markFinished(functionType)
        OptRecordManager.setLastTime(functionType, System.currentTimeMillis())
        // Unlike the (0, 0, true) provider in start, this one passes the real count, a random
        // percent from the view model and false.
        val provider = KHardwareResultProvider(optCount, viewModel.randomPercent(), false)
        KOptResultActivity.start(this, provider)
        // Closing this screen means that back from the result screen does not return to the
        // finished list.
        finish()
    }

    override fun getBackAdName(): String {
        return "speed_up_after_standalone"
    }

    override fun getBackEventConfig(): BaseBackActivity.BackEventConfig? {
        return object : BaseBackActivity.BackEventConfig {
            override fun getSource(): String {
                return "speed_up_page"
            }
        }
    }
}
