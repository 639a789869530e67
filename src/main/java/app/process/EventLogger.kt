/*
 * Converts an event's property map to JSON and forwards it to EventTracker. For ad-show events
 * whose page is reportable, it first sends a key-event report.
 */
package app.process

import android.text.TextUtils
import app.events.EventSink
import app.report.ReportKeyEventUtils
import app.report.toMap
import com.zalsarix.server.ctselves.utils.tracker.EventTracker
import com.zalsarix.server.ctselves.App
import org.json.JSONException
import org.json.JSONObject

open class EventLogger : EventSink {
    override fun logEvent(eventKey: String, data: Map<String, Any?>) {
        // An empty key drops the whole event.
        if (!TextUtils.isEmpty(eventKey)) {
            val jsonObject = JSONObject()
            data.entries.forEach {
                val key = it.key
                val value = it.value ?: return@forEach
                // wrap converts maps, collections and arrays to JSON values and returns null for
                // types it cannot wrap, which then fall back to toString.
                var json = JSONObject.wrap(value) ?: value.toString()
                // A rejected value, such as a NaN double, is left out and the other entries are
                // kept.
                try {
                    jsonObject.put(key, json)
                } catch (ignore: JSONException) {
                }
            }
            if (eventKey == "event_ad_show") {
                //数据上报
                val reportKeyEvent = ReportKeyEventUtils.instance
                val value = data["page_name"] as String
                if (reportKeyEvent.isReportableEvent(value)) {
                    reportKeyEvent.reportKeyEvent("6",App.getContext())
                }

            }
            EventTracker.getInstance(App.getContext()).track(eventKey, jsonObject.toMap())

        }
    }
}
