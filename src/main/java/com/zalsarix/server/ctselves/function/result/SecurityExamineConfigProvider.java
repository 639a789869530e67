/*
 * Supplies the security examine result screen's four ad keys; AdConfigs.getSecurityConfig reaches
 * it through a lazy, so invoke runs on first use only.
 */
package com.zalsarix.server.ctselves.function.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecurityExamineConfigProvider extends Lambda<KOptResultAdConfig.SimpleAdConfig>
        implements Function0<KOptResultAdConfig.SimpleAdConfig> {

    public static final SecurityExamineConfigProvider INSTANCE = new SecurityExamineConfigProvider();

    public SecurityExamineConfigProvider() {
        super(0);
    }

    @Override
    public final KOptResultAdConfig.SimpleAdConfig invoke() {
        // Keys map in constructor order: enterFullName, functionTopName, functionBottomName,
        // backIntercept.
        return new KOptResultAdConfig.SimpleAdConfig("security_examine_after_standalone",
                "security_examine_native_express", "security_examine_bellow_native_express",
                "security_examine_return_standalone");
    }
}
