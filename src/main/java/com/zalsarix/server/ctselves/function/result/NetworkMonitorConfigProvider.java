/*
 * Supplies the network monitor result screen's four ad keys as a no-argument Kotlin function,
 * which AdConfigs wraps in a lazy and caches.
 */
package com.zalsarix.server.ctselves.function.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkMonitorConfigProvider extends Lambda<KOptResultAdConfig.SimpleAdConfig>
        implements Function0<KOptResultAdConfig.SimpleAdConfig> {

    public static final NetworkMonitorConfigProvider INSTANCE = new NetworkMonitorConfigProvider();

    /**
     * The argument is the function's arity, zero for invoke.
     */
    public NetworkMonitorConfigProvider() {
        super(0);
    }

    @Override
    public final KOptResultAdConfig.SimpleAdConfig invoke() {
        return new KOptResultAdConfig.SimpleAdConfig(
                "network_monitor_after_standalone",
                "network_monitor_native_express", "network_monitor_bellow_native_express",
                "network_monitor_return_standalone");
    }
}
