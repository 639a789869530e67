package com.zalsarix.server.ctselves.function.result;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public interface KOptResultProvider extends Parcelable {

    ResultType type();

    String getKey();

    String getDisplayName(final Context context);

    KOptResultAdConfig getAdConfig();

    Map<String, Object> getExtras();

    void fillExtras(Map<String, Object> extras);

    View createView(Context context);

    /**
     * Static helpers that serve as default bodies for the interface methods. Each takes the
     * provider as its first argument.
     */
    final class DefaultImpls {

        /**
         * Returns a new insertion-ordered map filled by the provider's own fillExtras, so keys
         * keep the order they were put in.
         */
        public static Map<String, Object> buildExtras(KOptResultProvider provider) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            provider.fillExtras(map);
            return map;
        }

        // Default for fillExtras: adds nothing
        public static void applyDefaults(KOptResultProvider provider, Map<String, Object> map) {
        }
    }
}
