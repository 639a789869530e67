package app.process;

import java.util.ArrayList;

/**
 * Pairs an app state with its activity list; both are stored exactly as passed, without copying.
 */
public final class ProcessSnapshot {
    /**
     * the state of the application
     */
    public AppState state;
    /**
     * the activity list of the app
     */
    public ArrayList<String> activities;

    public ProcessSnapshot(AppState state, ArrayList<String> activities) {
        this.state = state;
        this.activities = activities;
    }

    public final AppState getState() {
        return state;
    }

    public final ArrayList<String> getActivities() {
        return activities;
    }
}
