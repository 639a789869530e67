/*
 * Robolectric tests of the traffic screen's usage-access gate and of the figures it hands to the
 * result page. Each test first sets the usage-stats app-op through setUsageAccess, then launches
 * the screen with open(). MODE_DEFAULT and MODE_IGNORED both lead to the permission dialog, while
 * MODE_ALLOWED lets the screen measure, start KOptResultActivity and finish. setUp publishes the
 * shadowed network-stats service before every test, and the third test fills it with Wi-Fi and
 * mobile buckets whose sums the result page must show. The started-activity queue is shared, and
 * each getNextStartedActivity call takes one intent off it, so the order of those calls matters.
 */
package com.zalsarix.server.ctselves.function.traffic;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.result.KOptResultActivity;
import com.zalsarix.server.ctselves.function.traffic.widget.TrafficPermissionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.netstats.NetworkStatsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNetworkStatsBuckets.class)
public class TrafficActivityTest {
    /**
     * 1,048,576 bytes, which fits in int arithmetic before widening. The asserted texts show the
     * page counts in 1024 steps, so 2 * MB + MB reads "3.0MB" and MB / 2 reads "512.0KB".
     */
    private static final long MB = 1024 * 1024;
    private App app;

    @Before
    public void setUp() {
        // The cast holds only while the manifest's application class is App; otherwise this throws
        // ClassCastException before any test runs.
        app = (App) RuntimeEnvironment.getApplication();
        // Runs before each test, so it comes ahead of every addBucket call and every launch.
        ShadowNetworkStatsBuckets.publishService();
    }

    private void setUsageAccess(int mode) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // The mode is keyed to this process's uid and package, the pair the screen asks about.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    /** Opens the screen the way the home tile and the result page do. */
    private ActivityController<TrafficActivity> open() {
        // Launches through the companion's own start method from a plain, fully set-up activity,
        // so the test uses the same Intent the real callers build.
        TrafficActivity.Companion.start(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        // Takes the intent the companion just started off the queue; the screen is then built from
        // it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<TrafficActivity> controller = Robolectric.buildActivity(TrafficActivity.class, intent).setup();
        // Drains posted main-thread work, such as committing the dialog fragment, so that dialog()
        // can find it right after open() returns.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static TrafficPermissionDialog dialog(TrafficActivity activity) {
        // Gives null when no fragment has that tag, and the callers would then fail on their first
        // use of it.
        return (TrafficPermissionDialog) activity.getSupportFragmentManager().findFragmentByTag("TrafficPermissionDialog");
    }

    @Test
    public void withoutUsageAccessTheDialogShowsAndCloseFinishes() {
        setUsageAccess(AppOpsManager.MODE_DEFAULT);
        TrafficActivity activity = open().get();
        TrafficPermissionDialog dialog = dialog(activity);
        assertTrue(dialog.isShowing());
        // Clicking the close icon is enough to finish the whole screen, not just to dismiss the
        // dialog.
        dialog.getDialog().findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantOpensUsageSettingsAndTheReturnWithAccessMeasures() {
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        ActivityController<TrafficActivity> controller = open();
        TrafficPermissionDialog shown = dialog(controller.get());
        shown.getDialog().findViewById(R.id.tv_grant).performClick();
        // This call consumes the settings intent, so the check below sees the next intent started.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        // Access is switched on before the pause/resume pair, as on a return from the settings
        // screen, so the screen checks again on resume and now passes.
        controller.pause().resume();
        // Advances the main-looper clock by five seconds, so posted and delayed work up to then
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The dialog fetched before the grant is checked again; it must be gone after access was
        // given.
        assertFalse(shown.isShowing());
        assertEquals(KOptResultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withUsageAccessTheResultPageShowsTodayAndMonthFigures() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        long today = NetworkStatsHelper.INSTANCE.getTodayStartMillis();
        long month = NetworkStatsHelper.INSTANCE.getMonthStartMillis();
        // Today's Wi-Fi bucket holds two counts totalling 3 MB.
        ShadowNetworkStatsBuckets.addBucket(ConnectivityManager.TYPE_WIFI, today, today + 1000, 2 * MB, MB);
        // The month's buckets begin a second in: the helper's month start keeps the clock's milliseconds.
        ShadowNetworkStatsBuckets.addBucket(ConnectivityManager.TYPE_WIFI, month + 1000, month + 2000, 7 * MB, 0);
        // Today's mobile bucket is 524,288 bytes, which the page must show as "512.0KB".
        ShadowNetworkStatsBuckets.addBucket(ConnectivityManager.TYPE_MOBILE, today, today + 1000, MB / 2, 0);
        ShadowNetworkStatsBuckets.addBucket(ConnectivityManager.TYPE_MOBILE, month + 1000, month + 2000, 20 * MB, 0);
        // On the first of the month the month bucket lies inside today too.
        boolean first = today - month < 1000;
        TrafficActivity activity = open().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Once it has measured, the traffic screen starts the result page and finishes itself.
        assertTrue(activity.isFinishing());

        Intent intent = shadowOf(app).getNextStartedActivity();
        // The result page is built from the exact intent the traffic screen started.
        KOptResultActivity page = Robolectric.buildActivity(KOptResultActivity.class, intent).setup().get();
        // Wi-Fi day is 2 MB + 1 MB = 3 MB. On the first of the month the 7 MB month bucket also
        // falls in today, giving 10 MB.
        assertEquals(first ? "10.0MB" : "3.0MB", text(page, R.id.tv_net_wifi_day));
        // Wi-Fi month is 3 MB + 7 MB = 10 MB, since today's bucket also lies within the month.
        assertEquals("10.0MB", text(page, R.id.tv_net_wifi_month));
        assertEquals(first ? "20.5MB" : "512.0KB", text(page, R.id.tv_net_mobile_day));
        // Mobile month is 0.5 MB + 20 MB = 20.5 MB.
        assertEquals("20.5MB", text(page, R.id.tv_net_mobile_month));
        // The usage figure equals the mobile month total, not the Wi-Fi one.
        assertEquals("20.5MB", text(page, R.id.tv_net_use));
    }

    private static String text(KOptResultActivity page, int id) {
        // This throws ClassCastException if the id does not name a TextView.
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
