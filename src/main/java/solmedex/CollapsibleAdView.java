/*
 * Base for an ad view with an expanded and a collapsed form, where every operation is delegated to
 * one HybridPopupController built with this view as its owner. Subclasses supply both views
 * through onCreateView and may override the transitions, callbacks and collapsed position. Views
 * are created lazily: waitForAdsActivity, show, expand and collapse each call ensureViews first.
 * setupAds stores placement and options in the controller, then asks the subclass where to place
 * the collapsed ad.
 */
package solmedex;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import com.global.ads.internal.HybridPopupController;
import com.lbe.uniads.AdError;

import util.Strings;

public abstract class CollapsibleAdView {

    private final HybridPopupController controller;

    /**
     * The context argument is unused here; getContext reads the context from the controller
     * instead.
     */
    public CollapsibleAdView(Context context) {
        controller = new HybridPopupController(this);
    }

    /**
     * Calls onCreateView with the controller's container only while the controller reports no
     * views. A null ViewPair throws a RuntimeException, but null fields inside a pair are passed
     * on unchecked.
     */
    private void ensureViews() {
        if (!controller.hasViews()) {
            ViewPair pair = onCreateView(controller.getContainer());
            if (pair != null) {
                controller.setViews(pair.expandedView, pair.collapsedView);
            } else {
                throw new RuntimeException(Strings.decode(""));
            }
        }
    }

    public final Context getContext() {
        return controller.getContext();
    }

    public final void notifyAdShow(Activity activity, AdError placement, View bottomNavView) {
        controller.notifyAdShow(activity, placement, bottomNavView);
    }

    public final void notifyAdDismiss(AdError placement) {
        controller.notifyAdDismiss(placement);
    }

    public final boolean waitForAdsActivity(AdError placement) {
        ensureViews();
        return controller.waitForAdsActivity(placement);
    }

    public final void setupAds(
            @NonNull AdError.Placement placement, @NonNull AdError.Options options, @NonNull String placementName) {
        controller.setupAds(placement, options);
        controller.setCollapsedAdsPosition(onGetCollapsedAdsPosition(placement, options, placementName));
    }

    public final void show(Runnable onLoadSuccess) {
        ensureViews();

        // A show call is ignored unless the controller is still in INIT state, so it cannot
        // restart an ad that is already under way.
        if (controller.getState() == HybridPopupController.State.INIT) {
            controller.show(onLoadSuccess);
        }
    }

    public final void expand() {
        ensureViews();
        // Before show has moved the controller out of INIT this is a no-op, although ensureViews
        // still runs and may create the views.
        if (controller.getState() != HybridPopupController.State.INIT) {
            controller.expand();
        }
    }

    public final void collapse() {
        ensureViews();
        if (controller.getState() != HybridPopupController.State.INIT) {
            controller.collapse();
        }
    }

    public final void setAutoCollapseDelay(long delay) {
        controller.setAutoCollapseDelay(delay);
    }

    public final boolean isCollapsed() {
        return controller.isCollapsed();
    }

    public final boolean isExpanded() {
        return controller.isExpanded();
    }

    public final boolean isAnimating() {
        return controller.isAnimating();
    }

    public final boolean shouldBlockBackgroundClick() {
        return controller.shouldBlockBackgroundClick();
    }

    public abstract ViewPair onCreateView(ViewGroup container);

    public void onExpanded() {}

    public void onCollapsed() {}

    public Transition getExpandTransition() {
        return new AutoTransition();
    }

    public Transition getCollapseTransition() {
        return new AutoTransition();
    }

    public void onDestroy() {}

    /**
     * Default position: wrap-content size, pinned top-centre with zero top and left margins. All
     * three arguments are ignored here, so overriding is the way to move the collapsed ad.
     */
    public FrameLayout.LayoutParams onGetCollapsedAdsPosition(
            @NonNull AdError.Placement placement, @NonNull AdError.Options options, @NonNull String placementName) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.topMargin = 0;
        params.leftMargin = 0;
        return params;
    }

    public static class ViewPair {
        public View expandedView;
        public View collapsedView;
    }
}
