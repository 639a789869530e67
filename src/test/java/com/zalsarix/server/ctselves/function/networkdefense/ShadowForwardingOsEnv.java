package com.zalsarix.server.ctselves.function.networkdefense;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric answers android.system.Os.getenv with null (libcore's native call is not there); a
 * device always has an environment. This shadow (registered in robolectric.properties) answers
 * from this process's environment, so the neighbour scan finds PATH as on a device.
 */
@Implements(className = "libcore.io.ForwardingOs", isInAndroidSdk = false)
public class ShadowForwardingOsEnv {
    @Implementation
    protected static String getenv(String name) {
        return System.getenv(name);
    }
}
