/*
 * Loads one native ad for an activity and hands the outcome to an AdCallback, tying the ad's life
 * to the host's lifecycle. A call to startLoad checks three things: the activity is still
 * reachable, the feature is enabled for adsPackageName, and UniAdsManager yields a loader. It then
 * attaches and sizes the loader, registers callbacks and starts the load. The success callback and
 * onLifecycleDestroy share two fields, mCurrentAds and isDestroy. That way at most one ad view is
 * held at a time, and an ad arriving after destroy is recycled at once.
 */
package com.zalsarix.server.ctselves.function.ads.nativead;

import androidx.fragment.app.FragmentActivity;

import com.lbe.matrix.ActivityUtils;
import com.lbe.uniads.AdError;
import com.lbe.uniads.AdFormat;
import com.lbe.uniads.AdRef;
import com.lbe.uniads.UniAdsManager;
import com.zalsarix.server.ctselves.common.base.BaseLifecycleObserver;

import java.lang.ref.WeakReference;

import app.ads.AdCallback;
import app.process.AdsConfigManager;
import app.process.UniAdsLoaderKt;

import com.lbe.uniads.UniAdsLoader;
import com.lbe.uniads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdNativeLifecycleLoader implements BaseLifecycleObserver {

    /**
     * Weak, so a pending load does not keep the activity alive. onLifecycleDestroy clears it, and
     * after that startLoad returns early without loading.
     */
    private final WeakReference<FragmentActivity> mActivityWeakReference;

    /**
     * Receives each reported outcome: the ad reference on success, the listener's error text, the
     * dismissal error and the destroy notice.
     */
    final AdCallback resultDelegate;

    /**
     * The ad handed to the delegate most recently. Only the success callback sets it, and only
     * while not destroyed; recyclerCurrent returns it to null.
     */
    private AdRef<AdView> mCurrentAds;

    /**
     * Serves as the key for both the feature check and UniAdsManager.getAd, so both refer to the
     * same placement.
     */
    private final String adsPackageName;

    /**
     * Optional width supplier. If it is null or returns null, the screen width is used instead.
     */
    private final Function0<Integer> widthRequire;

    private final boolean clickAutoReload;

    /**
     * Once set by onLifecycleDestroy, nothing shown here resets it, so every later success
     * recycles its ad rather than keeping it.
     */
    private boolean isDestroy;

    /**
     * The activity and the delegate are checked and throw at once if null; adsPackageName and
     * widthRequire are not checked.
     */
    public AdNativeLifecycleLoader(String adsPackageName, FragmentActivity activity, AdCallback resultDelegate, Function0<Integer> widthRequire, boolean clickAutoReload) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(resultDelegate, "resultDelegate");
        this.adsPackageName = adsPackageName;
        this.resultDelegate = resultDelegate;
        this.widthRequire = widthRequire;
        this.clickAutoReload = clickAutoReload;
        this.mActivityWeakReference = new WeakReference<>(activity);
    }

    /**
     * Recycles the held ad view if there is one and forgets it.
     */
    private final void recyclerCurrent() {
        AdRef<AdView> adRef = this.mCurrentAds;
        if (adRef != null) {
            AdView adView = adRef.get();
            if (adView != null) {
                adView.recycle();
            }
        }
        this.mCurrentAds = null;
    }

    @Override
    public void onLifecycleDestroy() {
        // The interface's default handling runs first, before this loader's own teardown.
        BaseLifecycleObserver.super.onLifecycleDestroy();
        // The flag is set before the delegate and recycling run, so any success callback arriving
        // from here on only recycles its ad.
        this.isDestroy = true;
        this.resultDelegate.onDestroy();
        recyclerCurrent();
        this.mActivityWeakReference.clear();
    }

    /**
     * Each call registers a fresh set of callbacks on the loader and then loads. The three early
     * returns give up silently, without telling the delegate: no activity, feature disabled, or no
     * loader.
     */
    public final void startLoad() {
        final WeakReference<FragmentActivity> activityWr = this.mActivityWeakReference;
        final FragmentActivity activity = activityWr.get();
        if (activity == null) {
            return;
        }
        if (!AdsConfigManager.INSTANCE.isFeatureEnabled(this.adsPackageName)) {
            return;
        }
        // The wrapper may come back null when no loader exists for the name; nothing is loaded
        // then.
        final UniAdsLoader loader = UniAdsLoaderKt.asWrapper(UniAdsManager.getInstance().getAd(this.adsPackageName));
        if (loader == null) {
            return;
        }
        // Attaching only when not yet attached keeps repeated startLoad calls from re-attaching
        // the same loader.
        if (!loader.isAttached()) {
            loader.attach(this.mActivityWeakReference.get());
        }
        Function0<Integer> widthRequire = this.widthRequire;
        Integer requiredWidth = widthRequire == null ? null : widthRequire.invoke();
        // If widthRequire returns 600, the ad is sized 600 wide. If widthRequire is null or yields
        // null, the screen width of the activity is used, for example 1080.
        int width = requiredWidth == null ? ActivityUtils.getScreenWidth(this.mActivityWeakReference.get()) : requiredWidth.intValue();
        loader.setSize(width, -1);
        // Errors from this listener are the only path to onLoadFailed. getActivity reads the weak
        // reference, so after destroy it returns null.
        loader.setListener(AdFormat.NATIVE, new AdFormat.Listener() {
            @Override
            public void onError(String error) {
                AdNativeLifecycleLoader.this.resultDelegate.onLoadFailed(error);
            }

            @Override
            public FragmentActivity getActivity() {
                return activityWr.get();
            }
        });

        UniAdsLoaderKt.doOnLoadSuccess(loader, new Function1<AdRef<AdView>, Unit>() {
            @Override
            public Unit invoke(AdRef<AdView> adRef) {
                // The previous ad is recycled even after destroy, so no earlier view is left held.
                // A destroyed loader then recycles the new ad instead of keeping it.
                AdNativeLifecycleLoader.this.recyclerCurrent();
                if (AdNativeLifecycleLoader.this.isDestroy) {
                    AdView adView = adRef == null ? null : adRef.get();
                    if (adView != null) {
                        adView.recycle();
                    }
                    return Unit.INSTANCE;
                }
                // The ad is stored before the delegate is told, so a dismiss or destroy that
                // follows can find and recycle it.
                AdNativeLifecycleLoader.this.mCurrentAds = adRef;
                AdNativeLifecycleLoader.this.resultDelegate.onLoadSuccess(adRef);
                return Unit.INSTANCE;
            }
        });

        UniAdsLoaderKt.doOnLoadFailure(loader, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        });
        UniAdsLoaderKt.doOnAdInteraction(loader, new Function1<AdError, Unit>() {
            @Override
            public Unit invoke(AdError adError) {
                return Unit.INSTANCE;
            }
        });
        // Reads the shared mCurrentAds, so it recycles whatever ad is currently held, not one tied
        // to this particular load.
        UniAdsLoaderKt.doOnAdDismiss(loader, new Function1<AdError, Unit>() {
            @Override
            public Unit invoke(AdError adError) {
                // The dismissed ad is recycled and forgotten first. The delegate is then told
                // through onAdDismissed.
                recyclerCurrent();
                resultDelegate.onAdDismissed(adError);
                return Unit.INSTANCE;
            }
        });
        // Called last, after all callbacks are registered, so no result can arrive before its
        // handler is in place.
        loader.load();
    }

    // Default-argument constructor: bit 8 leaves widthRequire null, bit 0x10 sets clickAutoReload to true.
    public AdNativeLifecycleLoader(String adsPackageName, FragmentActivity activity, AdCallback resultDelegate, Function0 widthRequire, boolean clickAutoReload, int mask, DefaultConstructorMarker marker) {
        this(adsPackageName, activity, resultDelegate, (mask & 8) != 0 ? null : widthRequire, (mask & 0x10) != 0 ? true : clickAutoReload);
    }
}
