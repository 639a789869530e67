// Stand-in for the utility class of the lbe "matrix" SDK (com.lbe.matrix). The callers reach it as
// ActivityUtils, partly by the SDK's own member names; the pairs getMacAddress/ଣ,
// isActivityAlive/ଷ and getScreenWidth/ଡ are one member each.
package com.lbe.matrix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.NetworkInterface;

public final class ActivityUtils {

    /** What Android itself reports when an app may not read a MAC address. */
    private static final String UNKNOWN_MAC = "02:00:00:00:00:00";

    private ActivityUtils() {
    }

    /** True while the activity is neither finishing nor destroyed. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean ଷ(Activity activity) {
        return isActivityAlive(activity);
    }

    public static boolean isActivityValid(Activity activity) {
        return isActivityAlive(activity);
    }

    /** A policy dialog can only go on a live activity. */
    public static boolean canShowPolicyGuide(Activity activity) {
        return isActivityAlive(activity);
    }

    /** MAC address of the network interface, as "aa:bb:cc:dd:ee:ff". */
    public static String getMacAddress(String interfaceName) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(interfaceName);
            byte[] address = networkInterface != null ? networkInterface.getHardwareAddress() : null;
            if (address != null && address.length > 0) {
                StringBuilder builder = new StringBuilder();
                for (byte b : address) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    builder.append(String.format("%02x", b & 0xff));
                }
                return builder.toString();
            }
        } catch (Exception ignored) {
            // falls through to the sysfs file
        }
        try (BufferedReader reader = new BufferedReader(
                new FileReader("/sys/class/net/" + interfaceName + "/address"))) {
            String line = reader.readLine();
            if (line != null && !line.trim().isEmpty()) {
                return line.trim();
            }
        } catch (Exception ignored) {
            // not readable
        }
        return UNKNOWN_MAC;
    }

    public static String ଣ(String interfaceName) {
        return getMacAddress(interfaceName);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int ଡ(Context context) {
        return getScreenWidth(context);
    }

    /** Rounds to the nearest pixel. */
    public static int ହ(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Height of the status bar, from the system's status_bar_height dimension (0 if absent). */
    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    public static int ୟ(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The device id: Settings.Secure.ANDROID_ID. */
    @SuppressLint("HardwareIds")
    public static String ର(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Shows the view, or removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows or hides the status bar over the activity's window. */
    public static void setStatusBarVisible(Activity activity, boolean visible) {
        if (visible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
