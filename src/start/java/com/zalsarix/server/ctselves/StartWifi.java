/*
 * Drives Robolectric's WifiManager and ConnectivityManager to act like a device's Wi-Fi, then
 * sends the system broadcasts that go with each change. apply splits a command into name and
 * argument: scan rebuilds the shared scan list and any saved configurations, connected looks its
 * network up in that list, and setConnection writes the reported WifiInfo and active network.
 * follow is called after the app's own calls: it compares the WifiManager's state with the cached
 * enabled flag and with DeviceWifiManager's disconnected flag, and replays any change through
 * apply so the same broadcasts go out.
 */
package com.zalsarix.server.ctselves;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's Wi-Fi: sets what Robolectric's WifiManager and ConnectivityManager report
 * (Wi-Fi on/off, the scan results, the saved networks, the connection) and sends the system's
 * broadcasts, as the device would. Commands (as --wifi CMD before the start, or as step wifi:CMD):
 *   on | off                       Wi-Fi turned on / off
 *   scan:NAME/SEC/LEVEL[/saved],... the networks around; SEC open|wep|wpa|wpa2|wpa3, LEVEL in dBm;
 *                                  "saved" adds a saved configuration for it
 *   connected[:NAME]               the system joined NAME (default: the network last enabled)
 *   autherror                      the system rejected the password of the network being joined
 *   disconnected                   the connection is gone
 *   show                           prints Wi-Fi on/off, the saved configurations, the connection
 */
final class StartWifi {
    /**
     * Shared by scan, which replaces its contents, and find, which reads them for connected;
     * before any scan it is empty, so a connection gets no BSSID or signal level.
     */
    private static final List<ScanResult> scans = new ArrayList<>();
    /** Wi-Fi on or off, as the device last told the app (null before the first look). */
    private static Boolean enabled;

    private StartWifi() {
    }

