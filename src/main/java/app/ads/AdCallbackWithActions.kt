package app.ads

import com.lbe.uniads.AdError
import com.lbe.uniads.AdRef
import com.lbe.uniads.AdView

/**
 * AdCallback that acts only on a loaded ad and on an ad that went away; a load failure and the
 * end of the page do nothing.
 */
class AdCallbackWithActions(
    private val onLoaded: (AdRef<AdView>?) -> Unit = {},
    private val onAdDismissed: (AdError?) -> Unit = {}
) : AdCallback {

    override fun onLoadSuccess(ad: AdRef<AdView>?) = onLoaded(ad)

    override fun onLoadFailed(message: String?) {}

    override fun onAdDismissed(ad: AdError?) = onAdDismissed.invoke(ad)

    override fun onDestroy() {}
}
