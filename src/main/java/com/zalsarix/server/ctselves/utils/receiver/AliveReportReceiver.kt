/*
 * Sends a one-time report once the app's first recorded start is a given interval old, and then
 * records that it fired so that it does not repeat. On its first call, scheduleAlarm stores the
 * first-start time. If the interval has already passed, it runs the report at once; otherwise it
 * sets an exact wake-up alarm whose broadcast comes back to onReceive, which starts the same
 * background report thread. Both paths check the triggered flag first, and the flag is set only
 * when the report call returns non-null, so a failed report can be tried again on a later
 * scheduleAlarm call. All flag and time values live in the "AliveReportPrefs" store from
 * PreferenceHolder.
 */
package com.zalsarix.server.ctselves.utils.receiver

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.report.ReportKeyEventUtils
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder
import com.zalsarix.server.ctselves.utils.tracker.EventTracker

class AliveReportReceiver : BroadcastReceiver() {
    @SuppressLint("ApplySharedPref", "LogNotTimber")
    override fun onReceive(context: Context, intent: Intent?) {
        // The action must equal the package name plus the suffix, exactly as scheduleAlarm builds
        // it, so a null intent or any other action is ignored.
        if (intent != null && TextUtils.equals(intent.getAction(), context.packageName + ALIVE_REPORT_ALARM_ACTION)) {
            //App活跃10分钟，上报
            startReportThread(context)
            Log.d("AppShield", "AliveReportReceiver onReceive:" + intent.getAction())
        }
    }

    companion object {
        const val ALIVE_REPORT_ALARM_ACTION = ".ALIVE_REPORT_ALARM_ACTION"

        @SuppressLint("LogNotTimber", "ApplySharedPref")
        fun startReportThread(context: Context) {
            // The report runs on its own thread, so neither onReceive nor scheduleAlarm waits for
            // it to finish.
            val t: Thread = object : Thread("AliveReport") {
                override fun run() {
                    try {
                        // The flag is checked again inside the thread because a direct run from
                        // scheduleAlarm and an alarm broadcast can both reach this point, and only
                        // the first success should report.
                        if (getHasTriggered(context)) {
                            Log.d("AppShield", "AliveReport HAS_TRIGGERED")
                            return
                        }
                        val retStr = ReportKeyEventUtils.reportEventData(
                            "9",
                            context
                        )
                        // A null result counts as failure: the flag stays unset and nothing is
                        // recorded.
                        if (retStr != null) {
                            saveHasTriggered(context, true)
                            EventTracker.getInstance(App.getContext()).record("alarm_report")
                            Log.i(
                                "AppShield",
                                "AliveReport ReportE.FIRST_ALIVE_10_MINUTE_AFTER_INSTALL success"
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception ends the thread after logging, and the flag stays unset.
                        e.printStackTrace()
                        Log.d("AppShield", "AliveReportReceiver Exception:" + e.message)
                    }
                }
            }
            t.start()
        }

        /**
         * 初始化定时器
         */
        @SuppressLint("UnspecifiedImmutableFlag", "ApplySharedPref", "LogNotTimber")
        fun scheduleAlarm(context: Context?, intervalMillis: Long) {
            // With a null context the call does nothing.
            context ?: return

            if (getHasTriggered(context)) {
                Log.d("AppShield", "AliveReport HAS_TRIGGERED")
                return
            }

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            var firstStartTime: Long = getFirstStartTime(context)
            // A value of 0 means no start time was stored, because getFirstStartTime falls back to
            // 0 when neither store has the key. The current time then becomes the first start, and
            // later calls keep measuring from it.
            if (firstStartTime == 0L) {
                firstStartTime = System.currentTimeMillis()
                saveFirstStartTime(context, firstStartTime)
            }
            val currentTime = System.currentTimeMillis()
            // Both are in milliseconds: a first start of 1000 and an interval of 600000 give a
            // trigger of 601000. If now is already past that, the report runs at once and no alarm
            // is set.
            val triggerAtMillis: Long = firstStartTime + intervalMillis
            if (triggerAtMillis <= currentTime) {
                startReportThread(context)
                return
            }
            // 创建定时任务的 Intent
            val intent = Intent(context, AliveReportReceiver::class.java)
            intent.setAction(context.packageName + ALIVE_REPORT_ALARM_ACTION)

            // 创建 PendingIntent
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                13690,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // 设置定时任务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // RTC_WAKEUP uses wall-clock time and wakes the
                // device. The allow-while-idle call on API 23+ lets it fire in Doze.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
            }
            Log.d("AppShield", "AliveReport init triggerAtMillis:$triggerAtMillis")
        }

        fun saveFirstStartTime(context: Context, time: Long) {
            PreferenceHolder.getInstance(context).getPrefs("AliveReportPrefs").edit()
                .putLong("first_start_time", time).apply()
        }

        /**
         * Reads from the PreferenceHolder store first. If the key is absent, it takes the value
         * from a plain SharedPreferences file of the same name, defaulting to 0, and copies it
         * across.
         */
        fun getFirstStartTime(context: Context): Long {
            var sp = PreferenceHolder.getInstance(context).getPrefs("AliveReportPrefs")
            if (sp.contains("first_start_time")) {
                return sp.getLong("first_start_time", 0)
            } else {
                // 从旧的 SharedPreferences 迁移
                val sharedPreferences: SharedPreferences = context.getSharedPreferences("AliveReportPrefs", Context.MODE_PRIVATE)
                val firstStartTime: Long = sharedPreferences.getLong("first_start_time", 0)
                // Writing the value back, even 0, makes contains() true on later calls, so the old
                // file is read only once for this key.
                sp.edit().putLong("first_start_time", firstStartTime).apply()
                return firstStartTime
            }
        }

        fun saveHasTriggered(context: Context, value: Boolean) {
            PreferenceHolder.getInstance(context).getPrefs("AliveReportPrefs").edit()
                .putBoolean("AliveReportHasTriggered", value).apply()
        }

        /**
         * Follows the same copy-once pattern as getFirstStartTime: a missing key is read from the
         * old file, defaulting to false, and written to the new store.
         */
        fun getHasTriggered(context: Context): Boolean {
            var sp = PreferenceHolder.getInstance(context).getPrefs("AliveReportPrefs")
            if (sp.contains("AliveReportHasTriggered")) {
                return sp.getBoolean("AliveReportHasTriggered", false)
            } else {
                // 从旧的 SharedPreferences 迁移
                val sharedPreferences: SharedPreferences = context.getSharedPreferences("AliveReportPrefs", Context.MODE_PRIVATE)
                val aliveReportHasTriggered: Boolean = sharedPreferences.getBoolean("AliveReportHasTriggered", false)
                sp.edit().putBoolean("AliveReportHasTriggered", aliveReportHasTriggered).apply()
                return aliveReportHasTriggered
            }
        }
    }
}
