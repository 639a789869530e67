package com.zalsarix.server.ctselves.common.base;

import android.app.Activity;

import com.lbe.uniads.FullScreenAd;
import com.lbe.uniads.UniAdsLoader;
import com.lbe.uniads.UniAdsManager;

import java.util.HashMap;
import java.util.Map;

import app.process.AdsConfigManager;
import app.process.UniAdsLoaderKt;
import app.report.NetworkUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View model of the tool screens that show a standalone (full-screen) ad when the user leaves:
 * a back ad preloaded on creation and shown from the cache, or one loaded on demand. Every path
 * ends in the callback once: after the ad is dismissed, or at once when there is no ad.
 */
public class BaseAdViewModel extends BaseViewModel {
    /** Preloaded loaders by ad page; a loader is taken out when it is used. */
    private final Map<String, UniAdsLoader<FullScreenAd>> cache = new HashMap<>();

    /**
     * Starts loading the standalone ad of the page so that loadBackAdFromCache can show it at
     * once later. Does nothing when the page's feature is off.
     */
    public void preloadAd(String adName, Activity activity) {
        if (!AdsConfigManager.INSTANCE.isFeatureEnabled(adName) || cache.containsKey(adName)) {
            return;
        }
        UniAdsLoader<FullScreenAd> loader = UniAdsLoaderKt.asWrapper(UniAdsManager.ଢ().ଠ(adName));
        if (loader == null) {
            return;
        }
        loader.attachActivity(activity);
        // A failed preload leaves nothing to show.
        UniAdsLoaderKt.doOnLoadFailure(loader, () -> {
            cache.remove(adName);
            return Unit.INSTANCE;
        });
        cache.put(adName, loader);
        loader.load();
    }

    /**
     * Shows the preloaded ad of the page if it is ready, and calls onDone after it is dismissed;
     * without a ready ad onDone is called at once.
     */
    public void loadBackAdFromCache(String adName, Activity activity, Function0<Unit> onDone) {
        UniAdsLoader<FullScreenAd> loader = cache.remove(adName);
        if (loader == null || !loader.isReady() || !NetworkUtils.INSTANCE.isActivityAlive(activity)) {
            onDone.invoke();
            return;
        }
        showOnDismiss(loader, onDone);
        loader.show(activity);
    }

    /**
     * Loads the standalone ad of the page and shows it on the activity if it is still alive;
     * onDone is called after the ad is dismissed, or when the feature is off or nothing loads.
     */
    public void loadStandaloneAd(String adName, Activity activity, Function0<Unit> onDone) {
        if (!AdsConfigManager.INSTANCE.isFeatureEnabled(adName)) {
            onDone.invoke();
            return;
        }
        UniAdsLoader<FullScreenAd> loader = UniAdsLoaderKt.asWrapper(UniAdsManager.ଢ().ଠ(adName));
        if (loader == null) {
            onDone.invoke();
            return;
        }
        loader.attachActivity(activity);
        showOnDismiss(loader, onDone);
        UniAdsLoaderKt.doOnLoadFailure(loader, () -> {
            onDone.invoke();
            return Unit.INSTANCE;
        });
        UniAdsLoaderKt.doOnLoadSuccess(loader, ref -> {
            FullScreenAd ad = ref == null ? null : ref.get();
            if (ad != null && NetworkUtils.INSTANCE.isActivityAlive(activity)) {
                ad.show(activity);
            } else {
                onDone.invoke();
            }
            return Unit.INSTANCE;
        });
        loader.load();
    }

    private static void showOnDismiss(UniAdsLoader<FullScreenAd> loader, Function0<Unit> onDone) {
        UniAdsLoaderKt.doOnAdDismiss(loader, ad -> {
            if (ad != null) {
                ad.recycle();
            }
            onDone.invoke();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCleared() {
        cache.clear();
        super.onCleared();
    }
}
