/*
 * Runs a network speed test screen: tapping the bottom button plays an intro animation and asks
 * the view model to start the test, passing onCheckFinish as the completion callback. LiveData
 * from the view model drives three result rows (ping, download, upload), the button's enabled
 * state and an error dialog. When the test completes, the three values go into a result provider,
 * the result activity opens, and this screen closes. The caller's source string travels as an
 * intent extra and is attached to both tracking events.
 */
package com.zalsarix.server.ctselves.function.networkvelocity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import app.report.cancelLottieAnimation
import app.report.gone
import app.report.invisible
import app.report.visible
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseBackActivity
import com.zalsarix.server.ctselves.databinding.AppActivityNetworkVelocityBinding
import com.zalsarix.server.ctselves.function.result.KOptResultActivity
import com.zalsarix.server.ctselves.function.network.NetworkType as NetworkState
import com.zalsarix.server.ctselves.utils.tracker.EventTracker

class KNetworkVelocityActivity :
    BaseBackActivity<KNetworkVelocityViewModel, AppActivityNetworkVelocityBinding>() {

    /**
     * Created on first need and reused, so repeated errors never stack dialogs; closing it through
     * its callback finishes this screen.
     */
    private var mErrorDialog: KVelocityErrorDialog? = null
    override fun getViewModelClass() = KNetworkVelocityViewModel::class.java

    override fun getBindLayout() = R.layout.app_activity_network_velocity

    override fun getBackEventConfig(): BaseBackActivity.BackEventConfig {
        return object : BaseBackActivity.BackEventConfig {
            override fun getSource(): String {
                return "speed_test_page"
            }
        }
    }

    override fun initView() {
        // Paired with changeToFinishFlag, which only runs once a test has completed and no ad is
        // loading.
        changeToUnFinishFlag()
        binding.vm = viewModel
        initLottie()
        initResultNodeListener()
        binding.tvBottom.setOnClickListener {
            binding.lottieStart.playAnimation()
            viewModel.startCheck {
                onCheckFinish()
            }
            // 测速过程中按钮不可点击
            it.isEnabled = false
            it.alpha = 0.5f
            trackStartEvent()
        }
        trackShowEvent()
        viewModel.mNetworkState.observe(this) {
            onNetworkStateChange(it)
        }
        viewModel.mBottomState.observe(this) {
            onBottomStateChange(it)
        }
        // Only true opens the dialog; null and false are ignored.
        viewModel.mShowErrorDialog.observe(this) {
            if (it == true) {
                showErrorDialog()
                // Resetting to null stops LiveData from replaying true to a later observer and
                // reopening the dialog.
                viewModel.mShowErrorDialog.postValue(null)
            }
        }
    }

    override fun getBackAdName() = "speed_test_after_standalone"

    private fun initLottie() {
        // The start animation plays once; when it ends, the looping animation takes its place
        // until the button is re-enabled.
        binding.lottieStart.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.lottieStart.gone()
                binding.lottieLoop.visible()
                binding.lottieLoop.playAnimation()
            }
        })
    }

    private fun initResultNodeListener() {
        val view = binding.header
        viewModel.mPingResult.observe(this) {
            changeResultItem(view.resultPing, it)
        }
        viewModel.mDownloadResult.observe(this) {
            changeResultItem(view.resultDownloadSpeed, it)
        }
        viewModel.mUploadResult.observe(this) {
            changeResultItem(view.resultUploadSpeed, it)
        }
    }

    private fun changeResultItem(
        view: KNetworkVelocityResultView,
        item: KNetworkVelocityViewModel.ResultItemNode,
    ) {
        // 0: default, 1: checking, 2: finished
        when (item.state) {
            0 -> {
                view.showDefaultState()
            }

            1 -> {
                view.showLoading()
            }

            2 -> {
                // A finished node with no value shows 0; states other than 0, 1 and 2 leave the
                // view unchanged.
                view.setValue(item.value ?: 0F)
            }
        }

    }

    private fun onBottomStateChange(enable: Boolean) {
        binding.tvBottom.apply {
            isEnabled = enable
            alpha = if (enable) 1F else 0.5F
        }
        // Re-enabling rewinds the intro to frame 0 and hides the loop, so the next tap replays the
        // full sequence; disabling only dims the button.
        if (enable) {
            binding.lottieStart.visible()
            binding.lottieStart.progress = 0f
            binding.lottieLoop.cancelLottieAnimation()
            binding.lottieLoop.invisible()
        }
    }

    private fun onCheckFinish() {
        // While an ad is loading, completion is dropped: no navigation happens and the finish flag
        // stays unset.
        if (isLoadingAd()) return
        changeToFinishFlag()
        // A missing result is passed on as 0, as changeResultItem shows a finished item without a value.
        val delay = viewModel.mPingResult.value?.value ?: 0F
        val download = viewModel.mDownloadResult.value?.value ?: 0F
        val upload = viewModel.mUploadResult.value?.value ?: 0F
        // The provider takes (download, upload, delay), so ping 20, download 50, upload 10 become
        // provider(50, 10, 20).
        val provider = KNetworkVelocityResultProvider(download, upload, delay)
        KOptResultActivity.start(this, provider)
        finish()
    }

    private fun onNetworkStateChange(state: NetworkState) {
        // Only NONE is handled; the button is restored so the user can retry after the dialog.
        if (state == NetworkState.NONE) {
            onBottomStateChange(true)
            showErrorDialog()
        }
    }

    private fun showErrorDialog() {
        if (mErrorDialog == null) {
            mErrorDialog = KVelocityErrorDialog {
                finish()
            }
        }
        if (mErrorDialog?.isShowing == false) {
            mErrorDialog?.show(this)
        }
    }

    companion object {
        /**
         * Used both as the intent extra key and as the key in tracking payloads; if the screen was
         * started without launch, the tracked value is null.
         */
        private const val KEY_SOURCE = "source"
        fun launch(activity: Activity, source: String) {
            val intent = Intent(activity, KNetworkVelocityActivity::class.java).apply {
                putExtra(KEY_SOURCE, source)
            }
            activity.startActivity(intent)
        }
    }

    private fun trackShowEvent() {
        EventTracker.getInstance(App.getInstance()).trackEvent(
            "event_speed_test_page_show",
            mapOf(KEY_SOURCE to intent.getStringExtra(KEY_SOURCE))
        )
    }

    private fun trackStartEvent() {
        EventTracker.getInstance(App.getInstance()).trackEvent(
            "event_speed_test_start_click",
            mapOf(KEY_SOURCE to intent.getStringExtra(KEY_SOURCE))
        )
    }

}
