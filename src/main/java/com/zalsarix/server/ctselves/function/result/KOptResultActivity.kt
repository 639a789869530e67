/*
 * Shows the page that follows a finished optimization task, driven by a KOptResultProvider read
 * from the launching intent, which supplies the header view, title, ad names, tracking key and
 * extras. Every later step reads that provider, so parseBundle must run first in initView. The
 * view model builds the recommendation list from the provider, and each list it emits is put in
 * the adapter before top and bottom native ads are requested and inserted around it. Clicks are
 * routed by ResultType to other feature screens, some behind storage or phone-state permission
 * prompts whose answers return through onActivityResult. Leaving the page goes through back(),
 * which waits for a standalone ad before finishing.
 */
package com.zalsarix.server.ctselves.function.result

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdCallback
import app.ads.AdCallbackWithActions
import app.ads.LambdaAdCallback
import com.lbe.uniads.AdInteractionListener
import com.lbe.uniads.UniAdsLoaderListener
import com.lbe.uniads.AdView
import app.dialog.PermissionDialog
import app.process.AdsConfigManager
import app.process.UniAdsLoaderKt
import app.report.NetworkUtils
import app.report.ReportKeyEventUtils
import com.zalsarix.server.ctselves.utils.tracker.EventTracker
import com.lbe.uniads.AdFormat
import com.lbe.uniads.UniAdsManager
import com.lbe.uniads.AdRef
import com.lbe.uniads.AdError
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter
import com.zalsarix.server.ctselves.databinding.AppActivityOptResultBinding
import com.zalsarix.server.ctselves.dialog.KProgressDialog
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusActivity
import com.zalsarix.server.ctselves.function.clean.CleanActivity
import com.zalsarix.server.ctselves.function.hardware.KHardwareOptActivity
import com.zalsarix.server.ctselves.function.networkdefense.KNetworkDefenseCheckActivity
import com.zalsarix.server.ctselves.function.networkvelocity.KNetworkVelocityActivity
import com.zalsarix.server.ctselves.function.permission.PermissionsActivity
import com.zalsarix.server.ctselves.function.traffic.TrafficActivity
import com.zalsarix.server.ctselves.utils.PermissionsUtil
import java.lang.ref.WeakReference

/**
 * 功能优化完成之后的页面
 */
class KOptResultActivity : BaseActivity<KOptResultViewModel, AppActivityOptResultBinding>() {

    /**
     * Assigned only in parseBundle; any read before initView has run it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHeaderProvider: KOptResultProvider
    /**
     * Built when the activity is constructed; each row click is passed on to onDispatchItemClick.
     */
    private val mAdapter = KOptResultAdapter(object : KOptResultAdapter.OnItemClickListener {
        override fun onItemClick(item: KOptResultItem) {
            onDispatchItemClick(item)
        }

    })
    /**
     * Kept as a value so that the same action can be handed to checkPermission both on click and
     * again from onActivityResult. It does not finish the page itself, because checkPermission
     * calls finish right after running it.
     */
    private val toCleanBlock: () -> Unit = {
        EventTracker.getInstance(App.getInstance())
            .trackEvent("event_trash_clean_click", getOptLocationJsonBuilder())
        CleanActivity.start(this)
    }

    /**
     * Like toCleanBlock, this is handed to checkPermission both on click and from
     * onActivityResult, and it relies on checkPermission to finish the page.
     */
    private val toKillVirusBlock: () -> Unit = {
        EventTracker.getInstance(App.getInstance())
            .trackEvent("event_antivirus_click",getOptLocationJsonBuilder())
        AntiVirusActivity.Companion.start(this)
    }

    override fun getBindLayout(): Int {
        return R.layout.app_activity_opt_result
    }

    override fun getViewModelClass(): Class<KOptResultViewModel> {
        return KOptResultViewModel::class.java
    }

    /**
     * parseBundle has to come first, because initHeadProvider, initData, trackShowEvent and
     * loadEnterFullScreenAd all read mHeaderProvider.
     */
    override fun initView() {
        parseBundle()
        initHeadProvider()
        initRecyclerView()
        initObserver()
        initData()
        trackShowEvent()

        loadEnterFullScreenAd()
        binding.title.setOnBackCallBack {
            back()
        }
    }

