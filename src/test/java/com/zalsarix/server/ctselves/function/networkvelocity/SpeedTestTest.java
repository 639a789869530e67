/*
 * Runs the speed test screen end to end against a local SpeedTestServer on the loopback, with a
 * ping program copied to /system/bin/ping. setUp creates any missing /system and /system/bin
 * folders and the ping file, and pushes each onto installed so tearDown can delete them in reverse
 * order. When that path cannot be written, the test is skipped through Assume. setUrls points the
 * preferences' download list and upload address at the server. startTest opens the screen from a
 * host activity and clicks its start button, and await then polls in real time while idling the
 * main looper.
 */
package com.zalsarix.server.ctselves.function.networkvelocity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.dialog.BackDialogFragment;
import com.zalsarix.server.ctselves.function.result.KOptResultActivity;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import speedtest.SpeedTestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The speed test against the speed-test stand-in on the loopback, with the ping stand-in put at
 * the device's /system/bin/ping.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {
    private static final Path PING = Paths.get("/system/bin/ping");
    private SpeedTestServer server;
    /** What this test put at the device's path, removed afterwards (the ping, the folders). */
    private final Deque<Path> installed = new ArrayDeque<>();

    @Before
    public void setUp() throws IOException {
        try {
            // The parent of /system/bin comes first so that /system/bin can be created inside it;
            // folders that already exist are not recorded and are never deleted.
            for (Path path : new Path[]{PING.getParent().getParent(), PING.getParent()}) {
                if (!Files.exists(path)) {
                    installed.push(Files.createDirectory(path));
                }
            }
            if (!Files.exists(PING)) {
                // Only a ping copied by the test is recorded, so an existing one is kept;
                // setExecutable lets it be run as a program.
                installed.push(Files.copy(Paths.get("stubs/speedtest/ping"), PING));
                PING.toFile().setExecutable(true);
            }
        } catch (IOException notWritable) {
            // assumeNoException marks the test as skipped instead of failed.
            Assume.assumeNoException("/system/bin cannot be written here", notWritable);
        }
        // The server listens on DEFAULT_PORT, the same port setUrls writes into the upload
        // address.
        server = new SpeedTestServer(SpeedTestServer.DEFAULT_PORT, 8L * 1024 * 1024);
        setUrls(server.downloadUrl());
    }

    @After
    public void tearDown() throws IOException {
        // server is null when setUp was skipped or a test already stopped it.
        if (server != null) {
            server.stop();
        }
        // Popping the stack deletes in reverse creation order (ping, then /system/bin, then
        // /system), so each folder is empty when it is removed.
        while (!installed.isEmpty()) {
            Files.delete(installed.pop());
        }
    }

    private static void setUrls(String downloadUrl) {
        // The download list is stored as a bracketed array holding one quoted URL; the upload
        // address always targets DEFAULT_PORT on 127.0.0.1.
        PreferenceHolder.get(RuntimeEnvironment.getApplication()).getPrefs().edit()
                .putString("key_download_list", "[\"" + downloadUrl + "\"]")
                .putString("key_upload_url", "http://127.0.0.1:" + SpeedTestServer.DEFAULT_PORT + "/upload")
                .apply();
    }

    /** Opens the speed test the way the other screens do and starts it. */
    private static KNetworkVelocityActivity startTest() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        KNetworkVelocityActivity.Companion.launch(host, "home");
        Intent intent = shadowOf(host).getNextStartedActivity();
        KNetworkVelocityActivity activity = Robolectric.buildActivity(KNetworkVelocityActivity.class, intent).setup().get();
        activity.getBinding().tvBottom.performClick();
        return activity;
    }

    /** Lets the test's background work run in real time until the condition holds (or 20 s). */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 50 ms give the 20 s limit; the condition's final value is returned for the
        // caller to assert.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    private static String cell(View root, int id) {
        // Each result cell is a KNetworkVelocityResultView, and the text compared is its tvGrade
        // label.
        return ((KNetworkVelocityResultView) root.findViewById(id)).binding.tvGrade.getText().toString();
    }

    @Test
    public void measuresPingDownloadUploadAndShowsThemInTheirResultCells() throws Exception {
        KNetworkVelocityActivity activity = startTest();
        assertTrue(await(activity::isFinishing));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(KOptResultActivity.class.getName(), result.getComponent().getClassName());

        KNetworkVelocityViewModel vm = activity.getViewModel();
        // The cells must match plain float-to-string concatenation, so a ping of 12.5 is expected
        // as "12.5 ms".
        float ping = vm.getMPingResult().getValue().getValue();
        float download = vm.getMDownloadResult().getValue().getValue();
        float upload = vm.getMUploadResult().getValue().getValue();
        assertTrue(ping > 0 && download > 0 && upload > 0);
        assertEquals(ping + " ms", cell(activity.getBinding().header.getRoot(), R.id.result_ping));

        KNetworkVelocityResultProvider provider = result.getParcelableExtra("key_header_provider");
        // createView builds the header the result page would show, from the provider carried in
        // the intent.
        View header = provider.createView(activity);
        assertEquals(download + " MB/s", cell(header, R.id.result_download));
        assertEquals(upload + " MB/s", cell(header, R.id.result_upload));
        assertEquals(ping + " ms", cell(header, R.id.result_latency));

        // A finished test is left on back with no question.
        activity.onBackPressed();
        // The idle lets any dialog fragment commit, so its absence afterwards means none was
        // added.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof BackDialogFragment);
        }
    }

    @Test
    public void withACommaDecimalLocaleTheTestStillFinishes() throws Exception {
        Locale before = Locale.getDefault();
        // Germany's locale writes decimals with a comma; the default is changed for the whole JVM
        // and restored in finally so later tests keep the old one.
        Locale.setDefault(Locale.GERMANY);
        try {
            KNetworkVelocityActivity activity = startTest();
            assertTrue(await(activity::isFinishing));
            assertTrue(activity.getViewModel().getMUploadResult().getValue().getValue() > 0);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void anEmptyListWithNoBackupFallsBackToTheBuiltInAddress() throws Exception {
        PreferenceHolder.get(RuntimeEnvironment.getApplication()).getPrefs().edit()
                .putString("key_download_list", "[]").apply();
        // getDownloadUrl is private, so it is called by reflection on a new view model after the
        // stored list was set to an empty array.
        Method url = KNetworkVelocityViewModel.class.getDeclaredMethod("getDownloadUrl");
        url.setAccessible(true);
        assertEquals("https://cdn.vendor.example/app/wifispeedtest", url.invoke(new KNetworkVelocityViewModel()));
    }

    @Test
    public void withTheServerStoppedTheErrorDialogShowsAndExitClosesTheScreen() throws Exception {
        // Stopping the server and setting the field to null keeps tearDown from stopping it a
        // second time.
        server.stop();
        server = null;
        KNetworkVelocityActivity activity = startTest();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_exit)).performClick();
        // Exit on the error dialog finishes the screen without opening the result page.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFailedDownloadStopsTheTestBeforeTheUpload() throws Exception {
        // Points downloads at port 1 of the loopback, where the test expects no server, so the
        // download step fails.
        setUrls("http://127.0.0.1:1/download");
        KNetworkVelocityActivity activity = startTest();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The extra 300 ms and idle give any upload step time to post a value; the upload result
        // must stay null and no result page may open.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getViewModel().getMUploadResult().getValue());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
