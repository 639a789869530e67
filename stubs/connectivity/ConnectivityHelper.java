// Stand-in for an outside SDK's network switches that are turned on once the user has accepted
// the policy (connectivity.ConnectivityHelper; which SDK is not known). The stand-in only keeps
// the flags; it has no user dimension to report.
package connectivity;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConnectivityHelper {

    private static final String PREFS = "connectivity_helper";

    private ConnectivityHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setNetworkAllowed(Context context, boolean allowed) {
        prefs(context).edit().putBoolean("network_allowed", allowed).apply();
    }

    public static void setEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("enabled", enabled).apply();
    }

    public static void setPolicyAccepted(Context context, boolean accepted) {
        prefs(context).edit().putBoolean("policy_accepted", accepted).apply();
    }

    /** The SDK's user dimension; none is known here. */
    public static String getUserDimen(Context context) {
        return null;
    }
}
