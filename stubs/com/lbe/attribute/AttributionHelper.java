// Stand-in for the attribution SDK (com.lbe.attribute) entry point. The callers read the
// attribution as getAttribution and by the SDK's own name ଢ. With no SDK there is no
// attribution: both getters return null, and init and reporting do nothing.
package com.lbe.attribute;

import android.content.Context;

public final class AttributionHelper {

    private AttributionHelper() {
    }

    public static void init() {
    }

    public static void reportAttribution() {
    }

    /** The install attribution, or null while none is known. */
    public static ub39_2.ub1d_2 getAttribution(Context context) {
        return null;
    }

    public static ub39_2.ub1d_2 ଢ(Context context) {
        return getAttribution(context);
    }
}
