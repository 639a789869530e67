package app.ads

import com.lbe.uniads.AdError
import com.lbe.uniads.AdRef
import com.lbe.uniads.AdView

/**
 * AdCallback made of one lambda per event, in the order of the interface.
 */
class LambdaAdCallback(
    private val loadSuccess: (AdRef<AdView>?) -> Unit,
    private val loadFailed: (String?) -> Unit,
    private val adDismissed: (AdError?) -> Unit,
    private val destroy: () -> Unit
) : AdCallback {

    override fun onLoadSuccess(ad: AdRef<AdView>?) = loadSuccess(ad)

    override fun onLoadFailed(message: String?) = loadFailed(message)

    override fun onAdDismissed(ad: AdError?) = adDismissed(ad)

    override fun onDestroy() = destroy()
}
