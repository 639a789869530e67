// Stand-in for the ad SDK's analytics hook: the SDK hands its events (key and data) to the sink
// the app registers with it.
package app.events;

import java.util.Map;

public interface EventSink {
    void logEvent(String eventKey, Map<String, Object> data);
}
