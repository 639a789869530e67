/*
 * Drives the launch chain from LaunchDelegateActivity through the splash and the consent screen to
 * MainActivity, then starts the splash again and expects it to go straight to MainActivity. At
 * each step, nextStarted takes the intent the previous screen queued. open then asserts that the
 * intent names the expected class and builds that activity from it.
 */
package com.zalsarix.server.ctselves;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalsarix.server.ctselves.function.extActivity.LaunchDelegateActivity;
import com.zalsarix.server.ctselves.function.main.MainActivity;
import com.zalsarix.server.ctselves.function.splash.PolicyGuideAgreeActivity;
import com.zalsarix.server.ctselves.function.splash.SplashActivity;

import app.report.ReportKeyEventUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * Idles 4 s of simulated time so that delayed starts have fired, then returns the oldest
     * queued intent, or null if nothing was started.
     */
    private static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The class assertion runs first, so a wrong step fails with both class names instead of
     * building the wrong activity.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void firstStartGoesThroughConsentToMainAndSecondStartSkipsIt() {
        Robolectric.buildActivity(LaunchDelegateActivity.class).setup();
        open(SplashActivity.class, nextStarted());
        PolicyGuideAgreeActivity consent = open(PolicyGuideAgreeActivity.class, nextStarted());
        // Confirming consent leads back to the splash, which is opened next.
        consent.getBinding().tvConfirm.performClick();
        // No attribution yet: the consent report "1" stays pending.
        assertEquals(1, ReportKeyEventUtils.INSTANCE.getRetryFlag());
        open(SplashActivity.class, nextStarted());
        MainActivity main = open(MainActivity.class, nextStarted());
        BottomNavigationView bar = main.getBinding().llBottomBar;
        // The main screen shows four bottom tabs, with home selected.
        assertEquals(4, bar.getMenu().size());
        assertEquals(R.id.home, bar.getSelectedItemId());

        // Second start: with consent already given, the splash must hand over to MainActivity
        // without passing through the consent screen.
        open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertTrue(nextStarted().getComponent().getClassName().equals(MainActivity.class.getName()));
    }
}
