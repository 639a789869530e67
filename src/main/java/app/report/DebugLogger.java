/*
 * Writes Android debug log lines only on channels chosen by the app's channel string.
 */
package app.report;

import android.util.Log;

import java.util.Objects;

import com.zalsarix.server.ctselves.App;

import kotlin.text.StringsKt;

public final class DebugLogger {
    public static final DebugLogger INSTANCE = new DebugLogger();

    public final boolean isDebugEnabled() {
        App.Companion companion = App.Companion;
        // This set is narrower than ChannelChecker's: only A0 or a channel containing "test" in
        // any case enables logging, so 0, B0 and P0 stay silent.
        return Objects.equals(companion.getChannel(), "A0") || StringsKt.contains(companion.getChannel(), "test", true);

    }



    /**
     * Returns this so calls can be chained. When logging is off the message is dropped.
     */
    public final DebugLogger d(String tag, String message) {
        if (isDebugEnabled()) {

            Log.d(tag, message);

         }

        return this;
    }
}
