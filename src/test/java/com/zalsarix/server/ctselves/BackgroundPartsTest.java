/*
 * Robolectric tests for the app's background work: the main report and its retry, the alive alarm,
 * the splash shown after a long stay in the background, and home-key logging. Each test creates a
 * ReportServer with port 0 and stores its URL under key_report_url, so reports the app sends are
 * collected in server.events. Sending happens off the main thread, so the tests mix real sleeps
 * with idling the main looper, and awaitEvents polls until the events match. tearDown stops the
 * server, and each test gets a new one from setUp.
 */
package com.zalsarix.server.ctselves;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalsarix.server.ctselves.function.main.MainActivity;
import com.zalsarix.server.ctselves.function.splash.SplashActivity;
import com.zalsarix.server.ctselves.utils.PermissionsUtil;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;
import com.zalsarix.server.ctselves.utils.receiver.AliveReportReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.receiver.HomeKeyReceiver;
import app.process.ForegroundTracker;
import app.process.SplashGate;
import reportserver.ReportServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundPartsTest {
    private ReportServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new ReportServer(0);
        setReportUrl(server.url());
        // Marks the policy as shown before any test runs, because the tests build MainActivity
        // directly and never pass through the consent screen.
        PermissionsUtil.INSTANCE.markPolicyShown();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void setReportUrl(String url) {
        PreferenceHolder.getInstance(app).getPrefs().edit().putString("key_report_url", url).apply();
    }

    /**
     * Runs the main-looper tasks that fall due within the given number of seconds of simulated
     * time; with 0 it runs only the tasks already due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Polls at most 50 times, 100 ms apart (about 5 s of real time), and compares the whole list
     * each round. idle(0) lets main-thread work posted by the sending side run. The final
     * assertEquals makes a timeout fail with both lists shown.
     */
    private void awaitEvents(List<Integer> expected) throws InterruptedException {
        for (int i = 0; i < 50 && !server.events.equals(expected); i++) {
            Thread.sleep(100);
            idle(0);
        }
        assertEquals(expected, server.events);
    }

    @Test
    public void mainReportIsSentOnceAndRetriedAfterAFailedStart() throws Exception {
        // Points the first start's report at a URL that does not reach the test server, so the
        // first attempt fails.
        setReportUrl("http://127.0.0.1:1/cm/addiction-report");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Gives the failing attempt time to finish before the URL is switched back to the test
        // server.
        Thread.sleep(1000);
        setReportUrl(server.url());
        // The second start sends the report that the failed first start left pending, so the
        // server sees exactly one event, 2.
        Robolectric.buildActivity(MainActivity.class).setup();
        awaitEvents(Arrays.asList(2));
        // A third start after the success must send nothing more, so after 500 ms the list is
        // still just [2].
        Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(500);
        assertEquals(Arrays.asList(2), server.events);
    }

    @Test
    public void aliveAlarmIsSetTenMinutesAfterFirstStartAndReportsOnce() throws Exception {
        long firstStart = AliveReportReceiver.Companion.getFirstStartTime(app);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The expected trigger is the stored first-start time plus 10 * 60 * 1000 = 600000 ms.
        assertEquals(firstStart + 10 * 60 * 1000, alarm.getTriggerAtMs());
        // Sending the alarm's PendingIntent delivers its broadcast as a fired alarm would; the
        // server must then record event 9.
        alarm.operation.send();
        idle(0);
        awaitEvents(Arrays.asList(9));
        // Firing the same alarm a second time must not report again, so the list stays [9].
        alarm.operation.send();
        idle(0);
        Thread.sleep(500);
        assertEquals(Arrays.asList(9), server.events);
    }

    @Test
    public void returningAfterThirtySecondsInTheBackgroundShowsTheSplash() throws Exception {
        // The tracker lives as long as the process: forget the activities earlier tests left started.
        java.lang.reflect.Field names = ForegroundTracker.class.getDeclaredField("activityNames");
        names.setAccessible(true);
        ((List<?>) names.get(ForegroundTracker.Companion.getInstance())).clear();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1);
        // Drops the activities queued during setup, so that the next started intent can only come
        // from the return to the foreground.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Pausing and stopping the only started activity puts the app in the background.
        main.pause().stop();
        idle(1);
        // The gate reads the wall clock, which the looper's idling does not move: 31 s in the background.
        SplashGate.companion.getInstance().lastBackgroundTime -= 31_000;
        // Bringing the same activity back is the return the gate reacts to; with more than 30 s
        // recorded, it starts SplashActivity.
        main.restart().start().resume();
        idle(1);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeKeyIsLogged() {
        // Unregisters and registers the receiver again, so that it is registered in this test
        // before the broadcast is sent.
        HomeKeyReceiver.companion.unregister();
        HomeKeyReceiver.companion.register();
        // ACTION_CLOSE_SYSTEM_DIALOGS with the reason "homekey" is the broadcast Android sends on
        // a home press.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle(0);
        boolean logged = false;
        // Checks every line logged under the tag, since other events may also be logged there; one
        // exact match is enough.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) {
            logged |= item.msg.equals("event_background {location=home}");
        }
        assertTrue(logged);
    }
}
