/*
 * Callback for a failed ad load: it logs and calls BackHelper.finish on the outer helper, so the
 * flow ends with no ad shown.
 */
package com.zalsarix.server.ctselves.function.clean

import android.app.Activity
import android.util.Log
import local.net.app.core.feature.clean.BackHelper

class BackHelperLoadFailure(
    private val outer: BackHelper,
    private val activity: Activity,
) : () -> Unit {

    override fun invoke() {
        Log.d("BackHelper", "ad loadFailure")
        BackHelper.finish(outer)
    }

}
