package app.ads;

import com.lbe.uniads.AdError;
import com.lbe.uniads.AdRef;
import com.lbe.uniads.AdView;

/**
 * Receives what happens to a native ad loaded for a page: the loaded ad, a load failure, the ad
 * going away after it was shown (dismissed), and the end of the page.
 */
public interface AdCallback {

    void onLoadSuccess(AdRef<AdView> ad);

    void onLoadFailed(String message);

    void onAdDismissed(AdError ad);

    void onDestroy();
}
