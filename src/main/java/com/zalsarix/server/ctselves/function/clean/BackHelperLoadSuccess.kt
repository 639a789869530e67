/*
 * Callback for a loaded full-screen ad: it shows the ad on the held activity, if that activity is
 * still alive.
 */
package com.zalsarix.server.ctselves.function.clean

import android.app.Activity
import android.util.Log
import com.lbe.uniads.AdRef
import com.lbe.uniads.FullScreenAd
import local.net.app.core.feature.clean.BackHelper

class BackHelperLoadSuccess(
    private val outer: BackHelper,
    private val activity: Activity,
) : (AdRef<FullScreenAd>?) -> Unit {

    override fun invoke(holder: AdRef<FullScreenAd>?) {
        Log.d("BackHelper", "ad loadSuccess")
        // When the activity is finishing or destroyed, the ad is not shown and no finish call is
        // made here.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val ad = holder?.get()
        ad?.show(activity)
    }

}
