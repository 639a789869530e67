/*
 * Fires the ad client's screen-on hook, builds the AdsHostActivity it starts, and checks the lock
 * page: the time as two digit pairs, the date as year, month and day with the weekday after it,
 * and the clean button opening CleanActivity while finishing the page. The second test moves the
 * default time zone so that the device's date differs from GMT+8's, which catches a weekday taken
 * from another zone than the date.
 */
package com.zalsarix.server.ctselves.function.locker;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.global.ads.internal.AdsHostActivity;
import com.global.ads.internal.GlobalAdsControllerClient;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.clean.CleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lock-screen page the ad controller stand-in shows on screen on. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity screenOn() throws Exception {
        // The hook only starts an activity; its intent is read back from the shadow application
        // and built here.
        GlobalAdsControllerClient.onScreenOn(app, 0);
        return Robolectric.buildActivity(AdsHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void screenOnShowsTheLockPageAndCleanOpensTheCleanScreen() throws Exception {
        // Granted before the click; the test expects CleanActivity to be the next activity
        // started.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity host = screenOn();
        assertTrue(((TextView) host.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        assertTrue(((TextView) host.findViewById(R.id.tv_date)).getText().toString().matches("\\d{4}年\\d\\d月\\d\\d日 星期.+"));
        host.findViewById(R.id.img_clean).performClick();
        assertEquals(CleanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void weekdayIsTheWeekdayOfTheDateShown() throws Exception {
        TimeZone saved = TimeZone.getDefault();
        // A device zone whose date differs from GMT+8's at this moment.
        int hourInGmt8 = Calendar.getInstance(TimeZone.getTimeZone("GMT+8")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(hourInGmt8 < 20 ? "GMT-12:00" : "GMT+14:00"));
        try {
            String shown = ((TextView) screenOn().findViewById(R.id.tv_date)).getText().toString();
            Calendar date = Calendar.getInstance();
            // The first 11 characters are the date (4 + 1 + 2 + 1 + 2 + 1), one separator follows,
            // and the weekday starts at index 12; parsing uses the moved default zone.
            date.setTime(new SimpleDateFormat("yyyy年MM月dd日", Locale.US).parse(shown.substring(0, 11)));
            // Indexed by DAY_OF_WEEK - 1, since Calendar counts Sunday as 1.
            String[] names = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            assertEquals(names[date.get(Calendar.DAY_OF_WEEK) - 1], shown.substring(12));
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assertion fails.
            TimeZone.setDefault(saved);
        }
    }
}
