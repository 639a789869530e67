/*
 * With the exit ad enabled in its preference store and no ad available, GoodByeActivity must still
 * finish on its own after a delay.
 */
package com.zalsarix.server.ctselves.function.goodbye;

import android.os.Looper;

import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodByeActivityTest {

    @Test
    public void exitAdWithoutFillStillClosesThePageAfterItsDelay() {
        PreferenceHolder.getInstance(RuntimeEnvironment.getApplication()).getStore("app_exit_standalone")
                .edit().putBoolean("key_enable", true).apply();
        GoodByeActivity bye = Robolectric.buildActivity(GoodByeActivity.class).setup().get();
        // The two idle steps bracket the close delay: it is longer than 500 ms and at most 1500 ms
        // of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(bye.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(bye.isFinishing());
    }
}