    /**
     * super is not called, so the page closes only when the ad callback in back() calls finish,
     * the same path the title bar's back button takes.
     */
    override fun onBackPressed() {
        back()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * PermissionsActivity answers a request made from checkPermission or showReadPhoneStateDialog;
     * once the permission is held, the recommendation that asked for it opens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For codes 1 and 2, checkPermission runs again; with storage now held it opens the screen
        // and finishes, and if the permission is still missing nothing happens here.
        when (requestCode) {
            REQUEST_PERMISSION_KILL_VIRUS -> if (PermissionsUtil.INSTANCE.hasStoragePermission()) checkPermission(requestCode, toKillVirusBlock)
            REQUEST_PERMISSION_CLEAN -> if (PermissionsUtil.INSTANCE.hasStoragePermission()) checkPermission(requestCode, toCleanBlock)
            REQUEST_PERMISSION_MONITOR -> if (PermissionsUtil.INSTANCE.hasPhoneStatePermission()) {
                TrafficActivity.Companion.start(this)
                finish()
            }
        }
    }

    private fun addItemDecoration(recyclerView: RecyclerView) {
        // The offset is the pixel value for 12dp negated, so a negative top inset makes the item
        // overlap the one above it.
        val offset = 0 - NetworkUtils.dpToPx(this, 12)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Items of view type 2 after the first position are pulled up by 12dp
                outRect.top = if (recyclerView.getChildAdapterPosition(view) > 0 && recyclerView.adapter!!.getItemViewType(recyclerView.getChildAdapterPosition(view)) == 2) offset else 0
            }
        })
    }

    /**
     * The close event is tracked first, then a progress dialog is shown while the view model loads
     * the back-intercept ad; finish runs only inside that ad callback.
     */
    private fun back() {
        trackBackEvent()
        KProgressDialog().show(this)
        viewModel.loadStandaloneAd(
            mHeaderProvider.getAdConfig().getBackIntercept(),
            this
        ) {
            finish()
        }
    }

    /**
     * When storage is missing, a dialog asks for it, adding the settings hint only if the
     * permission is permanently denied. Its action opens PermissionsActivity with requestCode, so
     * the answer comes back to onActivityResult under the same code. When storage is held, the
     * block runs and the page finishes.
     */
    private fun checkPermission(requestCode: Int, block: () -> Unit) {
        if (!PermissionsUtil.INSTANCE.hasStoragePermission()) {
            val isPermanentlyDenied = PermissionsUtil.INSTANCE.permissionPermanentlyDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val msg = if (isPermanentlyDenied) resources.getString(R.string.app_permission_tip_in_setting) else null
            PermissionDialog(this, getString(R.string.phone_storage_permissions), msg) {
                PermissionsActivity.startActivityForResult(this, false, requestCode, isPermanentlyDenied, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }.show()
        } else {
            block()
            finish()
        }
    }

    /**
     * Gives the shared "location" value for click events; onHardwareClick passes its own map
     * instead.
     */
    private fun getOptLocationJsonBuilder(): Map<String, Any> {
        return mapOf("location" to "finish_page")
    }

    private fun initData() {
        viewModel.loadData(mHeaderProvider)
    }

    private fun initHeadProvider() {
        binding.title.setTitle(mHeaderProvider.getDisplayName(this))
    }

    /**
     * Each emission replaces the list and requests both ads again, so the ads are always inserted
     * after the new list is in place.
     */
    private fun initObserver() {
        viewModel.mRecommend.observe(this) {
            mAdapter.setList(it)
            loadTopAd()
            loadBottomAd()
        }
    }

    /**
     * The adapter is added as a lifecycle observer, so it receives this activity's lifecycle
     * events.
     */
    private fun initRecyclerView() {
        binding.recyclerView.run {
            adapter = mAdapter
            addItemDecoration(this)
        }
        lifecycle.addObserver(mAdapter)
    }

    /**
     * Nothing loads when the config has no bottom name. A loaded ad is appended at the end. On
     * dismissal, the item at itemCount - 1 is removed, which is whatever is last at that moment.
     */
    private fun loadBottomAd() {
        val bottomAdId = mHeaderProvider.getAdConfig().getFunctionBottomName() ?: return
        loadNativeAd(bottomAdId, AdCallbackWithActions(
            onLoaded = {
                if (it != null) {
                    mAdapter.addAd(KBaseAdAdapter.AdBean(it))
                }
            },
            onAdDismissed = {
                mAdapter.removeAdPosition(mAdapter.itemCount - 1)
            }
        ))
    }

    /**
     * Loads only when a name is configured and AdsConfigManager reports it enabled. The success
     * callback reaches the activity through a WeakReference and shows the ad only if the activity
     * is still alive. The activity is bound only when the ad is not already loaded. A dismissed ad
     * is recycled.
     */
    private fun loadEnterFullScreenAd() {
        val fullAdId = mHeaderProvider.getAdConfig().getEnterFullName() ?: return
        if (AdsConfigManager.INSTANCE.isFeatureEnabled(fullAdId)) {
            val adHostActWr = WeakReference(this)
            UniAdsLoaderKt.asWrapper(UniAdsManager.ଢ().ଠ(fullAdId))?.apply {
                if (!this.isLoaded()) {
                    bindActivity(this@KOptResultActivity)
                }
                UniAdsLoaderKt.doOnLoadSuccess(this) {
                    val activity = adHostActWr.get()
                    if (NetworkUtils.isActivityAlive(activity) && it != null) {
                        it.get()?.show(activity)
                    }
                }
                UniAdsLoaderKt.doOnAdDismiss(this) {
                    it?.recycle()
                }
                load()
            }
        }
    }

    /**
     * Nothing happens when the unit is disabled. The activity-provider listener hands out this
     * activity and turns its failure message into callback.onLoadFailed, while the loader's own
     * onLoadFailure is empty. On success, an interaction listener is registered on the ad view
     * before the ad is passed to callback.onLoadSuccess.
     */
    private fun loadNativeAd(adUnitId: String, callback: AdCallback) {
        if (AdsConfigManager.INSTANCE.isFeatureEnabled(adUnitId)) {
            UniAdsManager
                .ଢ().ହ(adUnitId)
                .apply {
                    setSize(
                        com.lbe.matrix.ActivityUtils.ଡ(this@KOptResultActivity),
                        -1
                    )
                    setActivityProvider(AdFormat.ଝ,
                        object : AdFormat.Listener {
                            override fun getActivity(): FragmentActivity {
                                return this@KOptResultActivity
                            }

                            override fun ହ(message: String?) {
                                callback.onLoadFailed(message)
                            }
                        })
                    setListener(object : UniAdsLoaderListener<AdView?> {
                        override fun onLoadFailure() {}
                        override fun onLoadSuccess(adView: AdRef<AdView?>?) {
                            adView?.get()?.registerCallback(object : AdInteractionListener {
                                override fun onAdInteraction(adError: AdError?) {}
                                override fun onAdShow(adError: AdError?) {}
                                // A dismissal is reported as onAdDismissed, so the ad's slot is
                                // removed from the list.
                                override fun onAdDismiss(adError: AdError?) {
                                    callback.onAdDismissed(adError)
                                }
                            })
                            callback.onLoadSuccess(adView)
                        }
                    })
                    load()
                }
        }
    }

    /**
     * The top ad is inserted at position 1, just below the first list item, and each of the other
     * three callbacks removes position 1.
     */
    private fun loadTopAd() {
        val topAdId = mHeaderProvider.getAdConfig().getFunctionTopName() ?: return
        loadNativeAd(topAdId, LambdaAdCallback(
            {
                if (it != null) {
                    mAdapter.addAd(KBaseAdAdapter.AdBean(it), 1)
                }
            },
            {
                mAdapter.removeAdPosition(1)
            },
            {
                mAdapter.removeAdPosition(1)
            },
            {
                mAdapter.removeAdPosition(1)
            }
        ))
    }

    /**
     * Clicks are dropped once the activity is no longer alive, and types without a branch here do
     * nothing.
     */
    private fun onDispatchItemClick(item: KOptResultItem) {
        if (!NetworkUtils.isActivityAlive(this)) return
        when (item.type) {
            ResultType.HARDWARE -> {
                onHardwareClick()
            }
            ResultType.VIRUS_KILLING -> {
                checkPermission(REQUEST_PERMISSION_KILL_VIRUS, toKillVirusBlock)
            }
            ResultType.CLEAN_GARBAGE -> {
                checkPermission(REQUEST_PERMISSION_CLEAN, toCleanBlock)
            }
            ResultType.TRAFFIC_STATE -> {
                onTrafficClick()
            }
            ResultType.NETWORK_VELOCITY -> {
                onNetworkVelocityClick()
            }
            ResultType.WIFI_DEFENSE -> {
                onNetDefenseClick()
            }
            else -> {}
        }
    }

    /**
     * The location value here is "finished" rather than the "finish_page" value from
     * getOptLocationJsonBuilder.
     */
    private fun onHardwareClick() {
        EventTracker.getInstance(App.getInstance())
            .trackEvent("event_speed_up_click", mapOf( "location" to "finished"))
        KHardwareOptActivity.start(this)
        finish()
    }

    private fun onNetDefenseClick() {
        EventTracker.getInstance(App.getInstance())
            .trackEvent("event_network_devices_click", getOptLocationJsonBuilder())
        KNetworkDefenseCheckActivity.start(this)
        finish()
    }

    private fun onNetworkVelocityClick() {
        EventTracker.getInstance(App.getInstance())
            .trackEvent("event_speed_test_click", getOptLocationJsonBuilder())
        KNetworkVelocityActivity.launch(this, "finish_page")
        finish()
    }

    /**
     * The phone-state dialog is skipped when the permission is held or the device counts as
     * strict. Otherwise the request returns under code 3, and onActivityResult then opens
     * TrafficActivity.
     */
    private fun onTrafficClick() {
        EventTracker.getInstance(App.getInstance())
            .trackEvent("event_network_monitor_click", getOptLocationJsonBuilder())
        if (PermissionsUtil.INSTANCE.hasPhoneStatePermission() || PermissionsUtil.INSTANCE.isStrictDevice()) {
            TrafficActivity.Companion.start(this@KOptResultActivity)
            finish()
        } else {
            showReadPhoneStateDialog()
        }
    }

    /**
     * The !! throws if the extra is absent, so the page must be opened with the provider extra
     * that start puts in. Key event "5" is reported only for NETWORK_OPT and HARDWARE headers.
     */
    private fun parseBundle() {
        mHeaderProvider = intent.getParcelableExtra(KEY_HEADER_PROVIDER)!!
        binding.flHeaderContent.addView(mHeaderProvider.createView(this))
        if (mHeaderProvider.type() == ResultType.NETWORK_OPT || mHeaderProvider.type() == ResultType.HARDWARE) {
            ReportKeyEventUtils.reportKeyEvent("5", this)
        }
    }

    /**
     * The settings hint appears only when READ_PHONE_STATE is permanently denied, otherwise msg is
     * null.
     */
    private fun showReadPhoneStateDialog() {
        val isPermanentlyDenied = PermissionsUtil.INSTANCE.permissionPermanentlyDenied(this, Manifest.permission.READ_PHONE_STATE)
        val msg = if (isPermanentlyDenied) resources.getString(R.string.app_permission_tip_in_setting) else null
        PermissionDialog(this, getString(R.string.phone_state_permissions), msg) {
            PermissionsActivity.startActivityForResult(this@KOptResultActivity, false, REQUEST_PERMISSION_MONITOR, isPermanentlyDenied, Manifest.permission.READ_PHONE_STATE)
        }.show()
    }

    /**
     * "source" is added only when the provider has a non-null key, so the event may go out with an
     * empty map.
     */
    private fun trackBackEvent() {
        val map = HashMap<String, Any>()
        mHeaderProvider.getKey()?.let {
            map["source"] = it
        }
        EventTracker.getInstance(App.getInstance())
            .trackEvent("event_finish_page_close", map)
    }

    /**
     * Extras are copied after "source", so an extra with the key "source" replaces the provider
     * key.
     */
    private fun trackShowEvent() {
        val map = HashMap<String, Any>()
        mHeaderProvider.getKey()?.let {
            map["source"] = it
        }
        for ((key, value) in mHeaderProvider.getExtras()) {
            map[key] = value
        }
        EventTracker.getInstance(App.getInstance())
            .trackEvent("event_finish_page_show", map)
    }


    /**
     * Each request code marks which recommendation started a permission request, so
     * onActivityResult can resume that one.
     */
    companion object {
        private const val REQUEST_PERMISSION_KILL_VIRUS = 1
        private const val REQUEST_PERMISSION_CLEAN = 2
        private const val REQUEST_PERMISSION_MONITOR = 3
        private const val KEY_HEADER_PROVIDER = "key_header_provider"

        /**
         * The provider goes in as an extra under KEY_HEADER_PROVIDER, which parseBundle reads back
         * with getParcelableExtra.
         */
        fun start(context: Context, provider: KOptResultProvider) {
            Intent(context, KOptResultActivity::class.java).apply {
                putExtra(KEY_HEADER_PROVIDER, provider)
                context.startActivity(this)
            }
        }
    }
}
