/*
 * Sends numbered key events to a report server at most once per stored set, and builds the request
 * itself in reportEventData. reportKeyEvent loads the set of sent events from shared preferences
 * and skips events already in it; otherwise it runs reportEventData on an IO coroutine. A non-null
 * response adds the event to the set and saves it. reportEventData fills the request from
 * attribution data when available, plus any optional counts and texts. It returns null on any
 * failure, which leaves the event unrecorded so a later call tries again.
 */
package app.report

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import policy.nano.ReportE.AddictionReportRequest
import policy.nano.ReportE.AddictionReportRequest.ExtraEntry
import policy.nano.ReportE.AddictionReportRequest.PlacementIdAdShowCntEntry
import policy.nano.ReportE.AddictionReportResponse

object ReportKeyEventUtils {
    @JvmField
    val instance = this
    val logTag = "ReportKeyEventUtils"

    /**
     * In-memory copy of the sent events. It is replaced rather than mutated when an event is
     * added, and loaded from preferences only while empty.
     */
    private var reportedEvents: HashSet<String> = HashSet()

    // The page_default setting "key_report_url" points the reports at another server.
    private val reportUrl get() = PreferenceHolder.getInstance(App.getContext()).getPrefs().getString("key_report_url", null)
        ?: if (AppRegion.isOverseas()) "https://test.api.example/cm/addiction-report"
    else "https://api.example/cm/addiction-report"

    // -1 means no pending report of event "1"
    var retryFlag = -1

    fun reportKeyEvent(event: String, ctx: Context) {
        try {
            val sharedPreferences = ctx.applicationContext.getSharedPreferences("report_key_event_sp", Context.MODE_PRIVATE)
            // Because only an empty set triggers the load, the stored set is read again on later
            // calls only while nothing has been saved.
            if (reportedEvents.size == 0) {
                reportedEvents = sharedPreferences.getStringSet("had_report", HashSet()) as HashSet<String>
            }
            val attr = com.lbe.attribute.AttributionHelper.ଢ(ctx)
            // Once attribution data is available and retryFlag is not -1, event 1 is sent again.
            // retryFlag is reset before the nested call, so the recursion goes only one level
            // deep.
            if (retryFlag != -1 && attr != null) {
                retryFlag = -1
                Log.i(logTag, "reportKeyEvent 1")
                reportKeyEvent("1", ctx)
            }
            // The event is added to the set only after the server answers, so an event whose
            // report failed is attempted again on the next call.
            if (!reportedEvents.contains(event)) {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // reportEventData waits on the network, which is why it runs on
                        // Dispatchers.IO. A null result counts as failure and leaves the event out
                        // of the set.
                        val response = reportEventData(event, ctx)
                        Log.i(logTag, "report $event")
                        if (response != null) {
                            // Copies before adding because the set returned by getStringSet must
                            // not be modified. Putting the same instance back may also not be
                            // saved. The lock keeps two reports that end together from dropping
                            // each other's event.
                            synchronized(this@ReportKeyEventUtils) {
                                reportedEvents = HashSet(reportedEvents)
                                reportedEvents.add(event)
                                sharedPreferences.edit().putStringSet("had_report", reportedEvents).apply()
                            }
                            Log.i(logTag, "report $event success")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Log.i(logTag, "had report $event")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True only for a non-empty event that equals one of the listed names or starts with
     * ext_full_screen_video_, ext_splash_ or ext_interstitial_. For example, ext_splash_home
     * passes and ext_splash does not.
     */
    fun isReportableEvent(event: String): Boolean {
        return !TextUtils.isEmpty(event) && (event == "uninstall_clean_native_express" || event == "wifi_boost_native_express"
                || event == "home_key" || event == "app_locker_unlock_standalone" || event == "app_locker_native_express"
                || event == "auto_opt2_native_express" || event == "auto_opt_native_express" || event == "fast_charge_lock_standalone"
                || event == "install_clean_native_express" || event == "tab3_content" || event == "tab2_content"
                || event == "lock_screen_content" || event == "lock_screen_carousel" || event == "tab2_top"
                || event == "ext_interval" || event.startsWith("ext_full_screen_video_")
                || event.startsWith("ext_splash_") || event.startsWith("ext_interstitial_"))
    }

    /**
     * Each optional parameter defaults to null and is copied into the request only when given. Any
     * Throwable raised while building or sending is caught and turned into a null result.
     */
    fun reportEventData(event: String, ctx: Context
                         , extAdShowCnt: Int? = null
                         , extAdClickCnt: Int? = null
                         , placementIdAdShowCntMap: Map<String, Int>? = null
                         , extraInfo: String? = null
                         , extraInfo1: String? = null): AddictionReportResponse? {
        return try {
            Log.d(logTag, "reportEventData() called with: event = $event, ctx = $ctx"
                    + ", extAdShowCnt = $extAdShowCnt, extAdClickCnt = $extAdClickCnt")
            val addictionReportRequest = AddictionReportRequest()
            // The event must be a decimal integer string; otherwise toInt throws and the method
            // returns null.
            addictionReportRequest.ଠ = event.toInt() // 报告事件
            val attribute = com.lbe.attribute.AttributionHelper.ଢ(ctx)
            // Without attribution data, the request carries only the event and the optional
            // values.
            if (attribute != null) {
                addictionReportRequest.ର = attribute.ହ
                addictionReportRequest.କ = attribute.ଜ
                addictionReportRequest.ଚ = attribute.ଢ
                addictionReportRequest.ଣ = attribute.ଝ
                addictionReportRequest.ଫ = attribute.ଠ
                addictionReportRequest.ଲ = attribute.ର
                addictionReportRequest.ଵ = attribute.କ
                val entries: MutableList<ExtraEntry> = ArrayList()
                // The extras array is assigned only after every key is read, so an exception
                // partway through leaves no extras at all rather than a partial list.
                if (attribute.ଣ != null) {
                    try {
                        val iterator = attribute.ଣ.keys()
                        while (iterator.hasNext()) {
                            val entry = ExtraEntry()
                            val key = iterator.next()
                            entry.ଠ = key // extra key
                            entry.ର = attribute.ଣ.getString(key) // extra value
                            entries.add(entry)
                        }
                        addictionReportRequest.ଷ = entries.toTypedArray()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            extAdShowCnt?.let { addictionReportRequest.ଡ = it }
            extAdClickCnt?.let { addictionReportRequest.ୟ = it }
            // Each map entry becomes one placement entry holding its key and count, and an empty
            // map yields an empty array.
            placementIdAdShowCntMap?.let {
                val array: MutableList<PlacementIdAdShowCntEntry> = ArrayList()
                val entries: Set<Map.Entry<String, Int>> = it.entries
                for ((key1, value) in entries) {
                    val placementIdAdShowCntEntry = PlacementIdAdShowCntEntry()
                    placementIdAdShowCntEntry.ଠ = key1 // ext placementId
                    placementIdAdShowCntEntry.ର = value // ext placementId adShowCnt
                    array.add(placementIdAdShowCntEntry)
                }
                addictionReportRequest.ଗ = array.toTypedArray()
            }
            extraInfo?.let { addictionReportRequest.ଘ = it }
            extraInfo1?.let { addictionReportRequest.ନ = it }
            // The request goes out with reportUrl and the expected response class, and the value
            // of the final call is returned as the response.
            com.lbe.matrix.ub22_2.ଢ(ctx.applicationContext, reportUrl,
                    addictionReportRequest, AddictionReportResponse::class.java).ଢ()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
