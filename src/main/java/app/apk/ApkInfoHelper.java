/*
 * Finds the installed APK of the running app through its ApplicationInfo.sourceDir and hands that
 * file to ApkParser. Each lookup returns null, or the caller's default, instead of throwing when
 * the path is missing or parsing yields nothing.
 */
package app.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import app.apkparser.ApkParseResult;
import app.apkparser.ApkParser;

public final class ApkInfoHelper {

    /**
     * Any Throwable raised while reading the ApplicationInfo is swallowed, so callers only ever
     * see a path or null.
     */
    @Nullable
    public static String getSourceDir(@NonNull Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) return null;
            return applicationInfo.sourceDir;
        } catch (Throwable e) {
            // NOOP
        }
        return null;
    }

    /**
     * The default is returned only when no parse result exists; a result whose getString() is null
     * still yields null.
     */
    @Nullable
    public static String getApkStringOrDefault(@NonNull Context context, @NonNull String def, int flag) {
        ApkParseResult parseResult = getApkInfo(context);
        if (parseResult == null) {
            return def;
        }
        return parseResult.getString();
    }

    @Nullable
    public static ApkParseResult getApkInfo(@NonNull Context context) {
        // The parse policy is a fixed constant shared with getApkString.
        return openApkInfo(context, 1634105224);
    }

    @Nullable
    public static ApkParseResult openApkInfo(@NonNull Context context, int policy) {
        String sourceDir = getSourceDir(context);
        // Null or empty paths stop here, so ApkParser never receives a File built from an empty
        // string.
        if (TextUtils.isEmpty(sourceDir)) return null;
        return ApkParser.parse(new File(sourceDir), policy);
    }

    @Nullable
    public static String getApkString(@NonNull Context context) {
        // Passes null as the default, so a failed parse returns null.
        return getApkStringOrDefault(context, null, 1634105224);
    }

}
