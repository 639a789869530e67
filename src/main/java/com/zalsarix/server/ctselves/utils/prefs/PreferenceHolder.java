package com.zalsarix.server.ctselves.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.lbe.mpsp.nano.PreferenceProto;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's preference pages: one store per page name, kept in its own SharedPreferences file
 * ("holder_" + page), so that the plain files of the same names that older code wrote stay apart
 * and can be migrated. The default page is "page_default". The remote configuration writes these
 * pages on a device; the start command writes them on this machine.
 */
public final class PreferenceHolder {
    public static final String PAGE_DEFAULT = "page_default";
    private static PreferenceHolder sInstance;

    private final Context context;
    private final Map<String, PrefsStore> stores = new HashMap<>();

    private PreferenceHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PreferenceHolder getInstance(Context context) {
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new PreferenceHolder(context);
        }
        return sInstance;
    }

    public static PreferenceHolder get(Context context) {
        return getInstance(context);
    }

    public static PreferenceHolder from(Context context) {
        return getInstance(context);
    }

    /**
     * Writes the storage's default values into their pages, each only where its page holds no
     * value for the key yet, so stored and remotely set values stay.
     */
    public void seed(PreferenceProto.PreferenceStorage storage) {
        for (PreferenceProto.PreferenceItem item : storage.ର) {
            PrefsStore store = getStore(item.ଫ);
            Object value = item.getValue();
            if (store.contains(item.କ) || value == null) {
                continue;
            }
            SharedPreferences.Editor editor = store.edit();
            switch (item.ଚ) {
                case 11:
                    editor.putBoolean(item.କ, (Boolean) value);
                    break;
                case 12:
                    editor.putInt(item.କ, (Integer) value);
                    break;
                case 13:
                    editor.putLong(item.କ, (Long) value);
                    break;
                case 15:
                    editor.putString(item.କ, (String) value);
                    break;
                case 16:
                    editor.putString(item.କ, Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
                    break;
                case 17:
                    editor.putFloat(item.କ, (Float) value);
                    break;
                case 32:
                    editor.putString(item.କ, new JSONArray(java.util.Arrays.asList(((PreferenceProto.StringArray) value).ଠ)).toString());
                    break;
                default:
                    continue;
            }
            editor.apply();
        }
    }

    public synchronized PrefsStore getStore(String page) {
        PrefsStore store = stores.get(page);
        if (store == null) {
            SharedPreferences sp = context.getSharedPreferences("holder_" + page, Context.MODE_PRIVATE);
            store = new PrefsStore(sp);
            stores.put(page, store);
        }
        return store;
    }

    public PrefsStore getPrefs(String page) {
        return getStore(page);
    }

    public PrefsStore getPreferences(String page) {
        return getStore(page);
    }

    public PrefsStore getPrefs() {
        return getStore(PAGE_DEFAULT);
    }

    public PrefsStore getPreferences() {
        return getStore(PAGE_DEFAULT);
    }

    public PrefsStore getSharedPreferences() {
        return getStore(PAGE_DEFAULT);
    }

    public PrefsStore get() {
        return getStore(PAGE_DEFAULT);
    }
}
