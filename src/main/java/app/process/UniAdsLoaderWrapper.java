/*
 * Decorates a UniAdsLoader so load, failure, show, interaction and dismiss events reach optional
 * Kotlin lambdas held in fields. The constructor registers a bridge listener on the wrapped
 * loader; on each event it reads the current field, so callbacks set after construction still
 * fire. A successful load also registers an interaction listener on the loaded ad. All other
 * loader operations are forwarded to the wrapped loader unchanged.
 */
package app.process;

import android.app.Activity;

import kotlin.Unit;
import com.lbe.uniads.AdInteractionListener;
import com.lbe.uniads.UniAdsLoader;
import com.lbe.uniads.UniAdsLoaderListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.lbe.uniads.AdFormat;
import com.lbe.uniads.AdRef;
import com.lbe.uniads.AdError;

public final class UniAdsLoaderWrapper<T extends AdError> implements UniAdsLoader<T> {
    /**
     * The wrapped loader; every UniAdsLoader call is forwarded to it.
     */
    public final UniAdsLoader<T> basic;
    // ad load success callback
    public Function1<? super AdRef<T>, Unit> onLoadSuccess;
    // ad dismiss callback
    public Function1<? super AdError, Unit> onAdDismiss;
    // ad interaction callback
    public Function1<? super AdError, Unit> onAdInteraction;

    /**
     * Read when a loaded ad reports it was shown.
     */
    public Function1<? super AdError, Unit> onAdShow;

    // ad load failure callback
    public Function0<Unit> onLoadFailure;

    public UniAdsLoaderWrapper(UniAdsLoader<T> basic) {
        Intrinsics.checkNotNullParameter(basic, "basic");
        this.basic = basic;
        // Installs the bridge at construction, so wrapping replaces nothing the caller sets later
        // through the wrapper's own setters.
        basic.setListener(new UniAdsLoaderListener<T>() {
            @Override
            public void onLoadFailure() {
                Function0<Unit> onLoadFailure;
                // The field is read at event time, so a null callback is skipped rather than
                // failing.
                onLoadFailure = UniAdsLoaderWrapper.this.getOnLoadFailure();
                if (onLoadFailure != null) {
                    onLoadFailure.invoke();
                }
            }

            @Override
            public void onLoadSuccess(final AdRef<T> ref) {
                Function1<AdRef<T>, Unit> onLoadSuccess;
                T ad;
                // The success callback runs before the null check, so it also receives a null ref.
                onLoadSuccess = UniAdsLoaderWrapper.this.getOnLoadSuccess();
                if (onLoadSuccess != null) {
                    onLoadSuccess.invoke(ref);
                }
                // Without a loaded ad there is nothing to attach show, interaction and dismiss
                // listeners to.
                if ((ref == null || (ad = ref.get()) == null)) {
                    return;
                }
                // Registered once per successful load; each event forwards the ad to the matching
                // field if one is set.
                ad.registerCallback(new AdInteractionListener() {
                    @Override
                    public void onAdDismiss(AdError ad) {
                        Function1<AdError, Unit> onAdDismiss = UniAdsLoaderWrapper.this.getOnAdDismiss();
                        if (onAdDismiss != null) {
                            onAdDismiss.invoke(ad);
                        }
                    }

                    @Override
                    public void onAdInteraction(AdError ad) {
                        Function1<AdError, Unit> onAdInteraction = UniAdsLoaderWrapper.this.getOnAdInteraction();
                        if (onAdInteraction != null) {
                            onAdInteraction.invoke(ad);
                        }
                    }

                    @Override
                    public void onAdShow(AdError ad) {
                        Function1<AdError, Unit> onAdShow = UniAdsLoaderWrapper.this.getOnAdShow();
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
        // Results arrive through the bridge listener installed in the constructor.
        basic.load();
    }

    public final Function0<Unit> getOnLoadFailure() {
        return onLoadFailure;
    }

    @SuppressWarnings("unchecked")
    public final Function1<AdRef<T>, Unit> getOnLoadSuccess() {
        // Unchecked cast from the wildcard field type to the exact type the bridge invokes.
        return (Function1<AdRef<T>, Unit>) onLoadSuccess;
    }

    @SuppressWarnings("unchecked")
    public final Function1<AdError, Unit> getOnAdShow() {
        return (Function1<AdError, Unit>) onAdShow;
    }

    @SuppressWarnings("unchecked")
    public final Function1<AdError, Unit> getOnAdDismiss() {
        return (Function1<AdError, Unit>) onAdDismiss;
    }

    @SuppressWarnings("unchecked")
    public final Function1<AdError, Unit> getOnAdInteraction() {
        return (Function1<AdError, Unit>) onAdInteraction;
    }

    public final void setOnLoadFailure(Function0<Unit> block) {
        onLoadFailure = block;
    }

    public final void setOnLoadSuccess(Function1<? super AdRef<T>, Unit> block) {
        onLoadSuccess = block;
    }

    public final void setOnAdDismiss(Function1<? super AdError, Unit> block) {
        onAdDismiss = block;
    }

    public final void setOnAdInteraction(Function1<? super AdError, Unit> block) {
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

    @Override
    public void setListener(UniAdsLoaderListener<T> listener) {
        // Uses the same method the constructor used for the bridge listener; if the wrapped loader
        // keeps only one listener, the stored callbacks stop firing.
        this.basic.setListener(listener);
    }

    @Override
    public void setListener(AdFormat format, AdFormat.Listener listener) {
        this.basic.setListener(format, listener);
    }

    @Override
    public void attach(Activity activity) {
        this.basic.attach(activity);
    }

    @Override
    public boolean isAttached() {
        return this.basic.isAttached();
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
        // Showing is delegated; show events reach onAdShow only through the listener attached
        // after a successful load.
        this.basic.show(activity);
    }
}
