package util;

import android.os.Build;

/**
 * Utility class for holding methods used to detect Android versions.
 */
public final class VersionUtils {

    /**
     * True if device is running Android version 5.0 (Lollipop) or above.
     *
     * @return true if device API is at least lollipop
     */
    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Nougat is API 24.
     */
    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * True if device is running Android version 4.3 (JellyBean MR2) or above.
     *
     * @return true if device API is at least jellybean MR2 or later
     */
    public static boolean isAtLeastJellyBeanMr2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * True if device is running Android version 4.4 (KitKat) or above.
     *
     * @return true if device API is at least kitkat
     */
    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Oreo is API 26.
     */
    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * KitKat Watch is API 20.
     */
    public static boolean isAtLeastKitKatWatch() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
    }

    /* Always true on every supported API level. */
    public static boolean isAtLeastHoneycomb() {
        return true;
    }

    /* Always true on every supported API level. */
    public static boolean isAtLeastIceCreamSandwich() {
        return true;
    }

    /* Always true on every supported API level. */
    public static boolean isAtLeastJellyBean() {
        return true;
    }
}
