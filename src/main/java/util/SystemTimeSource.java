/*
 * Supplies wall-clock milliseconds from System.currentTimeMillis through one shared instance of
 * TimeSource.
 */
package util;

public class SystemTimeSource implements TimeSource {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    public static TimeSource getInstance() {
        return INSTANCE;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
