/*
 * Drives MainActivity's home tab against shadowed WifiManager and ConnectivityManager. setUp seeds
 * three scan results and one saved network, starts disconnected and opens the activity.
 * connectHome and wifiState then change the system state, send the matching broadcast and advance
 * the looper so the tab reacts. Assertions read rows and header text by view id, so they depend on
 * those ids and the English strings.
 */
package com.zalsarix.server.ctselves.function.home;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.home.adapter.HomeWifiAdapter;
import com.zalsarix.server.ctselves.function.network.IWifiInfo;
import com.zalsarix.server.ctselves.function.network.WifiInfoImpl;
import com.zalsarix.server.ctselves.function.main.MainActivity;
import com.zalsarix.server.ctselves.function.networkvelocity.KNetworkVelocityActivity;
import com.zalsarix.server.ctselves.utils.PermissionsUtil;

import app.report.ClickThrottle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab on the device's Wi-Fi: three networks around (open, saved, secured). */
@RunWith(RobolectricTestRunner.class)
public class HomeWifiTest {
    private Application app;
    private WifiManager wifi;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Signal levels give the order by strength: Cafe at -45, Home at -55, Office at -70; 2437
        // MHz is a 2.4 GHz channel.
        shadowOf(wifi).setScanResults(Arrays.asList(
                scan("Office", "[WPA2-PSK-CCMP][ESS]", -70, 3),
                scan("Cafe", "[ESS]", -45, 1),
                scan("Home", "[WPA2-PSK-CCMP][ESS]", -55, 2)));
        WifiConfiguration home = new WifiConfiguration();
        // WifiConfiguration stores the SSID in quotes; this saved entry is what labels Home as
        // Saved.
        home.SSID = "\"Home\"";
        wifi.addNetwork(home);
        // A disconnected supplicant makes the tab start in the on, not connected state.
        WifiInfo none = ShadowWifiInfo.newInstance();
        shadowOf(none).setSupplicantState(SupplicantState.DISCONNECTED);
        shadowOf(wifi).setConnectionInfo(none);
        PermissionsUtil.INSTANCE.markPolicyShown();
        // The click time is static, so it is cleared to keep a click from an earlier test from
        // throttling this one.
        ClickThrottle.lastClickTime = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
    }

    private static ScanResult scan(String ssid, String caps, int level, int n) {
        // The BSSID ends in n, so Home's is 02:00:00:00:00:02, the one connectHome reports.
        return ShadowScanResult.newInstance(ssid, "02:00:00:00:00:0" + n, caps, level, 2437);
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The system's answer: joined Home. */
    private void connectHome() {
        // The tab needs all three signals: connection info, an active Wi-Fi network and the
        // broadcast; three seconds let it refresh.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID("02:00:00:00:00:02");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED)));
        idle(3);
    }

    private void wifiState(boolean on) {
        // The shadow state alone does not reach the tab; the broadcast carries the new state to
        // its receivers.
        wifi.setWifiEnabled(on);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE,
                on ? WifiManager.WIFI_STATE_ENABLED : WifiManager.WIFI_STATE_DISABLED));
        idle(1);
    }

    /** Each row as "title|label" (label empty when hidden). */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        View list = main.findViewById(R.id.rv_wifi_list);
        for (View row : findAll(list, R.id.tv_title)) {
            // The state label is looked up in the title's parent, i.e. the same row.
            View parent = (View) row.getParent();
            TextView label = parent.findViewById(R.id.tv_wifi_state);
            rows.add(((TextView) row).getText() + "|" + (label.getVisibility() == View.VISIBLE ? label.getText() : ""));
        }
        return rows;
    }

    /**
     * Depth-first from the root, including the root itself, so matches come back in layout order.
     */
    private static List<View> findAll(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(findAll(group.getChildAt(i), id));
            }
        }
        return found;
    }

    private String header(int id) {
        return ((TextView) main.findViewById(R.id.header_view).findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheNetworksByStrengthWithTheirLabelsAndTheConnectionFirst() {
        // Disconnected, rows follow signal strength; once connected, Home moves to the top
        // labelled Connected and the rest keep their order.
        assertEquals(Arrays.asList("Cafe|", "Home|Saved", "Office|"), rows());
        connectHome();
        assertEquals(Arrays.asList("Home|Connected", "Cafe|", "Office|"), rows());
    }

    @Test
    public void aRowShowsANameNotEnclosedInQuotesWhole() {
        // Bound by hand with three names: a lone quote, a name with only an opening quote, and a
        // fully quoted name; only the last is shown without its quotes.
        HomeWifiAdapter adapter = new HomeWifiAdapter(main);
        List<IWifiInfo> infos = new ArrayList<>();
        for (String ssid : new String[]{"\"", "\"Cafe", "\"Home\""}) {
            WifiInfoImpl info = new WifiInfoImpl();
            info.setSsid(ssid);
            infos.add(info);
        }
        adapter.setDataList(infos);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            HomeWifiAdapter.NormalViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
            adapter.onBindViewHolder(holder, i);
            shown.add(((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        assertEquals(Arrays.asList("\"", "\"Cafe", "Home"), shown);
    }

    @Test
    public void headerFollowsTheWifiStateOffOnConnected() {
        assertEquals("Wi-Fi is on, not connected", header(R.id.tv_wifi_state));
        assertEquals("Connect to Wi-Fi", header(R.id.tv_action));
        wifiState(false);
        assertEquals("Wi-Fi is off", header(R.id.tv_wifi_state));
        assertEquals("Turn on Wi-Fi", header(R.id.tv_action));
        // With Wi-Fi off the state view replaces the network list.
        assertEquals(View.VISIBLE, main.findViewById(R.id.wifi_state_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rv_wifi_list).getVisibility());
        wifiState(true);
        connectHome();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_score_value).getVisibility());
        int score = Integer.parseInt(header(R.id.tv_score_value));
        // Once connected the header shows a score between 60 and 75 and the action turns to fixing
        // risks.
        assertTrue(score >= 60 && score <= 75);
        assertEquals("Fix risks", header(R.id.tv_action));
    }

    @Test
    public void connectedTilesOpenTheirScreens() {
        // The speed test tile is only added once a network is connected.
        assertNull(main.findViewById(R.id.tile_network_speed_test));
        connectHome();
        main.findViewById(R.id.tile_network_speed_test).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(KNetworkVelocityActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void turningWifiOnAsksTheSystemAndWaitsForItsAnswer() {
        wifiState(false);
        // The header action enables Wi-Fi and shows a dialog that stays open until the enabled
        // broadcast arrives.
        main.findViewById(R.id.header_view).findViewById(R.id.tv_action).performClick();
        idle(1);
        assertTrue(wifi.isWifiEnabled());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        idle(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Wi-Fi is on, not connected", header(R.id.tv_wifi_state));
    }
}
