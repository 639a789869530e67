/*
 * Drives the clean step of the antivirus flow from AntiVirusViewModel. initView observes the clean
 * percentage and the item being cleaned before calling cleanRisk. Each percentage update moves the
 * progress bar and label, and reaching 100 calls onCleanFinish. That records the clean with
 * OptRecordManager, opens KOptResultActivity with the count of selected risks, releases the view
 * model and finishes the activity.
 */
package com.zalsarix.server.ctselves.function.antivirus.fragment

import android.os.Bundle
import app.function.FunctionType
import app.netutil.WifiStateHolder
import app.record.OptRecordManager
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseFragment
import com.zalsarix.server.ctselves.databinding.FragmentVirusCleanBinding
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusViewModel
import com.zalsarix.server.ctselves.function.result.KOptResultActivity
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.KSingleContentResultProvider
import com.zalsarix.server.ctselves.function.result.ResultType

/**
 * Resolves the risks the scan found, one by one, then opens the result page and closes the
 * antivirus screen.
 */
class VirusCleanFragment : BaseFragment<AntiVirusViewModel, FragmentVirusCleanBinding>() {

    companion object {
        fun newInstance(bundle: Bundle? = null): VirusCleanFragment {
            val fragment = VirusCleanFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.fragment_virus_clean
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    override fun initView() {
        viewModel.cleanRiskPercent.observe(this) {
            it?.let {
                binding.progress.progress = it
                // For 42 the label reads 42%; the doubled % is a literal percent sign.
                binding.tvProgressValue.text = "%d%%".format(it)
                // Only an update of exactly 100 ends the clean.
                if (it == 100) {
                    onCleanFinish()
                }
            }
        }
        viewModel.cleanRiskItem.observe(this) {
            it?.let { binding.tvCleanItem.text = it }
        }
        viewModel.cleanRisk()
    }

    private fun onCleanFinish() {
        // The fragment may be detached or its activity closing when 100 arrives; then nothing is
        // recorded or opened.
        val ctx = activity ?: return
        if (ctx.isFinishing) {
            return
        }
        // A null list counts as 0 risks in the result text.
        val count = viewModel.selectVirusList.value?.size ?: 0
        val type = FunctionType.VIRUS_KILLING
        // The current SSID, which may be null, is recorded only when needsOptimization reports
        // true for this function; this check comes before markCleaned.
        if (OptRecordManager.needsOptimization(type)) {
            OptRecordManager.recordWifi(WifiStateHolder.getInstance().wifiManager.connectionInfo?.ssid, 5)
        }
        OptRecordManager.markCleaned(type)
        OptRecordManager.setLastCleanTime(type, System.currentTimeMillis())
        KOptResultActivity.start(
            ctx, KSingleContentResultProvider(
                getString(R.string.anti_virus_cleaned, count), R.string.function_virus_scan,
                ResultType.VIRUS_KILLING, "antivirus_page", mutableMapOf("status" to "need"),
                KOptResultAdConfig.Companion.antivirusConfig
            )
        )
        viewModel.release()
        // Closing here means Back from the result page does not return to the clean screen.
        ctx.finish()
    }
}
