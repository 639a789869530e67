/*
 * Tests NbScanEngine's LAN scan and the check and result screens that use it, with the Wi-Fi
 * address and netmask set through Robolectric's WifiManager shadow. setWifi must run before a scan
 * starts, because the engine derives the walked host list from these two values. await spins in
 * real time while idling the main looper, so results posted from background threads reach the
 * activity. The engine is one shared instance reached through Companion.getInstance, so a scan
 * left running would report into the next test's listener; tearDown stops it.
 */
package com.zalsarix.server.ctselves.function.networkdefense;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine.NbScanEngine;
import com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine.model.DevInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solrelia.ScanListener;
import wifi.vendor.MacVendorHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The LAN device scan. The Wi-Fi connection is put on the loopback (127.0.0.x), so the subnet
 * walk sends only there; the devices are whatever this machine's `ip neighbor` holds.
 */
@RunWith(RobolectricTestRunner.class)
public class LanScanTest {

    /**
     * Runs after every test, including failed ones, so a scan never outlives its test.
     */
    @After
    public void tearDown() {
        NbScanEngine.Companion.getInstance().stopScan();
    }

    /** The Wi-Fi connection's address and netmask, as WifiManager reports them (first octet lowest). */
    private static void setWifi(String address, int netmask) throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(address));
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.netmask = Integer.reverseBytes(netmask);
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    /**
     * Polls every 100 ms for up to 40 seconds of wall-clock time and idles the main looper each
     * round so main-thread callbacks run; the final check repeats the condition so a timeout fails
     * with "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void checkPageScansThenOpensResultWithTheDevices() throws Exception {
        setWifi("127.0.0.1", 0xFFFFFFFC);
        KNetworkDefenseCheckActivity check = Robolectric.setupActivity(KNetworkDefenseCheckActivity.class);
        // The check screen finishes once the scan is over and hands the devices to the result
        // screen under the "data" extra.
        await(check::isFinishing);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(KNetworkDefenseResultActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<DevInfo> found = next.getParcelableArrayListExtra("data");
        assertNotNull(found);
        // The devices are the IPv4 entries with a MAC of this machine's neighbour table.
        Process ip = new ProcessBuilder("sh", "-c", "ip neighbor").start();
        Matcher entry = Pattern.compile("(?m)^(\\d+\\.\\d+\\.\\d+\\.\\d+) dev \\S+ lladdr (\\S+)")
                .matcher(new String(ip.getInputStream().readAllBytes()));
        Set<String> table = new HashSet<>();
        while (entry.find()) {
            // All-zero MACs are dropped from the expected set, so the scan must leave them out as
            // well for the sets to match.
            if (!entry.group(2).equals("00:00:00:00:00:00")) {
                table.add(entry.group(1) + " " + entry.group(2));
            }
        }
        // Both sides are compared as sets of "ip mac" strings, so order and duplicates do not
        // affect the result.
        Set<String> listed = new HashSet<>();
        for (DevInfo dev : found) {
            listed.add(dev.getIp() + " " + dev.getMac());
        }
        assertEquals(table, listed);
    }

    @Test
    public void scanWalksOnlyTheHostsOfTheSubnet() throws Exception {
        setWifi("127.0.0.10", 0xFFFFFFF8);
        CompletableFuture<List<String>> hosts = new CompletableFuture<>();
        NbScanEngine engine = NbScanEngine.Companion.getInstance();
        // Only scanStart matters here; its list is copied into the future, so later changes by the
        // engine cannot affect the assertion.
        engine.setListener(new ScanListener() {
            @Override
            public void scanStart(List<String> list) {
                hosts.complete(new ArrayList<>(list));
            }

            @Override
            public void scanOne(DevInfo dev) {
            }

            @Override
            public void scanOver(List<DevInfo> devs) {
            }
        });
        engine.restartScan();
        // get waits at most 20 seconds for scanStart and throws TimeoutException if it never
        // arrives.
        assertEquals(Arrays.asList("127.0.0.9", "127.0.0.10", "127.0.0.11", "127.0.0.12", "127.0.0.13", "127.0.0.14"),
                hosts.get(20, TimeUnit.SECONDS));
    }

    @Test
    public void aScanStoppedWhileReadingTheNeighbourTableReportsNoEnd() throws Exception {
        setWifi("127.0.0.1", 0xFFFFFFFC);
        AtomicBoolean over = new AtomicBoolean();
        NbScanEngine engine = NbScanEngine.Companion.getInstance();
        engine.setListener(new ScanListener() {
            @Override
            public void scanStart(List<String> list) {
            }

            @Override
            public void scanOne(DevInfo dev) {
            }

            @Override
            public void scanOver(List<DevInfo> devs) {
                over.set(true);
            }
        });
        engine.restartScan();
        // The walk of two hosts and a second's pause, then the table is read once a second until
        // three reads agree (4 s at the least).
        Thread.sleep(2000);
        // The 1.5 s sleep after stopping gives a scanOver already on its way time to arrive, so
        // the assertion would catch it.
        engine.stopScan();
        Thread.sleep(1500);
        assertFalse(over.get());
    }

    @Test
    public void resultPageListsThisDeviceAndTheFoundOnesAndOpensTipsAndRefresh() {
        // Two devices are passed in, but the count reads three because the screen adds this device
        // as row 0, which puts the passed devices at rows 1 and 2.
        ArrayList<DevInfo> devices = new ArrayList<>(Arrays.asList(
                new DevInfo("00:03:93:21:30:02", "10.213.0.2", "Apple", 0, null),
                new DevInfo("00:e0:fc:21:30:03", "10.213.0.3", "HuaWei", 0, null)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KNetworkDefenseResultActivity.class)
                .putParcelableArrayListExtra("data", devices);
        KNetworkDefenseResultActivity result = Robolectric.buildActivity(KNetworkDefenseResultActivity.class, intent)
                .setup().get();

        assertEquals("3 devices on this network", ((TextView) result.findViewById(R.id.tv_dev_count)).getText().toString());
        RecyclerView list = result.findViewById(R.id.recycler_view);
        // A RecyclerView creates no children until it is measured and laid out; the fixed
        // 1080×1920 bounds let all three rows bind so getChildAt can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Apple", ((TextView) list.getChildAt(1).findViewById(R.id.tv_vendor)).getText().toString());
        assertEquals("IP address: 10.213.0.3",
                ((TextView) list.getChildAt(2).findViewById(R.id.tv_ip)).getText().toString());

        // tv_bottom opens the tips screen; tv_refresh opens the check screen again and finishes
        // the result screen, so a refresh starts from a new scan.
        result.findViewById(R.id.tv_bottom).performClick();
        assertEquals(KNetworkDefenseTipActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        result.findViewById(R.id.tv_refresh).performClick();
        assertEquals(KNetworkDefenseCheckActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void vendorTableIsLoadedAtAppStart() throws Exception {
        // The vendor table may not be ready when the test begins, so the lookup is polled until
        // the prefix resolves.
        await(() -> MacVendorHelper.INSTANCE.getMacInfo("00E0FC") != null);
        assertEquals("HuaWei", MacVendorHelper.INSTANCE.getMacInfo("00E0FC").getVendor());
    }
}
