/*
 * Supplies the speed up result screen's four ad keys as a no-argument function; AdConfigs caches
 * its result in a lazy.
 */
package com.zalsarix.server.ctselves.function.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpeedUpConfigProvider extends Lambda<KOptResultAdConfig.SimpleAdConfig>
        implements Function0<KOptResultAdConfig.SimpleAdConfig> {

    public static final SpeedUpConfigProvider INSTANCE = new SpeedUpConfigProvider();

    public SpeedUpConfigProvider() {
        super(0);
    }

    @Override
    public final KOptResultAdConfig.SimpleAdConfig invoke() {
        // Argument order is enterFullName, functionTopName, functionBottomName, backIntercept.
        return new KOptResultAdConfig.SimpleAdConfig("speed_up_after_standalone",
                "speed_up_native_express", "speed_up_bellow_native_express",
                "speed_up_return_standalone");
    }
}
