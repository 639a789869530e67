/*
 * Supplies the network optimize result screen's four ad keys as a no-argument function that
 * AdConfigs wraps in a lazy, so through it the object is built once.
 */
package com.zalsarix.server.ctselves.function.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkOptimizeConfigProvider extends Lambda<KOptResultAdConfig.SimpleAdConfig>
        implements Function0<KOptResultAdConfig.SimpleAdConfig> {

    public static final NetworkOptimizeConfigProvider INSTANCE = new NetworkOptimizeConfigProvider();

    public NetworkOptimizeConfigProvider() {
        super(0);
    }

    @Override
    public final KOptResultAdConfig.SimpleAdConfig invoke() {
        // Argument order is enterFullName, functionTopName, functionBottomName, backIntercept.
        return new KOptResultAdConfig.SimpleAdConfig("network_optimize_after_standalone",
                "network_optimize_native_express", "network_optimize_bellow_native_express",
                "network_optimize_return_standalone");
    }
}
