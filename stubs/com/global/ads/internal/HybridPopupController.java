// Stand-in (see GlobalAdsControllerClient): the outside ad controller's engine behind a
// CollapsibleAdView. It puts the popup's expanded and collapsed views in the host activity, shows
// the expanded one first and swaps them on expand/collapse (a tap on the collapsed view expands).
// There are no ads: the ad calls do nothing.
package com.global.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.transition.TransitionManager;

import com.lbe.uniads.AdError;

import solmedex.CollapsibleAdView;

public final class HybridPopupController {
    public enum State { INIT, EXPANDED, COLLAPSED }

    /** The host activity a popup being created belongs to. */
    static Activity host;

    private final CollapsibleAdView popup;
    private final Activity activity;
    private final FrameLayout container;
    private View expandedView;
    private View collapsedView;
    private FrameLayout.LayoutParams collapsedPosition;
    private State state = State.INIT;
    private long autoCollapseDelay;

    public HybridPopupController(CollapsibleAdView popup) {
        this.popup = popup;
        this.activity = host;
        this.container = new FrameLayout(host);
    }

    public Context getContext() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean hasViews() {
        return expandedView != null;
    }

    public void setViews(View expanded, View collapsed) {
        expandedView = expanded;
        collapsedView = collapsed;
        container.addView(expanded);
        container.addView(collapsed, collapsedPosition != null ? collapsedPosition
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        collapsed.setOnClickListener(v -> expand());
    }

    public void setupAds(AdError.Placement placement, AdError.Options options) {
    }

    public void setCollapsedAdsPosition(FrameLayout.LayoutParams params) {
        collapsedPosition = params;
    }

    public void notifyAdShow(Activity activity, AdError ad, View bottomNavView) {
    }

    public void notifyAdDismiss(AdError ad) {
    }

    public boolean waitForAdsActivity(AdError ad) {
        return false;
    }

    public State getState() {
        return state;
    }

    public void show(Runnable onLoadSuccess) {
        activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        expand();
        if (autoCollapseDelay > 0) {
            container.postDelayed(this::collapse, autoCollapseDelay);
        }
        if (onLoadSuccess != null) {
            onLoadSuccess.run();
        }
    }

    public void expand() {
        TransitionManager.beginDelayedTransition(container, popup.getExpandTransition());
        state = State.EXPANDED;
        expandedView.setVisibility(View.VISIBLE);
        collapsedView.setVisibility(View.GONE);
        popup.onExpanded();
    }

    public void collapse() {
        TransitionManager.beginDelayedTransition(container, popup.getCollapseTransition());
        state = State.COLLAPSED;
        expandedView.setVisibility(View.GONE);
        collapsedView.setVisibility(View.VISIBLE);
        popup.onCollapsed();
    }

    public void setAutoCollapseDelay(long delay) {
        autoCollapseDelay = delay;
    }

    public boolean isCollapsed() {
        return state == State.COLLAPSED;
    }

    public boolean isExpanded() {
        return state == State.EXPANDED;
    }

    public boolean isAnimating() {
        return false;
    }

    public boolean shouldBlockBackgroundClick() {
        return false;
    }
}
