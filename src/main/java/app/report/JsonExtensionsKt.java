/*
 * Converts org.json trees into plain Java collections. toMap and toList call each other: an object
 * becomes a LinkedHashMap, an array becomes an ArrayList, and nested values are converted at every
 * depth. Other values, including JSONObject.NULL, are kept as they are.
 */
package app.report;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonExtensionsKt {
    public static final Map<String, Object> toMap(JSONObject json) {
        try {
            // LinkedHashMap keeps the order in which json.keys() returned the keys.
            Map<String, Object> map = new LinkedHashMap<>();
            Iterator keys = json.keys();

            while(keys.hasNext()) {
                String key = (String)keys.next();
                // get() returns JSONObject.NULL for a JSON null, never Java null, so that sentinel
                // ends up in the map.
                Object value = json.get(key);
                if (value instanceof JSONObject) {
                    value = toMap((JSONObject)value);
                } else if (value instanceof JSONArray) {
                    value = toList((JSONArray)value);
                }

                map.put(key, value);
            }

            return map;
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException, is rethrown unchanged without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Indexes the array in order, so the list has the same length and order as the array.
     */
    public static final List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        int length = array.length();
        int index = 0;
        // Guards the do-while so an empty array returns an empty list without calling get(0).
        if (length > 0) {
            do {
                int current = index++;
                Object value = array.get(current);
                if (value instanceof JSONArray) {
                    value = toList((JSONArray)value);
                } else if (value instanceof JSONObject) {
                    value = toMap((JSONObject)value);
                }

                list.add(value);
            } while(index < length);
        }

        return list;
    }

    // Rethrows a checked exception (such as JSONException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
