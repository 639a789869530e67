/*
 * Builds a SimpleAdConfig whose four keys are all null, serving as the initializer of
 * AdConfigs.emptyConfigDelegate.
 */
package com.zalsarix.server.ctselves.function.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyConfigProvider extends Lambda<KOptResultAdConfig.SimpleAdConfig>
        implements Function0<KOptResultAdConfig.SimpleAdConfig> {

    public static final EmptyConfigProvider INSTANCE = new EmptyConfigProvider();

    public EmptyConfigProvider() {
        super(0);
    }

    @Override
    public final KOptResultAdConfig.SimpleAdConfig invoke() {
        // All-null fields give a hashCode of 0 and print as null in toString.
        return new KOptResultAdConfig.SimpleAdConfig(null,null, null, null);
    }
}
