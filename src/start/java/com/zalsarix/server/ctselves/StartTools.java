package com.zalsarix.server.ctselves;

import android.app.AppOpsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Process;

import com.zalsarix.server.ctselves.function.traffic.ShadowNetworkStatsBuckets;

import org.robolectric.RuntimeEnvironment;

import app.netstats.NetworkStatsHelper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's steps for usage access and the data-usage stats, and for closing screens:
 *   usage:allow|deny      the usage-access app op (OPSTR_GET_USAGE_STATS) of the app
 *   netstats:WD/WM/MD/MM  received bytes of Wi-Fi today, Wi-Fi earlier this month, mobile today,
 *                         mobile earlier this month, as buckets of the device's network stats
 *   closing               from now on each screen that closes is printed as it was
 */
final class StartTools {
    static boolean closing;

    static {
        // A device has the "netstats" service; Robolectric publishes none.
        ShadowNetworkStatsBuckets.publishService();
    }

    private StartTools() {
    }

    /** Performs the step if it is one of these; false otherwise. */
    static boolean perform(String step) {
        Context app = RuntimeEnvironment.getApplication();
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        switch (step.contains(":") ? step.substring(0, step.indexOf(':')) : step) {
            case "usage":
                AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
                shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
                        arg.equals("allow") ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
                return true;
            case "netstats":
                String[] bytes = arg.split("/");
                long today = NetworkStatsHelper.INSTANCE.getTodayStartMillis();
                // The month's buckets begin a second in: the helper's month start keeps the clock's milliseconds.
                long month = NetworkStatsHelper.INSTANCE.getMonthStartMillis() + 1000;
                ShadowNetworkStatsBuckets.addBucket(ConnectivityManager.TYPE_WIFI, today, today + 1000, Long.parseLong(bytes[0]), 0);
                ShadowNetworkStatsBuckets.addBucket(ConnectivityManager.TYPE_WIFI, month, month + 1000, Long.parseLong(bytes[1]), 0);
                ShadowNetworkStatsBuckets.addBucket(ConnectivityManager.TYPE_MOBILE, today, today + 1000, Long.parseLong(bytes[2]), 0);
                ShadowNetworkStatsBuckets.addBucket(ConnectivityManager.TYPE_MOBILE, month, month + 1000, Long.parseLong(bytes[3]), 0);
                return true;
            case "closing":
                closing = true;
                return true;
            default:
                return false;
        }
    }
}
