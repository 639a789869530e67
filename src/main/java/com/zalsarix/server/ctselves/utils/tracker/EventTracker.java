/*
 * Sends every analytics call to one logging method through a single shared instance. Each track,
 * logEvent, trackEvent, trackEventWithParam, onEvent, record and login overload ends in
 * track(event, params), which builds the log line.
 */
package com.zalsarix.server.ctselves.utils.tracker;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's analytics events: each event, with its parameters, goes to the log under the tag
 * "EventTracker". No analytics service is reached.
 */
public final class EventTracker {
    public static final String TAG = "EventTracker";
    private static EventTracker sInstance;

    private EventTracker() {
    }

    /**
     * The context is never read. The method is synchronized, so first calls from several threads
     * still create only one instance.
     */
    public static synchronized EventTracker getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EventTracker();
        }
        return sInstance;
    }

    public static EventTracker from(Context context) {
        return getInstance(context);
    }

    public static EventTracker get(Context context) {
        return getInstance(context);
    }

    public void track(String event, Map<String, ?> params) {
        // A null or empty map logs the bare event name. Otherwise the map's own text follows a
        // space, e.g. track("open", {from=home}) logs "open {from=home}".
        Log.i(TAG, params == null || params.isEmpty() ? event : event + " " + params);
    }

    public void track(String event) {
        track(event, Collections.<String, Object>emptyMap());
    }

    public void track(String event, String key, String value) {
        // The one-pair map goes through the same path as a caller's map; a null key or value
        // prints as null.
        Map<String, String> params = new LinkedHashMap<>();
        params.put(key, value);
        track(event, params);
    }

    public void logEvent(String event) {
        track(event);
    }

    public void logEvent(String event, String key, String value) {
        track(event, key, value);
    }

    public void trackEvent(String event) {
        track(event);
    }

    public void trackEvent(String event, String key, String value) {
        track(event, key, value);
    }

    public void trackEvent(String event, Map<String, ?> params) {
        track(event, params);
    }

    public void trackEventWithParam(String event, String key, String value) {
        track(event, key, value);
    }

    public void onEvent(String event) {
        track(event);
    }

    public void onEvent(String event, String key, String value) {
        track(event, key, value);
    }

    public void record(String event) {
        track(event);
    }

    public void login() {
        track("login");
    }
}
