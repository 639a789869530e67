package account;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

/**
 * "Close account" for an app that has no accounts: what it keeps of the user is the data it
 * stored on this device (policy consent, settings, preference pages, files). Logging out erases
 * all of it, the same as clearing the app's data in the system settings, and closes the app; the
 * next start is a first start again.
 */
public final class LogoutHelper {
    private final Activity activity;

    public LogoutHelper(Activity activity) {
        this.activity = activity;
    }

    public final void logout() {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // On a device the system also ends the app's process once its data is erased.
        activityManager.clearApplicationUserData();
        activity.finishAffinity();
    }
}
