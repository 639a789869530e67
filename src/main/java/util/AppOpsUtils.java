package util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import wrapper.AppOpsManagerHolder;

/**
 * Checks an app-ops operation for a package through the shared AppOpsManagerHolder instance built
 * from the given context.
 */
public final class AppOpsUtils {

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean checkOpNoThrow(Context context, int op, String packageName) {
        return AppOpsManagerHolder.getInstance(context).checkOpNoThrow(op, packageName);
    }
}
