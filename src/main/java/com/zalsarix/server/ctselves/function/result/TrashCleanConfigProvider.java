/*
 * Supplies the trash clean result screen's four ad keys as a no-argument function;
 * AdConfigs.getTrashCleanConfig builds it once through a lazy.
 */
package com.zalsarix.server.ctselves.function.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrashCleanConfigProvider extends Lambda<KOptResultAdConfig.SimpleAdConfig>
        implements Function0<KOptResultAdConfig.SimpleAdConfig> {

    public static final TrashCleanConfigProvider INSTANCE = new TrashCleanConfigProvider();

    public TrashCleanConfigProvider() {
        super(0);
    }

    @Override
    public final KOptResultAdConfig.SimpleAdConfig invoke() {
        // Argument order is enterFullName, functionTopName, functionBottomName, backIntercept.
        return new KOptResultAdConfig.SimpleAdConfig("trash_clean_after_standalone",
                "trash_clean_native_express", "trash_clean_bellow_native_express",
                "trash_clean_return_standalone");
    }
}
