/*
 * Decides whether the app's build channel, read from App.Companion, counts as a test channel.
 */
package app.report;

import com.zalsarix.server.ctselves.App;

import kotlin.text.StringsKt;

public final class ChannelChecker {
    public static final ChannelChecker INSTANCE = new ChannelChecker();

    public final boolean isTestChannel() {
        App.Companion companion = App.Companion;
        // The channel matches if it is exactly 0, A0, B0 or P0, or if it contains "test" in any
        // case, so "QATest1" also matches.
        return companion.getChannel().equals("0") || companion.getChannel().equals("A0") || companion.getChannel().equals("B0") || companion.getChannel().equals("P0") || StringsKt.contains(companion.getChannel(), "test", true);
    }
}
