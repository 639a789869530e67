package util;

import androidx.annotation.Nullable;

import java.util.Collection;

public final class CollectionUtils {

    /**
     * Returns true if {@code collection} is null or empty.
     * If it contains at least one element, returns false.
     */
    public static boolean isNullOrEmpty(@Nullable final Collection<?> collection) {
        // A null collection counts as empty, so callers need no separate null check.
        if (collection == null) {
            return true;
        }
        return collection.isEmpty();
    }
}
