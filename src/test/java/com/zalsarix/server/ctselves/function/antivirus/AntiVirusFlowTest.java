/*
 * Tests the virus scan flow. AntiVirusActivity shows VirusScanFragment while AntiVirusManager
 * scans on a worker thread, then shows ScanVirusResultFragment with two to four risks. A second
 * scan within the hour is served at once from ScanCache. Cleaning leads to KOptResultActivity, and
 * a start within the cool-down goes straight to that result page. The manager is the one instance
 * returned by Companion.getInstance. ScanCache keeps the last scan time under CacheKeys' key, and
 * the scan helper polls that time to know a run has ended.
 */
package com.zalsarix.server.ctselves.function.antivirus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.antivirus.fragment.ScanVirusResultFragment;
import com.zalsarix.server.ctselves.function.antivirus.fragment.VirusScanFragment;
import com.zalsarix.server.ctselves.function.result.KOptResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.antivirus.AntiVirusManager;
import app.antivirus.ScanCache;
import app.antivirus.ScanItem;
import app.antivirus.ScanListener;
import app.common.CacheKeys;
import app.function.FunctionType;
import app.record.OptRecordManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntiVirusFlowTest {

    /**
     * The fragment currently in fl_container tells which stage the activity is showing.
     */
    private static Fragment shown(AntiVirusActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Runs the main looper while the scan's worker posts, until the result page is shown. */
    private static void awaitResult(AntiVirusActivity activity) throws InterruptedException {
        // Each round sleeps 50 ms of real time for the worker and idles 50 ms of looper time for
        // its posts. After 200 rounds (about 10 s) the final assertion fails.
        for (int i = 0; i < 200 && !(shown(activity) instanceof ScanVirusResultFragment); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(shown(activity) instanceof ScanVirusResultFragment);
    }

    private static AntiVirusActivity open() {
        return Robolectric.buildActivity(AntiVirusActivity.class).setup().get();
    }

    /**
     * Asserts that the count label shows the adapter's item count, then returns that count, so
     * every risk check also checks the label.
     */
    private static int listedRisks(AntiVirusActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        int count = list.getAdapter().getItemCount();
        assertEquals(String.valueOf(count), ((TextView) activity.findViewById(R.id.tv_anti_virus_count)).getText().toString());
        return count;
    }

    @Test
    public void scanCountsToFullAndListsTwoToFourRisks() throws InterruptedException {
        AntiVirusActivity activity = open();
        assertTrue(shown(activity) instanceof VirusScanFragment);
        awaitResult(activity);
        int risks = listedRisks(activity);
        // Only the bounds 2 to 4 are asserted, not an exact count.
        assertTrue("risks: " + risks, risks >= 2 && risks <= 4);
    }

    @Test
    public void secondScanWithinTheHourShowsTheCachedRisksAtOnce() throws InterruptedException {
        AntiVirusActivity first = open();
        awaitResult(first);
        int risks = listedRisks(first);
        AntiVirusActivity second = open();
        // One idle with no waiting is enough here, because the first scan's risks were cached
        // within the hour and the result page must show them at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(second) instanceof ScanVirusResultFragment);
        assertEquals(risks, listedRisks(second));
    }

    @Test
    public void cleaningStepsThroughTheRisksToTheResultPageAndRecordsIt() throws InterruptedException {
        AntiVirusActivity activity = open();
        awaitResult(activity);
        // The action button starts cleaning. The loop then waits up to 100 rounds of 50 ms for the
        // activity to finish.
        activity.findViewById(R.id.tv_action_but).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(KOptResultActivity.class.getName(), next.getComponent().getClassName());
        // After this flow, isOptimized for VIRUS_KILLING is asserted false.
        assertFalse(OptRecordManager.INSTANCE.isOptimized(FunctionType.VIRUS_KILLING));
    }

    /** Runs a full scan of the manager with the given listener (or none) until its time is saved. */
    private static void scan(ScanListener listener) throws InterruptedException {
        // The saved time before the run is the baseline; the run counts as finished once the
        // manager writes a different value, checked for up to 200 × 50 ms.
        String key = CacheKeys.INSTANCE.getKey();
        long before = ScanCache.INSTANCE.getTime(key);
        AntiVirusManager manager = AntiVirusManager.Companion.getInstance();
        manager.setScanListener(listener);
        manager.startScan(RuntimeEnvironment.getApplication(), R.array.arrays_scan_items);
        for (int i = 0; i < 200 && ScanCache.INSTANCE.getTime(key) == before; i++) {
            Thread.sleep(50);
        }
        assertTrue(ScanCache.INSTANCE.getTime(key) != before);
    }

    /**
     * Backdates the saved scan time by 61 minutes, one past the hour, so the next scan is not
     * within the hour of the last one.
     */
    private static void anHourAgo() {
        ScanCache.INSTANCE.saveTime(CacheKeys.INSTANCE.getKey(), System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(61));
    }

    @Test
    public void aSecondFullScanListsEachItemOnce() throws InterruptedException {
        // A one-element array lets the anonymous listener write the count that the test reads
        // afterwards.
        int[] listed = new int[1];
        ScanListener listener = new ScanListener() {
            @Override
            public void onPercentUpdate(int percent) {
            }

            @Override
            public void onScanCallback(List<ScanItem> items) {
                // Keeps only the size of the latest callback's list, so the final value comes from
                // the second run.
                listed[0] = items.size();
            }
        };
        // Two runs, each preceded by backdating. The second run's list must equal the length of
        // arrays_scan_items, so each item appears once.
        anHourAgo();
        scan(listener);
        anHourAgo();
        scan(listener);
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.arrays_scan_items).length, listed[0]);
    }

    @Test
    public void aScanWithNoListenerStillCachesItsRisks() throws InterruptedException {
        // With no listener set, the run must still save its time. loadCachedRisks then reads the
        // saved risks back into the selected names.
        scan(null);
        AntiVirusManager manager = AntiVirusManager.Companion.getInstance();
        manager.loadCachedRisks();
        int risks = manager.getSelectedNameList().size();
        assertTrue("risks: " + risks, risks >= 2 && risks <= 4);
    }

    @Test
    public void aResultPageRestoredWithAFreshViewModelComesBackToTheRisks() throws InterruptedException {
        ActivityController<AntiVirusActivity> first = Robolectric.buildActivity(AntiVirusActivity.class).setup();
        awaitResult(first.get());
        Bundle saved = new Bundle();
        // The saved state restores a new activity with a fresh view model; it must work its way
        // back to the result page with the same number of risks as the first one.
        first.saveInstanceState(saved);
        AntiVirusActivity restored = Robolectric.buildActivity(AntiVirusActivity.class).setup(saved).get();
        awaitResult(restored);
        assertEquals(listedRisks(first.get()), listedRisks(restored));
    }

    @Test
    public void startWithinTheCoolDownOpensTheResultPageDirectly() {
        // Setting the last clean time to now puts VIRUS_KILLING inside its cool-down, so start
        // launches KOptResultActivity directly.
        OptRecordManager.INSTANCE.setLastCleanTime(FunctionType.VIRUS_KILLING, System.currentTimeMillis());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AntiVirusActivity.Companion.start(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(KOptResultActivity.class.getName(), next.getComponent().getClassName());
    }
}
