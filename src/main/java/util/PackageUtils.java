/*
 * Tells whether a package is a system app by reading its application flags through
 * AppOpsManagerHolder.
 */
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import wrapper.AppOpsManagerHolder;

public class PackageUtils {

    private static final String GMS_PACKAGE_NAME = "com.google.android.gms";

    /**
     * Reports whether pkg's application flags include the system flag.
     */
    public static boolean isSystemPackage(Context context, String pkg) {
        GMS_PACKAGE_NAME.equals(pkg);
        try {
            int flags = AppOpsManagerHolder.getInstance(context).getApplicationInfo(pkg, 0).flags;
            // A set FLAG_SYSTEM bit yields true; an unknown package name is caught below and
            // reported as false.
            if ((flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

}
