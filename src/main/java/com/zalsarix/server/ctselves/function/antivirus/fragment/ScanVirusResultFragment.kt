/*
 * Shows the outcome of a virus scan. When the view is set up it reads the view model's list of
 * selected virus names once, turns it into adapter items and shows how many there are. The action
 * button then asks the hosting AntiVirusActivity to switch to VirusCleanFragment, and tracking
 * events are logged both when the result is shown and when the button is tapped.
 */
package com.zalsarix.server.ctselves.function.antivirus.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.antivirus.VirusResultItem
import adapter.VirusResultAdapter
import com.zalsarix.server.ctselves.utils.tracker.EventTracker
import app.report.ClickThrottle
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseFragment
import com.zalsarix.server.ctselves.databinding.FragmentVirusScanResultBinding
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusActivity
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusViewModel

class ScanVirusResultFragment : BaseFragment<AntiVirusViewModel, FragmentVirusScanResultBinding>() {

    companion object {
        /**
         * Attaches the given bundle as arguments, which may be null; this fragment never reads its
         * arguments.
         */
        fun newInstance(bundle: Bundle? = null): ScanVirusResultFragment {
            val fragment = ScanVirusResultFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.fragment_virus_scan_result
    }

    private var adapter: VirusResultAdapter? = null

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    /**
     * The list is read once here and not observed, so later changes to selectVirusList are not
     * shown; if context is null the list and count are skipped but the button listener is still
     * attached.
     */
    override fun initView() {
        context?.let {
            adapter = VirusResultAdapter(it)
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
            binding.recyclerView.adapter = adapter
            val selectVirusList = viewModel.selectVirusList.value
            adapter?.setDataList(convertDataInfo(selectVirusList))
            // A null list shows "0".
            binding.tvAntiVirusCount.text = (selectVirusList?.size ?: 0).toString()
        }
        binding.tvActionBut.setOnClickListener {
            // A throttled tap returns early and skips both navigation and tracking.
            if (!ClickThrottle.isClickAllowed()) {
                return@setOnClickListener
            }
            (activity as AntiVirusActivity).showCurrentFragment(
                VirusCleanFragment.newInstance()
            )
            EventTracker.getInstance(
                App.getInstance()
            ).track("event_antivirus_scan_click")
        }
        // Logged on every call to initView, separately from the button's click event.
        EventTracker.getInstance(App.getInstance()).track("event_antivirus_scan_result")
    }

    /**
     * A null input yields an empty list. For ["a", "b", "c"], "a" gets sh_white_round2 and "b" and
     * "c" get list_item_gradient_background.
     */
    private fun convertDataInfo(selectVirusList: MutableList<String>?): MutableList<VirusResultItem> {
        val result = mutableListOf<VirusResultItem>()
        selectVirusList?.forEachIndexed { index, data ->
            // The first entry uses a different background than the rest
            val resId = if (index == 0) {
                R.drawable.sh_white_round2
            } else {
                R.drawable.list_item_gradient_background
            }
            val dataItem = VirusResultItem(resId, data)
            result.add(dataItem)
        }
        return result
    }
}
