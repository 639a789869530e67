package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lbe.uniads.AdError;
import com.lbe.uniads.AdRef;
import com.lbe.uniads.AdView;

/**
 * AdCallback that shows a loaded native ad in a frame: the ad's view replaces what the frame held,
 * and the frame is emptied when the ad goes away or the page ends.
 */
public final class AdViewContainer implements AdCallback {
    private final FrameLayout container;

    public AdViewContainer(FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onLoadSuccess(AdRef<AdView> ad) {
        container.removeAllViews();
        AdView adView = ad == null ? null : ad.get();
        View view = adView == null ? null : adView.getAdsView();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }

    @Override
    public void onLoadFailed(String message) {
    }

    @Override
    public void onAdDismissed(AdError ad) {
        container.removeAllViews();
    }

    @Override
    public void onDestroy() {
        container.removeAllViews();
    }
}
