/*
 * Debounces clicks with one static timestamp shared by every caller: a call passes only when more
 * than 500 ms separate it from the last call that passed.
 */
package app.report;

public final class ClickThrottle {
    /**
     * Starts at 0, so the first call always passes.
     */
    public static long lastClickTime;
    public static final ClickThrottle INSTANCE = new ClickThrottle();

    // The interval is fixed at 500 ms whatever the argument is.
    public static final boolean isIntervalPassed(long interval) {
        long now = System.currentTimeMillis();
        // With Math.abs, a clock set back by more than 500 ms also lets the call pass. Example:
        // last pass at 1000, now 1400 gives 400 and is refused; now 1600 passes and stores 1600.
        if (Math.abs(now - lastClickTime) > 500L) {
            lastClickTime = now;
            return true;
        } else {
            return false;
        }
    }

    public static final boolean isClickAllowed() {
        return isIntervalPassed(500L);
    }
}
