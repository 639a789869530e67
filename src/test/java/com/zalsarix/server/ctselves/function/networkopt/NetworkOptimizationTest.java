/*
 * Checks that NetworkOptimizationActivity, started through its companion start with a connected
 * Home network, runs every row of its adapter to STATE_DONE within ten seconds of looper time,
 * then finishes and opens KOptResultActivity. The grade carried by the result page's header
 * provider must equal the score that OptRecordManager stored for the quoted SSID and also the
 * grade in the result intent returned to the caller.
 */
package com.zalsarix.server.ctselves.function.networkopt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.zalsarix.server.ctselves.function.network.WifiInfoImpl;
import com.zalsarix.server.ctselves.function.result.KOptResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import ui.gradient.GradientItem;

import app.record.OptRecordManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkOptimizationTest {

    @Test
    public void runsItsRowsAndEndsOnTheResultPageWithTheGradeSavedForTheNetwork() {
        WifiInfo connection = ShadowWifiInfo.newInstance();
        // The system connection reports Home unquoted while the WifiInfoImpl passed in uses the
        // quoted form, and the stored score is read back by the quoted one.
        shadowOf(connection).setSSID("Home");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(connection);
        WifiInfoImpl info = new WifiInfoImpl();
        info.setSsid("\"Home\"");
        info.setConnected(true);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The values 7, Color.RED and Color.YELLOW are passed through as given; this test does not
        // check what becomes of them.
        NetworkOptimizationActivity.Companion.start(host, info, 7, Color.RED, Color.YELLOW);
        Intent intent = shadowOf(host).getNextStartedActivity();
        NetworkOptimizationActivity activity = Robolectric.buildActivity(NetworkOptimizationActivity.class, intent).setup().get();
        NetworkOptAdapter adapter = (NetworkOptAdapter) activity.getBinding().recyclerView.getAdapter();

        // Ten seconds of looper time let the rows' timed steps finish in one go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        for (GradientItem row : adapter.getData()) {
            assertEquals(NetworkOptAdapter.STATE_DONE, row.getState());
        }
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(KOptResultActivity.class.getName(), result.getComponent().getClassName());
        int grade = ((KNetworkOptResultProvider) result.getParcelableExtra("key_header_provider")).grade;
        assertEquals(grade, OptRecordManager.INSTANCE.getScore("\"Home\""));
        // The -1 default makes a missing extra fail the comparison unless the grade itself were
        // -1.
        assertEquals(grade, shadowOf(activity).getResultIntent().getIntExtra("key_result_gradle", -1));
    }
}
