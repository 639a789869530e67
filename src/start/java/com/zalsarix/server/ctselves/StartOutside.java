package com.zalsarix.server.ctselves;

import android.content.Context;

import com.global.ads.internal.GlobalAdsControllerClient;

import org.robolectric.RuntimeEnvironment;


/**
 * The start command's steps for the outside ad controller's events:
 *   screen-on[:STYLE]         screen on: the lock-screen page (STYLE 1 new, 2 top, else the first)
 *   package-added:PKG         a package installed: the install dialog
 *   package-removed:PKG       a package removed: the uninstall dialog
 *   popup                     a popup request: the hybrid popup (weather/news by key_hybrid_popup_mask)
 */
final class StartOutside {
    private StartOutside() {
    }

    /** Performs the step if it is one of these; false otherwise. */
    static boolean perform(String step) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        String kind = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        switch (kind) {
            case "screen-on":
                GlobalAdsControllerClient.onScreenOn(app, arg.isEmpty() ? 0 : Integer.parseInt(arg));
                return true;
            case "package-added":
            case "package-removed":
                GlobalAdsControllerClient.onPackageChanged(app, arg, kind.equals("package-added"));
                return true;
            case "popup":
                GlobalAdsControllerClient.onPopupRequest(app);
                return true;
            default:
                return false;
        }
    }
}
