/*
 * Gives a fixed session timeout of 30 minutes, which is 1,800,000 ms.
 */
package app.report;

import java.util.concurrent.TimeUnit;

public final class SessionConfig {

    public static final SessionConfig INSTANCE = new SessionConfig();
    public static final long sessionTimeoutMillis;

    static {
      sessionTimeoutMillis = TimeUnit.MINUTES.toMillis(30L);
    }

    public final long getSessionTimeoutMillis() {
        return sessionTimeoutMillis;
    }
}
