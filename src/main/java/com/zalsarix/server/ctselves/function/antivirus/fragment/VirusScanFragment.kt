/*
 * Shows a running virus scan and moves on to the result screen when it finishes. initView sets the
 * progress bar padding, attaches observers to the view model's percent, scan-item and virus-count
 * data, and then starts the scan with the scan-item string array. Progress updates drive the bar
 * and the percent text. Reaching exactly 100 schedules a switch to ScanVirusResultFragment, with
 * no delay if AntiVirusManager reports a recent scan and 200 ms otherwise.
 */
package com.zalsarix.server.ctselves.function.antivirus.fragment

import android.os.Bundle
import app.antivirus.AntiVirusManager
import app.antivirus.ScanItem
import com.zalsarix.server.ctselves.utils.tracker.EventTracker
import app.report.NetworkUtils
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseFragment
import com.zalsarix.server.ctselves.databinding.FragmentVirusScanBinding
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusActivity
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusViewModel

class VirusScanFragment : BaseFragment<AntiVirusViewModel, FragmentVirusScanBinding>() {

    companion object {
        fun newInstance(bundle: Bundle? = null): VirusScanFragment {
            val fragment = VirusScanFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.fragment_virus_scan
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    override fun initView() {
        context?.let { binding.progress.setProgressPadding(NetworkUtils.dpToPx(it, 2)) }
        initViewModel()
        EventTracker.getInstance(App.getInstance()).track("event_antivirus_scan_page_show")
    }

    private fun initViewModel() {
        // All observers are attached before startScan is called at the end of this method, and
        // they use the fragment as lifecycle owner.
        viewModel.scanPercent.observe(this) {
            it?.let {
                binding.progress.progress = it
                // The doubled percent sign prints a literal one, so 42 shows as "42%".
                binding.tvProgressValue.text = "%d%%".format(it)
                // Only a value of exactly 100 starts the handoff.
                if (it == 100) {
                    binding.progress.postDelayed({
                        // The check runs when the delayed task fires, because the activity may be
                        // gone or finishing by then.
                        if (null != activity && !activity!!.isFinishing) {
                            if (activity is AntiVirusActivity) {
                                (activity as AntiVirusActivity).showCurrentFragment(
                                    ScanVirusResultFragment.newInstance()
                                )
                            }
                        }
                    }, if (AntiVirusManager.getInstance().scannedRecently) 0L else 200L)
                }
            }
        }
        viewModel.scanItemList.observe(this) {
            it?.let {
                // The last selected item is the one currently being scanned
                var selectedItem: ScanItem? = null
                // Keeps the last selected item. If none is selected, the title text stays
                // unchanged.
                it.forEach { item ->
                    if (item.isSelected()) {
                        selectedItem = item
                    }
                }
                selectedItem?.let {
                    binding.tvScanItem.text = selectedItem!!.title
                }

            }
        }
        viewModel.virusApp.observe(this) {
            it?.let {
                // The virus count is shown as plain number text.
                binding.tvAntiVirusCount.text = it.toString()
            }
        }
        // Passes the resource id of the scan-item array rather than its contents.
        viewModel.startScan(R.array.arrays_scan_items)
    }

}
