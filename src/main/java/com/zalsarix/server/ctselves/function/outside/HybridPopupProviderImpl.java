/*
 * Chooses which popup class, weather or news, the host shows next, based on a bit mask read from
 * shared preferences. refreshConfig rebuilds the list of supported popups from the mask.
 * preloadHybridPopup picks the next class in round-robin order and preloads its repository, and
 * createHybridPopup returns that pick unchanged. The constructor registers the instance as a
 * preference listener, so a change to the mask rebuilds the list. showCount and nextPopup are kept
 * across these rebuilds.
 */
package com.zalsarix.server.ctselves.function.outside;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.NewsPopup;
import com.zalsarix.server.ctselves.WeatherPopup;

import java.util.ArrayList;
import java.util.List;

import solmedex.CollapsibleAdView;
import solmedex.HybridPopupProvider;

import news.NewsRepository;

import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import weatherdata.WeatherRepository;

public final class HybridPopupProviderImpl implements HybridPopupProvider, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Single-bit flags, with values 1, 2 and 4, that are combined into the stored mask.
     */
    public static final int POPUP_WEATHER = 1;
    public static final int POPUP_NEWS = POPUP_WEATHER << 1;
    public static final int POPUP_NEXT = POPUP_NEWS << 1;
    /**
     * Minimum gap, in milliseconds, between two preloads that actually run.
     */
    private static final int PRELOAD_HYBRID_INTERVAL_TIME = 3000;
    private final Context context;
    private List<Class<? extends CollapsibleAdView>> supportedPopups = new ArrayList<>();
    private int popupType;
    private int showCount;
    private Class<? extends CollapsibleAdView> nextPopup;

    private long mPreCallPreloadHybridTime;

    public HybridPopupProviderImpl(Context context) {
        this.context = context;
        // The mask is loaded before the listener is registered, so the first preference change is
        // compared against a current popupType.
        this.refreshConfig();
        PreferenceHolder.getInstance(App.Companion.getApp()).getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    public final Context getContext() {
        return this.context;
    }

    public final List<Class<? extends CollapsibleAdView>> getSupportedPopups() {
        return this.supportedPopups;
    }

    public final void setSupportedPopups(List<Class<? extends CollapsibleAdView>> supportedPopups) {
        this.supportedPopups = supportedPopups;
    }

    public final int getPopupType() {
        return this.popupType;
    }

    public final void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public final int getShowCount() {
        return this.showCount;
    }

    public final void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public final Class<? extends CollapsibleAdView> getNextPopup() {
        return this.nextPopup;
    }

    public final void setNextPopup(Class<? extends CollapsibleAdView> nextPopup) {
        this.nextPopup = nextPopup;
    }

    @Override
    public Class<? extends CollapsibleAdView> createHybridPopup(com.lbe.uniads.AdError.Placement type,
            com.lbe.uniads.AdError.Options provider, String pageName) {
        // Returns the popup chosen by the last preloadHybridPopup, or null after the mask came to
        // enable neither weather nor news.
        return this.nextPopup;
    }

    @Override
    public void preloadHybridPopup() {
        // When the mask enables no popup, nothing is picked and nextPopup keeps its value.
        if (this.supportedPopups.isEmpty()) {
            return;
        }

        // Calls within three seconds of the last one that ran are dropped, in either direction of
        // clock change. The field starts at 0, so the first call passes.
        if (Math.abs(System.currentTimeMillis() - mPreCallPreloadHybridTime) < PRELOAD_HYBRID_INTERVAL_TIME) {
            return;
        }
        mPreCallPreloadHybridTime = System.currentTimeMillis();

        // Rotate through the supported popups
        int count = this.showCount;
        int size = this.supportedPopups.size();
        // Example: a mask of 3 gives the list [Weather, News], so counts 0, 1 and 2 pick Weather,
        // News and Weather. showCount is not reset when the mask changes, so the rotation
        // continues from the current count modulo the new size.
        int index = count % size;
        Class<? extends CollapsibleAdView> popup = this.supportedPopups.get(index);
        this.nextPopup = popup;
        if (WeatherPopup.class.equals(popup)) {
            WeatherRepository.preload();
        } else if (NewsPopup.class.equals(popup)) {
            NewsRepository.preload();
        }
        this.showCount += 1;
    }

    public final void refreshConfig() {
        this.popupType = PreferenceHolder.getInstance(App.Companion.getApp()).getSharedPreferences().getInt("key_hybrid_popup_mask", 0);
        // The list is rebuilt in a fixed order, weather before news.
        this.supportedPopups.clear();
        if ((this.popupType & POPUP_WEATHER) != 0) {
            this.supportedPopups.add(WeatherPopup.class);
        }

        if ((this.popupType & POPUP_NEWS) != 0) {
            this.supportedPopups.add(NewsPopup.class);
        }

        if (this.supportedPopups.isEmpty()) {
            this.nextPopup = null;
        }

        // A preload runs here only when nothing has been picked yet, and the three-second throttle
        // can still skip it. An existing nextPopup is kept even if the new mask drops its class,
        // until the next preload that runs replaces it.
        if (nextPopup == null && !supportedPopups.isEmpty()) {
            preloadHybridPopup();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Every preference change triggers this check, but the config is refreshed only when the
        // stored mask differs from popupType, so changes to other keys do nothing here.
        if (PreferenceHolder.getInstance(App.Companion.getApp()).getSharedPreferences().getInt("key_hybrid_popup_mask", 0) != this.popupType) {
            this.refreshConfig();
        }
    }
}
