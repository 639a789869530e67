/*
 * Two tests for the Wi-Fi safety check: the check screen's timed flow with its cached grade, and
 * the banner loader used for native ads. The first feeds a connection both to the shadow
 * WifiManager and, as a WifiInfoImpl, to start(). It then advances the main looper through the
 * animations and checks the info lines, the grade passed on to the result page, and that a second
 * start goes straight to the result page. The second reaches a private method by reflection to
 * check that a load after recycling still reaches the callback.
 */
package com.zalsarix.server.ctselves.function.safetyopt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lbe.uniads.AdError;
import com.lbe.uniads.AdRef;
import com.lbe.uniads.AdView;
import com.zalsarix.server.ctselves.function.ads.nativead.AdNativeLifecycleLoader;
import com.zalsarix.server.ctselves.function.network.WifiInfoImpl;
import com.zalsarix.server.ctselves.function.result.KOptResultActivity;
import com.zalsarix.server.ctselves.function.result.KSingleContentResultProvider;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.ads.AdCallback;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SafetyCheckTest {

    @Test
    public void showsTheNetworkThenASecondVisitWithinHalfAnHourGoesStraightToTheCachedGrade() {
        WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setSSID("Home");
        // The link speed is set only on the system WifiInfo, since WifiInfoImpl sets none and the
        // expected line shows 72 Mbps.
        shadowOf(connection).setLinkSpeed(72);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(connection);
        WifiInfoImpl info = new WifiInfoImpl();
        // getSSID on Android returns the name in quotes; the unquoted name is what the "Network
        // name" line shows.
        info.setSsid("\"Home\"");
        info.setName("Home");
        // The expected signal line is built from WifiHelper's label for -50 rather than
        // hard-coded.
        info.setLevel(-50);
        info.setEncrypted(true);
        info.setEncryptionDes("WPA2");
        info.setBssid("0a:1b:2c:3d:4e:5f");
        info.setIpAddress("192.168.1.23");
        info.setConnected(true);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        KSafetyOptActivity.Companion.start(host, info, "home");
        Intent intent = shadowOf(host).getNextStartedActivity();
        KSafetyOptActivity activity = Robolectric.buildActivity(KSafetyOptActivity.class, intent).setup().get();
        // Row height before the animations run serves as the collapsed baseline.
        int collapsed = activity.getBinding().itemInfo.getHeight();

        // After 1.6 s of looper time, both the safe and info rows must have grown past the
        // baseline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(activity.getBinding().itemSafe.getHeight() > collapsed);
        assertTrue(activity.getBinding().itemInfo.getHeight() > collapsed);
        // The six info lines are expected in this order in the view model's mInfo value.
        assertEquals(Arrays.asList("Network name: Home", "Signal strength: "
                        + app.netutil.WifiHelper.INSTANCE.getSignalLevelLabel(-50), "Encryption: WPA2",
                        "Link speed: 72 Mbps", "MAC address: 0a:1b:2c:3d:4e:5f", "IP address: 192.168.1.23"),
                activity.getViewModel().getMInfo().getValue());

        // Two more seconds end the check: the activity finishes, starts the result page and sets
        // the grade as its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        KSingleContentResultProvider first = shadowOf(activity).getNextStartedActivity().getParcelableExtra("key_header_provider");
        int grade = shadowOf(activity).getResultIntent().getIntExtra("key_result_gradle", -1);
        // The grade must lie between 80 and 95, and the result page header must show that same
        // number.
        assertTrue(grade >= 80 && grade <= 95);
        assertEquals("Security score: " + grade, first.content);

        // A second start in the same run must open KOptResultActivity directly, with the same
        // header content, so the grade is reused rather than recomputed.
        KSafetyOptActivity.Companion.start(host, info, "home");
        Intent second = shadowOf(host).getNextStartedActivity();
        assertEquals(KOptResultActivity.class.getName(), second.getComponent().getClassName());
        assertEquals(first.content, ((KSingleContentResultProvider) second.getParcelableExtra("key_header_provider")).content);
    }

    @Test
    public void theBannerLoaderLoadsAgainAfterItsHeldAdIsRecycled() throws Exception {
        // Enables the slot so the loader has something to load.
        PreferenceHolder.getInstance(RuntimeEnvironment.getApplication()).getStore("security_examine_banner")
                .edit().putBoolean("key_enable", true).apply();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> failures = new ArrayList<>();
        // Only failure messages are recorded; the other callbacks do nothing.
        AdNativeLifecycleLoader loader = new AdNativeLifecycleLoader("security_examine_banner", activity, new AdCallback() {
            public void onLoadSuccess(AdRef<AdView> ad) { }
            public void onLoadFailed(String message) { failures.add(message); }
            public void onAdDismissed(AdError ad) { }
            public void onDestroy() { }
        }, null, false);
        // What a load's success and an ad's dismissal do first: the held ad is recycled.
        Method recycle = AdNativeLifecycleLoader.class.getDeclaredMethod("recyclerCurrent");
        // recyclerCurrent is private, so reflection is needed to call it.
        recycle.setAccessible(true);
        recycle.invoke(loader);
        loader.startLoad();
        shadowOf(Looper.getMainLooper()).idle();
        // A single recorded failure shows that startLoad still issued one load after the held ad
        // was recycled.
        assertEquals(1, failures.size());
    }
}
