/*
 * Lists the three lifecycle states an app process can be in, including one for a state not yet
 * known.
 */
package app.process;

public enum  AppState {
    UNKNOWN,
    FOREGROUND,
    BACKGROUND;

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static AppState[] getAllStates() {
        return new AppState[]{UNKNOWN, FOREGROUND, BACKGROUND};
    }
}
