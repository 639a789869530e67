package app.report;

import com.zalsarix.server.ctselves.App;

/**
 * Where the app runs: overseas is everywhere outside the restricted region.
 */
public final class AppRegion {
    private AppRegion() {
    }

    public static boolean isOverseas() {
        return !App.isRestrictedRegion;
    }
}
