package util;

/**
 * Utility class for common time-related operations.
 */
public final class TimeUtils {

    /**
     * Convert a time in milliseconds to a time in seconds.
     *
     * @param timeMillis time to convert
     * @return {@code timeMillis} converted to seconds (or -1 if {@code timeMillis} is -1)
     */
    public static int toSeconds(int timeMillis) {
        // -1 is passed through unchanged as a sentinel.
        if (timeMillis == -1) {
            return -1;
        }
        // Integer division truncates toward zero, so 1999 becomes 1 and -1500 becomes -1.
        return timeMillis / 1000;
    }
}
