/*
 * Kotlin-style extension helpers that attach lambda callbacks to a UniAdsLoader. Callbacks are
 * stored only when the loader is a UniAdsLoaderWrapper, so callers first wrap the loader with
 * asWrapper and then register blocks on the returned object. Each helper rejects null arguments
 * and logs its call before storing anything.
 */
package app.process;

import kotlin.Unit;
import com.zalsarix.server.ctselves.utils.log.DebugLog;
import com.lbe.uniads.UniAdsLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.lbe.uniads.AdRef;
import com.lbe.uniads.AdError;

public final class UniAdsLoaderKt {
    /**
     * Stores the block as the failure callback; it runs later from the wrapper's listener, not
     * now.
     */
    public static final <T extends AdError> void doOnLoadFailure(UniAdsLoader<T> loader, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(loader, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DebugLog.log("UniAdsLoader::doOnLoadFailure");
        // A loader that is not a wrapper drops the block silently after logging, so it never runs.
        if (loader instanceof UniAdsLoaderWrapper) {
            ((UniAdsLoaderWrapper) loader).setOnLoadFailure(block);
        }
    }

    /**
     * The block receives the AdRef, which may be null, whenever the underlying loader reports
     * success.
     */
    public static final <T extends AdError> void doOnLoadSuccess(UniAdsLoader<T> loader, Function1<? super AdRef<T>, Unit> block) {
        Intrinsics.checkNotNullParameter(loader, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DebugLog.log("UniAdsLoader::doOnLoadSuccess");
        if (loader instanceof UniAdsLoaderWrapper) {
            ((UniAdsLoaderWrapper) loader).setOnLoadSuccess(block);
        }
    }

    /**
     * Runs on each interaction with an ad loaded after a success.
     */
    public static final <T extends AdError> void doOnAdInteraction(UniAdsLoader<T> loader, Function1<? super AdError, Unit> block) {
        Intrinsics.checkNotNullParameter(loader, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DebugLog.log("UniAdsLoader::doOnAdInteraction");
        if (loader instanceof UniAdsLoaderWrapper) {
            ((UniAdsLoaderWrapper) loader).setOnAdInteraction(block);
        }
    }

    /**
     * Runs when a successfully loaded ad is dismissed.
     */
    public static final <T extends AdError> void doOnAdDismiss(UniAdsLoader<T> loader, Function1<? super AdError, Unit> block) {
        Intrinsics.checkNotNullParameter(loader, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DebugLog.log("UniAdsLoader::doOnAdDismiss");
        if (loader instanceof UniAdsLoaderWrapper) {
            ((UniAdsLoaderWrapper) loader).setOnAdDismiss(block);
        }
    }

    /**
     * Null input returns null; otherwise a new wrapper is created, which installs its own listener
     * on the given loader.
     */
    public static final <T extends AdError> UniAdsLoader<T> asWrapper(UniAdsLoader<T> loader) {
        return loader == null ? null : new UniAdsLoaderWrapper(loader);
    }
}
