/*
 * Callback for a dismissed full-screen ad: it recycles the given AdError when non-null, logs, then
 * calls BackHelper.finish on the outer helper.
 */
package com.zalsarix.server.ctselves.function.clean

import android.app.Activity
import android.util.Log
import com.lbe.uniads.AdError
import local.net.app.core.feature.clean.BackHelper

class BackHelperLoadDismiss(
    private val outer: BackHelper,
    private val activity: Activity,
) : (AdError?) -> Unit {

    override fun invoke(ads: AdError?) {
        ads?.recycle()
        Log.d("BackHelper", "ad dismiss")
        BackHelper.finish(outer)
    }
}
