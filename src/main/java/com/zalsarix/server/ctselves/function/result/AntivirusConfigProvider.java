/*
 * Supplies the antivirus result screen's four ad keys as a no-argument Kotlin function; AdConfigs
 * wraps the singleton in a lazy, so through it invoke runs once.
 */
package com.zalsarix.server.ctselves.function.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AntivirusConfigProvider extends Lambda<KOptResultAdConfig.SimpleAdConfig>
        implements Function0<KOptResultAdConfig.SimpleAdConfig> {

    public static final AntivirusConfigProvider INSTANCE = new AntivirusConfigProvider();

    public AntivirusConfigProvider() {
        super(0);
    }

    @Override
    public final KOptResultAdConfig.SimpleAdConfig invoke() {
        // Argument order is enterFullName, functionTopName, functionBottomName, backIntercept.
        return new KOptResultAdConfig.SimpleAdConfig("antivirus_after_standalone",
                "antivirus_native_express", "antivirus_bellow_native_express",
                "antivirus_return_standalone");
    }
}
