package util;

import java.util.Objects;

/**
 * Tests array membership by linear search with Objects.equals, so a null value matches a null
 * element and a null array contains nothing.
 */
public final class ArrayUtils {

    public static <T> boolean contains(T[] array, T value) {
        return firstIndexOf(array, value) >= 0;
    }

    private static <T> int firstIndexOf(T[] array, T value) {
        int length = (array != null ? array.length : 0);
        for (int i = 0; i < length; i++) {
            if (Objects.equals(array[i], value)) {
                return i;
            }
        }

        return -1;
    }
}
