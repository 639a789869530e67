/*
 * Callback that chooses which CollapsibleAdView subclass serves a placement, plus a hook to
 * preload it.
 */
package solmedex;

import androidx.annotation.NonNull;

import com.lbe.uniads.AdError;

public interface HybridPopupProvider {
    Class<? extends CollapsibleAdView> createHybridPopup(
            @NonNull AdError.Placement placement, @NonNull AdError.Options options, @NonNull String placementName);

    void preloadHybridPopup();
}
