package app.process;

import android.app.Activity;

import kotlin.Unit;
import app.adloader.AdCallback;
import app.process.UniAdsLoader;
import app.adloader.UniAdsLoaderListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.lbe.uniads.ub22_2;
import com.lbe.uniads.ub39_2;

/**
 * Forwards every loader call to the wrapped loader. It also fans listener and ad events out to
 * hook fields that can be set at any time.
 */
public final class UniAdsLoaderWrapper<T extends ub39_2> implements UniAdsLoader<T> {
    public final UniAdsLoader<T> basic;
    // ad load success callback
    public Function1<? super ub22_2<T>, Unit> onLoadSuccess;
    // ad dismiss callback
    public Function1<? super ub39_2, Unit> onAdDismiss;
    // ad interaction callback
    public Function1<? super ub39_2, Unit> onAdInteraction;

    /**
     * Only read by the ad callback; nothing here assigns it, so it stays null unless set directly.
     */
    public Function1<? super ub39_2, Unit> onAdShow;

    // ad load failure callback
    public Function0<Unit> onLoadFailure;

    public UniAdsLoaderWrapper(UniAdsLoader<T> basic) {
        Intrinsics.checkNotNullParameter(basic, "basic");
        this.basic = basic;
        // This replaces any listener already set on the wrapped loader.
        basic.setListener(new UniAdsLoaderListener<T>() {
            @Override
            public void onLoadFailure() {
                Function0<Unit> onLoadFailure;
                // The hooks are read when the event fires, so a hook set after load() but before
                // the result still runs.
                onLoadFailure = UniAdsLoaderWrapper.this.getOnLoadFailure();
                if (onLoadFailure != null) {
                    onLoadFailure.invoke();
                }
            }

            @Override
            public void onLoadSuccess(final ub22_2<T> ref) {
                Function1<ub22_2<T>, Unit> onLoadSuccess;
                T ad;
                onLoadSuccess = UniAdsLoaderWrapper.this.getOnLoadSuccess();
                if (onLoadSuccess != null) {
                    // The success hook runs before the null check, so it can receive a null
                    // reference or an empty one.
                    onLoadSuccess.invoke(ref);
                }
                if ((ref == null || (ad = ref.get()) == null)) {
                    return;
                }
                // A new callback is registered on each successful load, and its events route to
                // the current hook fields.
                ad.registerCallback(new AdCallback() {
                    @Override
                    public void onAdDismiss(ub39_2 ad) {
                        Function1<ub39_2, Unit> onAdDismiss = UniAdsLoaderWrapper.this.getOnAdDismiss();
                        if (onAdDismiss != null) {
                            onAdDismiss.invoke(ad);
                        }
                    }

                    @Override
                    public void onAdInteraction(ub39_2 ad) {
                        Function1<ub39_2, Unit> onAdInteraction = UniAdsLoaderWrapper.this.getOnAdInteraction();
                        if (onAdInteraction != null) {
                            onAdInteraction.invoke(ad);
                        }
                    }

                    @Override
                    public void onAdShow(ub39_2 ad) {
                        Function1<ub39_2, Unit> onAdShow = UniAdsLoaderWrapper.this.getOnAdShow();
                        if (onAdShow != null) {
                            onAdShow.invoke(ad);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void load() {
        basic.load();
    }

    public final Function0<Unit> getOnLoadFailure() {
        return onLoadFailure;
    }

    @SuppressWarnings("unchecked")
    public final Function1<ub22_2<T>, Unit> getOnLoadSuccess() {
        return (Function1<ub22_2<T>, Unit>) onLoadSuccess;
    }

    @SuppressWarnings("unchecked")
    public final Function1<ub39_2, Unit> getOnAdShow() {
        return (Function1<ub39_2, Unit>) onAdShow;
    }

    @SuppressWarnings("unchecked")
    public final Function1<ub39_2, Unit> getOnAdDismiss() {
        return (Function1<ub39_2, Unit>) onAdDismiss;
    }

    @SuppressWarnings("unchecked")
    public final Function1<ub39_2, Unit> getOnAdInteraction() {
        return (Function1<ub39_2, Unit>) onAdInteraction;
    }

    public final void setOnLoadFailure(Function0<Unit> block) {
        onLoadFailure = block;
    }

    public final void setOnLoadSuccess(Function1<? super ub22_2<T>, Unit> block) {
        onLoadSuccess = block;
    }

    public final void setOnAdDismiss(Function1<? super ub39_2, Unit> block) {
        onAdDismiss = block;
    }

    public final void setOnAdInteraction(Function1<? super ub39_2, Unit> block) {
        onAdInteraction = block;
    }

    @Override
    public boolean isReady() {
        return this.basic.isReady();
    }

    @Override
    public void setTimeout(long timeout) {
        this.basic.setTimeout(timeout);
    }

    /**
     * This replaces the listener installed by the constructor, after which none of the hooks fire.
     */
    @Override
    public void setListener(UniAdsLoaderListener<T> listener) {
        this.basic.setListener(listener);
    }

    @Override
    public void setSize(int width, int height) {
        this.basic.setSize(width, height);
    }

    @Override
    public void setExtra(String key, Object value) {
        this.basic.setExtra(key, value);
    }

    @Override
    public void show(Activity activity) {
        this.basic.show(activity);
    }
}
