/*
 * Supplies the network devices result screen's ad keys as a no-argument function for an AdConfigs
 * lazy; only the first and last keys are set.
 */
package com.zalsarix.server.ctselves.function.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkDevicesConfigProvider extends Lambda<KOptResultAdConfig.SimpleAdConfig>
        implements Function0<KOptResultAdConfig.SimpleAdConfig> {

    public static final NetworkDevicesConfigProvider INSTANCE = new NetworkDevicesConfigProvider();

    public NetworkDevicesConfigProvider() {
        super(0);
    }

    @Override
    public final KOptResultAdConfig.SimpleAdConfig invoke() {
        // The two nulls fill functionTopName and functionBottomName, so those getters return null.
        return new KOptResultAdConfig.SimpleAdConfig("network_devices_after_standalone",null,
                null, "network_devices_return_standalone");
    }
}
