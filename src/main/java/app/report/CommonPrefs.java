/*
 * Wraps the "common" SharedPreferences file in typed get and put helpers. The file is opened once
 * when the class loads, and every accessor call goes through that one shared instance. Puts commit
 * with apply(), so later reads in the process see the new value at once, while the disk write
 * finishes in the background.
 */
package app.report;

import android.content.SharedPreferences;

import com.zalsarix.server.ctselves.App;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommonPrefs {

    /**
     * Shared entry point for callers. The marker argument only selects the synthetic constructor.
     */
    public static final CommonPrefs.PrefsAccessor accessor = new CommonPrefs.PrefsAccessor((DefaultConstructorMarker)null);
    public static final SharedPreferences preferences;

    public static final SharedPreferences getPreferences() {
        return preferences;
    }

    static {
        // Class loading needs App.Companion.getApp() to return a Context. Mode 0 is
        // Context.MODE_PRIVATE.
        preferences = App.Companion.getApp().getSharedPreferences("common", 0);
    }

    public static final class PrefsAccessor {
        public final SharedPreferences getPreferences() {
            return CommonPrefs.getPreferences();
        }

        public final int getInt(String key, int defValue) {
            return CommonPrefs.getPreferences().getInt(key, defValue);
        }

        public final long getLong(String key, long defValue) {
            return CommonPrefs.getPreferences().getLong(key, defValue);
        }

        /**
         * Bridge for a Kotlin default argument. When bit 2 of mask is set, the caller left out
         * defValue and 0L is used instead. Example: mask 2 reads with a default of 0.
         */
        public static long getLong$default(CommonPrefs.PrefsAccessor accessor, String key, long defValue, int mask, Object marker) {
            return accessor.getLong(key, (mask & 2) != 0 ? 0L : defValue);
        }

        public final boolean getBoolean(String key, boolean defValue) {
            return CommonPrefs.getPreferences().getBoolean(key, defValue);
        }

        public final String getString(String key, String defValue) {
            return CommonPrefs.getPreferences().getString(key, defValue);
        }

        public final void putInt(String key, int value) {
            // Each put opens its own editor, so two puts are two separate apply() calls rather
            // than one atomic change.
            CommonPrefs.getPreferences().edit().putInt(key, value).apply();
        }

        public final void putLong(String key, long value) {
            CommonPrefs.getPreferences().edit().putLong(key, value).apply();
        }

        public static String getString$default(CommonPrefs.PrefsAccessor accessor, String key, String defValue, int mask, Object marker) {
            // When bit 2 is set the default becomes "", so an omitted default never yields null
            // for a missing key.
            return accessor.getString(key, (mask & 2) != 0 ? "" : defValue);
        }

        public final void putBoolean(String key, boolean value) {
            CommonPrefs.getPreferences().edit().putBoolean(key, value).apply();
        }

        public final void putString(String key, String value) {
            CommonPrefs.getPreferences().edit().putString(key, value).apply();
        }

        public PrefsAccessor() {
        }

        public PrefsAccessor(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
