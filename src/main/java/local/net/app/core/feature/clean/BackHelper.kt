package local.net.app.core.feature.clean

import android.app.Activity
import app.process.AdsConfigManager
import app.process.UniAdsLoaderKt
import com.lbe.uniads.UniAdsManager
import com.zalsarix.server.ctselves.function.clean.BackHelperLoadDismiss
import com.zalsarix.server.ctselves.function.clean.BackHelperLoadFailure
import com.zalsarix.server.ctselves.function.clean.BackHelperLoadSuccess

/**
 * Leaving the clean screen: loads the screen's back (standalone) ad and shows it; the activity
 * finishes when the ad is dismissed, when none loads, or at once when the ad is switched off.
 */
class BackHelper(private val activity: Activity) {
    companion object {
        private const val AD_NAME = "trash_clean_after_standalone"

        fun finish(helper: BackHelper) {
            helper.activity.finish()
        }
    }

    private var loading = false

    fun back() {
        // A second back while the ad loads changes nothing.
        if (loading) {
            return
        }
        if (!AdsConfigManager.INSTANCE.isFeatureEnabled(AD_NAME)) {
            finish(this)
            return
        }
        val loader = UniAdsLoaderKt.asWrapper(UniAdsManager.ଢ().ଠ(AD_NAME))
        if (loader == null) {
            finish(this)
            return
        }
        loading = true
        if (!loader.isAttached) {
            loader.attach(activity)
        }
        UniAdsLoaderKt.doOnLoadSuccess(loader, BackHelperLoadSuccess(this, activity))
        UniAdsLoaderKt.doOnLoadFailure(loader, BackHelperLoadFailure(this, activity))
        UniAdsLoaderKt.doOnAdDismiss(loader, BackHelperLoadDismiss(this, activity))
        loader.load()
    }
}
