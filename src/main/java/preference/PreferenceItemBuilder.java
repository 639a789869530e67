package preference;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

/**
 * Reads and writes single values on the app's default preference page ("page_default"), the
 * page AboutViewModel reads, so that the ad-settings switch and the About rows agree.
 */
public final class PreferenceItemBuilder {
    public static final PreferenceItemBuilder INSTANCE = new PreferenceItemBuilder();

    private PreferenceItemBuilder() {
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return PreferenceHolder.getInstance(App.Companion.getApp()).getPreferences().getBoolean(key, defValue);
    }

    public final void putBoolean(String key, boolean value) {
        PreferenceHolder.getInstance(App.Companion.getApp()).getPreferences().edit().putBoolean(key, value).apply();
    }
}
