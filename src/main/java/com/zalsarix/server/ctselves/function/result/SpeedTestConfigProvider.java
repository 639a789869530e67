/*
 * Supplies the speed test result screen's four ad keys as a no-argument function; AdConfigs caches
 * its result in a lazy.
 */
package com.zalsarix.server.ctselves.function.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpeedTestConfigProvider extends Lambda<KOptResultAdConfig.SimpleAdConfig>
        implements Function0<KOptResultAdConfig.SimpleAdConfig> {

    public static final SpeedTestConfigProvider INSTANCE = new SpeedTestConfigProvider();

    public SpeedTestConfigProvider() {
        super(0);
    }

    @Override
    public final KOptResultAdConfig.SimpleAdConfig invoke() {
        // Argument order is enterFullName, functionTopName, functionBottomName, backIntercept.
        return new KOptResultAdConfig.SimpleAdConfig("speed_test_after_standalone",
                "speed_test_native_express", "speed_test_bellow_native_express",
                "speed_test_return_standalone");
    }
}
