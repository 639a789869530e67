/*
 * Exercises KNetworkDetailActivity against Robolectric's Wi-Fi shadows. setUp puts four scan
 * results in place (one open, two WPA2-PSK, one WEP) and saves a configuration for Home, so every
 * security kind and the saved-network case have a network to test. open finds the scanned entry by
 * name through WifiStateHolder's controller and starts the detail screen with its own start method
 * from a host activity. It then builds the screen from the captured intent. The tests click the
 * bottom button and act as the system by sending NETWORK_STATE_CHANGED and
 * SUPPLICANT_STATE_CHANGED broadcasts, then check the button text, the saved configurations and
 * the view model's text.
 */
package com.zalsarix.server.ctselves.function.networkdetail;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.network.IWifiInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.netutil.WifiHelper;
import app.netutil.WifiStateHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Wi-Fi detail screen: connecting to each kind of network, the system's answers, disconnecting. */
@RunWith(RobolectricTestRunner.class)
public class NetworkDetailTest {
    private Application app;
    private WifiManager wifi;
    /**
     * The id that addNetwork returned for Home, compared with the network enabled when Home is
     * connected.
     */
    private int homeId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The capability strings set each network's security: "[ESS]" alone is open, WPA2-PSK and
        // WEP are secured. All four share the 2437 MHz frequency and differ in signal level.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "02:00:00:00:00:01", "[ESS]", -45, 2437),
                ShadowScanResult.newInstance("Home", "02:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -55, 2437),
                ShadowScanResult.newInstance("Office", "02:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -70, 2437),
                ShadowScanResult.newInstance("Lab", "02:00:00:00:00:04", "[WEP][ESS]", -75, 2437)));
        WifiConfiguration home = new WifiConfiguration();
        // SSID and key are stored in quotes, the form WifiConfiguration uses for text values;
        // saved() looks networks up by the quoted form too.
        home.SSID = "\"Home\"";
        home.preSharedKey = "\"saved-password\"";
        homeId = wifi.addNetwork(home);
    }

    /**
     * One second of looper time after each step, so delayed main-thread work from clicks and
     * broadcasts has run before asserting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Keeps the last entry whose name matches and returns null when none does; callers pass names
     * from setUp.
     */
    private static IWifiInfo info(String name) {
        IWifiInfo info = null;
        for (IWifiInfo each : WifiStateHolder.getWifiController().getWifiList()) {
            if (name.equals(each.name())) {
                info = each;
            }
        }
        return info;
    }

    /**
     * The host activity exists only to receive the start call; its next started intent carries the
     * IWifiInfo that the detail screen reads.
     */
    private KNetworkDetailActivity open(String name) {
        IWifiInfo info = info(name);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        KNetworkDetailActivity.Companion.start(host, info);
        Intent intent = shadowOf(host).getNextStartedActivity();
        KNetworkDetailActivity detail = Robolectric.buildActivity(KNetworkDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    private static String button(KNetworkDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_bottom)).getText().toString();
    }

    /**
     * Compares by the quoted SSID and returns null when no configuration matches.
     */
    private WifiConfiguration saved(String ssid) {
        for (WifiConfiguration config : wifi.getConfiguredNetworks()) {
            if (config.SSID.equals(ssid)) {
                return config;
            }
        }
        return null;
    }

    /**
     * The password dialog is a fragment in the detail screen's manager; null means it is not
     * attached.
     */
    private KWifiInputPasswordDialog passwordDialog(KNetworkDetailActivity detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof KWifiInputPasswordDialog) {
                return (KWifiInputPasswordDialog) f;
            }
        }
        return null;
    }

    /** The system's answer: joined this network (NETWORK_STATE_CHANGED, connected). */
    private void joined(String ssid, String bssid) {
        // Builds a connected WifiInfo with COMPLETED supplicant state and a fixed address and sets
        // it as the current connection before broadcasting CONNECTED, so a receiver that queries
        // the connection on the broadcast finds it.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        // getByName on a literal address does no lookup, but it declares UnknownHostException, so
        // the checked exception is turned into an AssertionError.
        try {
            shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(wifi).setConnectionInfo(info);
        networkState(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);
    }

    private void networkState(NetworkInfo.DetailedState detailed, NetworkInfo.State state) {
        // The NetworkInfo extra is what NETWORK_STATE_CHANGED receivers read; the idle that
        // follows lets the receiver's work land before the caller asserts.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state)));
        idle();
    }

    @Test
    public void connectingToEachKindReachesTheSystem() {
        // Open network: a click adds a configuration with KeyMgmt.NONE, enables it and saves the
        // configuration list, and the button switches to the connecting text.
        KNetworkDetailActivity cafe = open("Cafe");
        cafe.findViewById(R.id.tv_bottom).performClick();
        WifiConfiguration open = saved("\"Cafe\"");
        assertTrue(open.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertTrue(shadowOf(wifi).isNetworkEnabled(open.networkId));
        assertTrue(shadowOf(wifi).wasConfigurationSaved());
        assertEquals("Connecting…", button(cafe));

        open("Home").findViewById(R.id.tv_bottom).performClick();
        // The saved configuration itself is enabled; no new one is added.
        assertEquals(homeId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
        // Two configurations remain: Home from setUp and Cafe from the first step.
        assertEquals(2, wifi.getConfiguredNetworks().size());

        KNetworkDetailActivity office = open("Office");
        office.findViewById(R.id.tv_bottom).performClick();
        // The idle lets the dialog fragment be added before it is looked up.
        idle();
        KWifiInputPasswordDialog dialog = passwordDialog(office);
        // Confirming the typed password adds Office with its key in quotes, the form WPA-PSK text
        // keys take.
        dialog.getBinding().etInput.setText("secret123");
        dialog.getBinding().tvConfirm.performClick();
        WifiConfiguration secured = saved("\"Office\"");
        assertEquals("\"secret123\"", secured.preSharedKey);
        assertTrue(shadowOf(wifi).isNetworkEnabled(secured.networkId));

        KNetworkDetailActivity lab = open("Lab");
        lab.findViewById(R.id.tv_bottom).performClick();
        idle();
        dialog = passwordDialog(lab);
        dialog.getBinding().etInput.setText("wepkey123");
        dialog.getBinding().tvConfirm.performClick();
        // A WEP key goes into slot 0 and is quoted as well.
        assertEquals("\"wepkey123\"", saved("\"Lab\"").wepKeys[0]);
    }

    /** Wi-Fi off on an older platform: the system gives no list of saved networks (null). */
    @Implements(WifiManager.class)
    public static class ShadowNoSavedList extends ShadowWifiManager {
        /**
         * Every test that installs this shadow gets null for the saved-network list.
         */
        @Implementation
        protected List<WifiConfiguration> getConfiguredNetworks() {
            return null;
        }
    }

    @Test
    @Config(shadows = ShadowNoSavedList.class)
    public void withNoListOfSavedNetworksNoneIsFoundOrRemoved() {
        // Both helpers must cope with the null list: no configuration is found and the removal
        // returns without throwing.
        assertNull(WifiHelper.INSTANCE.getConfigurationFor(wifi, info("Office")));
        WifiHelper.removeNetworksWithSsid(wifi, "\"Office\"");
    }

    @Test
    public void theScreenFollowsTheSystemsAnswers() {
        KNetworkDetailActivity office = open("Office");
        office.findViewById(R.id.tv_bottom).performClick();
        idle();
        KWifiInputPasswordDialog dialog = passwordDialog(office);
        dialog.getBinding().etInput.setText("wrongpass");
        dialog.getBinding().tvConfirm.performClick();
        // An authentication error in the supplicant broadcast tells the screen that the password
        // was refused.
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        idle();
        assertEquals("Wrong password, try again", button(office));
        // The configuration with the rejected password is gone, so the network is not "saved".
        assertNull(saved("\"Office\""));

        KNetworkDetailActivity home = open("Home");
        home.findViewById(R.id.tv_bottom).performClick();
        // Home has a saved configuration, so no dialog appears; the CONNECTED broadcast for Home's
        // SSID and BSSID switches the button to Disconnect and adds the address line.
        joined("Home", "02:00:00:00:00:02");
        assertEquals("Disconnect", button(home));
        assertTrue(textShown(home, "IP address: 192.168.1.23"));

        // Clicking Disconnect and then sending a DISCONNECTED broadcast brings back Connect and
        // removes the address line.
        home.findViewById(R.id.tv_bottom).performClick();
        networkState(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        assertEquals("Connect", button(home));
        assertFalse(textShown(home, "IP address: 192.168.1.23"));
    }

    @Test
    public void passwordNeedsEightCharactersAndNoCjk() {
        KNetworkDetailActivity office = open("Office");
        office.findViewById(R.id.tv_bottom).performClick();
        idle();
        KWifiInputPasswordDialog dialog = passwordDialog(office);
        // Seven characters keep confirm disabled; eight enable it.
        dialog.getBinding().etInput.setText("1234567");
        assertFalse(dialog.getBinding().tvConfirm.isEnabled());
        dialog.getBinding().etInput.setText("12345678");
        assertTrue(dialog.getBinding().tvConfirm.isEnabled());
        // Input holding CJK text is refused as a whole.
        dialog.getBinding().etInput.setText("密码ab123456");
        // The whole text is cleared, not only the CJK characters, and confirm goes back to
        // disabled.
        assertEquals("", dialog.getBinding().etInput.getText().toString());
        assertFalse(dialog.getBinding().tvConfirm.isEnabled());
    }

    @Test
    public void cancellingThePasswordAtOnceLeavesTheScreenRunning() {
        KNetworkDetailActivity office = open("Office");
        office.findViewById(R.id.tv_bottom).performClick();
        // Runs only the tasks already due, not a full second, so cancel is clicked as soon as the
        // dialog exists.
        shadowOf(Looper.getMainLooper()).idle();
        passwordDialog(office).getBinding().tvCancel.performClick();
        idle();
        assertNull(passwordDialog(office));
    }

    /**
     * Checks the view model's current text instead of views, so it reflects what the screen is
     * told to show.
     */
    private static boolean textShown(KNetworkDetailActivity detail, String text) {
        return detail.getViewModel().getData().getValue().contains(text);
    }
}
