package com.zalsarix.server.ctselves.function.clean

import android.app.Activity
import android.util.Log
import local.ads.core.AdHolder
import local.ads.core.ShowableAd
import local.net.app.core.feature.clean.BackHelper

class BackHelperLoadSuccess(
    private val outer: BackHelper,
    private val activity: Activity,
) : (AdHolder<ShowableAd>?) -> Unit {

    override fun invoke(holder: AdHolder<ShowableAd>?) {
        Log.d("BackHelper", "ad loadSuccess")
        // Showing on a finishing or destroyed activity is skipped, and nothing else happens.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // A null holder or empty holder shows nothing.
        val ad = holder?.get()
        ad?.show(activity)
    }

}
