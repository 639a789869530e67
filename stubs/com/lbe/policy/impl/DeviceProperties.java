// Stand-in for the policy SDK's (com.lbe.policy) device classification. No device counts as
// strict here.
package com.lbe.policy.impl;

import android.app.Application;

public final class DeviceProperties {

    private DeviceProperties() {
    }

    public static boolean strictDevice(Application application) {
        return false;
    }
}
