package com.zalsarix.server.ctselves;

import android.app.ActivityManager;
import android.app.QueuedWork;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.File;

import app.process.PreferenceStorageFactory;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's device parts of the package: its install time (the run's first start) and
 * the system's erasing of the app's data when the app asks for it (ActivityManager.clearApplicationUserData).
 */
final class StartDevice {
    private StartDevice() {
    }

    /** The package is installed now: a device sets its first install time at install. */
    static void install() {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.firstInstallTime = System.currentTimeMillis();
        info.lastUpdateTime = info.firstInstallTime;
    }

    /** Erases the app's data if the app asked the system to; true if it did. */
    static boolean follow() {
        if (!ClearingActivityManager.asked) {
            return false;
        }
        ClearingActivityManager.asked = false;
        Context app = RuntimeEnvironment.getApplication();
        // Pending writes land first; each preference file is emptied through the SharedPreferences the
        // app reads, so no cached copy stays; then every file of the data folder goes (prefs, databases).
        QueuedWork.waitToFinish();
        File[] prefs = new File(app.getDataDir(), "shared_prefs").listFiles();
        for (File file : prefs == null ? new File[0] : prefs) {
            app.getSharedPreferences(file.getName().replaceFirst("\\.xml$", ""), Context.MODE_PRIVATE).edit().clear().commit();
        }
        deleteContents(app.getDataDir());
        File external = app.getExternalFilesDir(null);
        if (external != null) {
            deleteContents(external.getParentFile());
        }
        System.out.println("(system) app data cleared");
        // The app's process ends with its data; the next start's App.onCreate seeds the default pages again.
        PreferenceHolder.getInstance(app).seed(PreferenceStorageFactory.INSTANCE.buildPreferenceStorage(true));
        return true;
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        for (File child : children == null ? new File[0] : children) {
            deleteContents(child);
            child.delete();
        }
    }

    /** The system's ActivityManager: clearApplicationUserData is taken up by the start command. */
    @Implements(ActivityManager.class)
    public static class ClearingActivityManager extends ShadowActivityManager {
        static boolean asked;

        @Implementation
        @Override
        protected boolean clearApplicationUserData() {
            asked = true;
            return true;
        }
    }
}
