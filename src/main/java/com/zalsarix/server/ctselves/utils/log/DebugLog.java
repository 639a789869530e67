package com.zalsarix.server.ctselves.utils.log;

import app.report.DebugLogger;

/**
 * One-line debug logging; like DebugLogger it writes only on the debug channels.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String message) {
        DebugLogger.INSTANCE.d(TAG, message);
    }
}
