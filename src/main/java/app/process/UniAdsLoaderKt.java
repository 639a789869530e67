package app.process;

import kotlin.Unit;
import com.zalsarix.server.ctselves.utils.log.DebugLog;
import com.lbe.uniads.UniAdsLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.lbe.uniads.AdRef;
import com.lbe.uniads.AdError;

/**
 * Hook setters take effect only on a UniAdsLoaderWrapper. For any other loader the block is
 * dropped silently, although the debug line is still logged.
 */
public final class UniAdsLoaderKt {
    public static final <T extends AdError> void doOnLoadFailure(UniAdsLoader<T> $this$doOnLoadFailure, Function0<Unit> block) {
        // A null receiver or block throws before anything is logged.
        Intrinsics.checkNotNullParameter($this$doOnLoadFailure, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DebugLog.log("UniAdsLoader::doOnLoadFailure");
        if ($this$doOnLoadFailure instanceof UniAdsLoaderWrapper) {
            ((UniAdsLoaderWrapper) $this$doOnLoadFailure).setOnLoadFailure(block);
        }
    }

    public static final <T extends AdError> void doOnLoadSuccess(UniAdsLoader<T> $this$doOnLoadSuccess, Function1<? super AdRef<T>, Unit> block) {
        Intrinsics.checkNotNullParameter($this$doOnLoadSuccess, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DebugLog.log("UniAdsLoader::doOnLoadSuccess");
        if ($this$doOnLoadSuccess instanceof UniAdsLoaderWrapper) {
            ((UniAdsLoaderWrapper) $this$doOnLoadSuccess).setOnLoadSuccess(block);
        }
    }

    public static final <T extends AdError> void doOnAdInteraction(UniAdsLoader<T> $this$doOnAdInteraction, Function1<? super AdError, Unit> block) {
        Intrinsics.checkNotNullParameter($this$doOnAdInteraction, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DebugLog.log("UniAdsLoader::doOnAdInteraction");
        if ($this$doOnAdInteraction instanceof UniAdsLoaderWrapper) {
            ((UniAdsLoaderWrapper) $this$doOnAdInteraction).setOnAdInteraction(block);
        }
    }

    public static final <T extends AdError> void doOnAdDismiss(UniAdsLoader<T> $this$doOnAdDismiss, Function1<? super AdError, Unit> block) {
        Intrinsics.checkNotNullParameter($this$doOnAdDismiss, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DebugLog.log("UniAdsLoader::doOnAdDismiss");
        if ($this$doOnAdDismiss instanceof UniAdsLoaderWrapper) {
            ((UniAdsLoaderWrapper) $this$doOnAdDismiss).setOnAdDismiss(block);
        }
    }

    /**
     * Each call builds a new wrapper that takes over the listener of the loader it wraps. Hooks
     * set on an earlier wrapper therefore stop firing. Null in gives null out.
     */
    public static final <T extends AdError> UniAdsLoader<T> asWrapper(UniAdsLoader<T> $this$asWrapper) {
        return $this$asWrapper == null ? null : new UniAdsLoaderWrapper($this$asWrapper);
    }
}
