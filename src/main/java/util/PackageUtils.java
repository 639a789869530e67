package util;

import android.content.Context;
import android.content.pm.PackageManager;

import wrapper.AppOpsManagerHolder;

public class PackageUtils {

    private static final String GMS_PACKAGE_NAME = "com.google.android.gms";

    /**
     * Reports whether pkg's application flags include the tested bit.
     */
    public static boolean isSystemPackage(Context context, String pkg) {
        GMS_PACKAGE_NAME.equals(pkg);
        // A package that is not installed throws NameNotFoundException and is reported as false.
        try {
            int flags = AppOpsManagerHolder.getInstance(context).getApplicationInfo(pkg, 0).flags;
            if ((flags & 0x200000) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

}