    /**
     * Name is the text before the first colon and arg everything after it, e.g.
     * "scan:Home/wpa2/-50/saved" gives name "scan" and arg "Home/wpa2/-50/saved".
     */
    static void apply(String command) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        String name = command.contains(":") ? command.substring(0, command.indexOf(':')) : command;
        String arg = command.contains(":") ? command.substring(command.indexOf(':') + 1) : "";
        switch (name) {
            case "on":
            case "off":
                boolean on = name.equals("on");
                // Recorded before the change, so the next follow finds isWifiEnabled equal to it
                // and does not replay this command.
                enabled = on;
                // Turning off drops the connection first, so the active network is already mobile
                // when the state broadcast goes out.
                if (!on) {
                    setConnection(app, null, null);
                }
                wifi.setWifiEnabled(on);
                app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE,
                        on ? WifiManager.WIFI_STATE_ENABLED : WifiManager.WIFI_STATE_DISABLED));
                break;
            case "scan":
                scans.clear();
                // Counts from 1 for the BSSID suffix: the first network gets 02:00:00:00:00:01,
                // the second 02:00:00:00:00:02.
                int n = 0;
                for (String spec : arg.split(",")) {
                    String[] part = spec.split("/");
                    n++;
                    scans.add(ShadowScanResult.newInstance(part[0], "02:00:00:00:00:0" + n, capabilities(part[1]),
                            Integer.parseInt(part[2]), 2437));
                    // The SSID is stored in quotes, as Android keeps it; setConnection later
                    // matches the connection to this configuration by that quoted form. Every
                    // non-open type, wep and wpa3 included, gets WPA_PSK with the same fixed key.
                    if (part.length > 3 && part[3].equals("saved")) {
                        WifiConfiguration config = new WifiConfiguration();
                        config.SSID = "\"" + part[0] + "\"";
                        if (part[1].equals("open")) {
                            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                        } else {
                            config.preSharedKey = "\"saved-password\"";
                            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                        }
                        wifi.addNetwork(config);
                    }
                }
                // Results are published only after the loop, so receivers of the broadcast read
                // the full list.
                shadowOf(wifi).setScanResults(scans);
                app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
                break;
            case "connected":
                String ssid = arg;
                // With no name given, the network last enabled through the WifiManager is used;
                // its stored SSID is quoted, so unquote strips it. With none enabled the name
                // stays empty.
                if (ssid.isEmpty()) {
                    Pair<Integer, Boolean> last = shadowOf(wifi).getLastEnabledNetwork();
                    ssid = last == null ? "" : unquote(shadowOf(wifi).getWifiConfiguration(last.first).SSID);
                }
                // Null when the name was not in the last scan; the connection is then set without
                // BSSID and RSSI.
                ScanResult scan = find(ssid);
                setConnection(app, ssid, scan);
                app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                                true, NetworkInfo.State.CONNECTED)));
                break;
            case "autherror":
                // Only the broadcast is sent; the reported connection is left as it was. The
                // Parcelable cast picks the putExtra overload for SupplicantState.
                app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                        .putExtra(WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) SupplicantState.DISCONNECTED)
                        .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
                break;
            case "disconnected":
                setConnection(app, null, null);
                app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                                true, NetworkInfo.State.DISCONNECTED)));
                break;
            case "show":
                break;
            default:
                // Returns before the echo line, so only known commands print "(wifi) CMD".
                System.out.println("(wifi) unknown command '" + command + "'");
                return;
        }
        System.out.println("(wifi) " + command);
        if (name.equals("show")) {
            show(wifi);
        }
    }

    /**
     * After the app's own calls: where one turned Wi-Fi on or off, or dropped the connection, the
     * device sends what it sends for that (as on, off, disconnected). True if it sent anything.
     */
    static boolean follow() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // On the first call the current state is taken as already known, so that call reports no
        // Wi-Fi change.
        if (enabled == null) {
            enabled = wifi.isWifiEnabled();
        }
        // A mismatch means the app itself turned Wi-Fi on or off; apply updates enabled and sends
        // the state broadcast. At most one change is handled per call, and a pending disconnect
        // waits for the next one.
        if (wifi.isWifiEnabled() != enabled) {
            apply(wifi.isWifiEnabled() ? "on" : "off");
            return true;
        }
        if (DeviceWifiManager.disconnected) {
            DeviceWifiManager.disconnected = false;
            apply("disconnected");
            return true;
        }
        return false;
    }

    /** The device's WifiManager: disconnect() drops the connection (the start command then broadcasts it). */
    @Implements(WifiManager.class)
    public static class DeviceWifiManager extends ShadowWifiManager {
        /**
         * Set by the app's disconnect() and cleared by follow before it replays the disconnection.
         */
        static boolean disconnected;

        @Implementation
        protected boolean disconnect() {
            disconnected = true;
            return true;
        }
    }

    /**
     * Lists each saved configuration with its key management, stored key and whether the shadow
     * marks it enabled.
     */
    private static void show(WifiManager wifi) {
        System.out.println("(wifi) enabled=" + wifi.isWifiEnabled() + " connection=" + wifi.getConnectionInfo().getSSID()
                + " " + wifi.getConnectionInfo().getSupplicantState());
        for (WifiConfiguration config : wifi.getConfiguredNetworks()) {
            System.out.println("(wifi) saved #" + config.networkId + " " + config.SSID + " key=" + config.allowedKeyManagement
                    + (config.preSharedKey != null ? " psk=" + config.preSharedKey : "")
                    + " enabled=" + shadowOf(wifi).isNetworkEnabled(config.networkId));
        }
        System.out.println("(wifi) last enabled=" + shadowOf(wifi).getLastEnabledNetwork()
                + " configuration saved=" + shadowOf(wifi).wasConfigurationSaved());
    }

    /** The connection the WifiManager reports, and the active network (Wi-Fi, or mobile when none). */
    private static void setConnection(Context app, String ssid, ScanResult scan) throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // Null means no Wi-Fi connection: the supplicant reads DISCONNECTED and mobile becomes the
        // connected active network.
        if (ssid == null) {
            shadowOf(info).setSupplicantState(SupplicantState.DISCONNECTED);
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        } else {
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
            shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
            shadowOf(info).setLinkSpeed(72);
            if (scan != null) {
                shadowOf(info).setBSSID(scan.BSSID);
                shadowOf(info).setRssi(scan.level);
            }
            // Takes the networkId of the saved configuration with the same quoted SSID; if several
            // match the last wins, and with none the WifiInfo keeps its default id.
            for (WifiConfiguration config : wifi.getConfiguredNetworks()) {
                if (config.SSID.equals("\"" + ssid + "\"")) {
                    shadowOf(info).setNetworkId(config.networkId);
                }
            }
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        }
        // Replaces the whole reported connection, so fields set by an earlier connection do not
        // carry over.
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static ScanResult find(String ssid) {
        for (ScanResult scan : scans) {
            if (scan.SSID.equals(ssid)) {
                return scan;
            }
        }
        return null;
    }

    /**
     * Strips the first and last character when the string starts with a quote, e.g. "\"Home\""
     * gives Home; null and one-character strings come back unchanged.
     */
    private static String unquote(String ssid) {
        return ssid != null && ssid.length() > 1 && ssid.startsWith("\"") ? ssid.substring(1, ssid.length() - 1) : ssid;
    }

    private static String capabilities(String security) {
        switch (security) {
            case "wep":
                return "[WEP][ESS]";
            case "wpa":
                return "[WPA-PSK-TKIP][ESS]";
            case "wpa2":
                return "[WPA2-PSK-CCMP][ESS]";
            case "wpa3":
                return "[RSN-SAE-CCMP][ESS]";
            // "open" and any unknown security word advertise no encryption, only [ESS].
            default:
                return "[ESS]";
        }
    }
}
