/*
 * Robolectric tests run the junk-clean flow end to end. setUp writes five zero-filled files of
 * known sizes under external storage and the app cache. Each test then either opens CleanActivity
 * and waits for its scan to show, or drives GarbageCleanManager directly. Expected group totals
 * are sums of those sizes, so changing a size in setUp means changing the numbers in the
 * assertions. The manager is a shared singleton, released in setUp so no test reuses an instance
 * from an earlier one. waitFor advances the main looper clock while background work runs.
 */
package com.zalsarix.server.ctselves.function.clean;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.clean.fragment.CleaningFileFragment;
import com.zalsarix.server.ctselves.function.clean.fragment.CollectFileFragment;
import com.zalsarix.server.ctselves.function.result.KOptResultActivity;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import common.util.FileSizeUtil;
import garbage.clean.CleanFileInfo;
import garbage.clean.CleanGroupBean;
import garbage.clean.GarbageCleanManager;
import garbage.clean.GarbageCleaner;
import memory.MemoryInfo;
import startup.AppContextHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CleanFlowTest {
    private App app;
    private File ext;
    /**
     * Created in setUp; the cleaning tests check whether each still exists to see which groups
     * were deleted.
     */
    private File apk1, apk2, residue, appCache, log;

    @Before
    public void setUp() throws IOException {
        // The cast assumes the test application is an App.
        app = (App) RuntimeEnvironment.getApplication();
        // The consent has been given: the scanner has its context.
        AppContextHolder.Companion.init(app);
        // Dropped before the files are written, so the next getInstance builds a scanner that has
        // seen none of an earlier test's state.
        GarbageCleanManager.Companion.release();
        ext = Environment.getExternalStorageDirectory();
        // APKs 3000 + 5000 = 8000 form the APK group total; residue 2000 sits under a package that
        // is not installed; appCache 1500 is in the app's own cache dir; the 700-byte log counts
        // toward the other group.
        apk1 = write(new File(ext, "Download/old.apk"), 3000);
        apk2 = write(new File(ext, "Download/game.apk"), 5000);
        residue = write(new File(ext, "Android/data/com.example.gone/cache/a.bin"), 2000);
        appCache = write(new File(app.getCacheDir(), "thumbs/t1.img"), 1500);
        log = write(new File(ext, "logs/run.log"), 700);
    }

    /**
     * Writes exactly size zero bytes, so the file length equals size; parent directories are
     * created first because none exist on a fresh emulated storage.
     */
    private static File write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Polls at most 300 times, each round moving the looper clock 100 ms and sleeping 10 ms of
     * real time so scan threads can progress; that is up to 30 s of looper time, and the final
     * assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private CleanActivity openScanned() throws InterruptedException {
        // start only fires the intent; it is taken back from the shadow application and built by
        // hand so the test owns the controller.
        CleanActivity.Companion.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<CleanActivity> controller = Robolectric.buildActivity(CleanActivity.class, intent).setup();
        CleanActivity activity = controller.get();
        // CollectFileFragment appearing in the container marks the end of the scan.
        waitFor(() -> current(activity) instanceof CollectFileFragment);
        return activity;
    }

    private static Fragment current(CleanActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * The other group's total includes this value, so expected figures add it to the 700-byte log.
     */
    private static long memory() {
        return MemoryInfo.INSTANCE.getAvailableMemory() * 1024;
    }

    @Test
    public void scanListsTheFilesByGroupWithSizes() throws Exception {
        CleanActivity activity = openScanned();
        List<CleanGroupBean> groups = activity.getViewModel().getItemBeanLiveData().getValue();
        // cache (the app's own cache), ad, residue, APK files, other (logs and memory)
        assertEquals(1500, groups.get(0).getTotalSize());
        // No ad files are written, so this group is checked by its state instead of a size.
        assertEquals(2, groups.get(1).getState());
        assertEquals(2000, groups.get(2).getTotalSize());
        assertEquals(8000, groups.get(3).getTotalSize());
        assertEquals(700 + memory(), groups.get(4).getTotalSize());
        // One expandable child per APK file.
        assertEquals(2, activity.getViewModel().getExpandLiveData().getValue().get(3).size());
        // 1500 + 2000 + 8000 + 700 = 12200, plus memory: every group starts selected.
        assertEquals(Long.valueOf(12200 + memory()), activity.getViewModel().getSelectedGarbageSize().getValue());
    }

    @Test
    public void deselectingAGroupTakesItsSizeOffTheSelection() throws Exception {
        CleanActivity activity = openScanned();
        CollectFileFragment collect = (CollectFileFragment) current(activity);
        long before = activity.getViewModel().getSelectedGarbageSize().getValue();
        // Index 3 is the APK group, so the selection drops by its 8000 and the button text is
        // rebuilt from the new size.
        collect.onGroupSelectionChanged(3);
        assertEquals(before - 8000, (long) activity.getViewModel().getSelectedGarbageSize().getValue());
        String expected = app.getString(R.string.clean_button_size, FileSizeUtil.instance.formatSize(before - 8000, false));
        assertEquals(expected, collect.getBinding().tvActionBut.getText().toString());
    }

    @Test
    public void cleaningWithNothingSelectedShowsTheToast() throws Exception {
        CleanActivity activity = openScanned();
        CollectFileFragment collect = (CollectFileFragment) current(activity);
        List<CleanGroupBean> groups = activity.getViewModel().getItemBeanLiveData().getValue();
        // Only groups in state 1 are toggled; after that nothing is left selected, so the click
        // must show the toast and keep the collect page.
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getState() == 1) {
                collect.onGroupSelectionChanged(i);
            }
        }
        collect.getBinding().tvActionBut.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.clean_nothing_selected), ShadowToast.getTextOfLatestToast());
        assertTrue(current(activity) instanceof CollectFileFragment);
    }

    @Test
    public void cleaningDeletesTheSelectedFilesAndShowsTheCleanedSize() throws Exception {
        CleanActivity activity = openScanned();
        CollectFileFragment collect = (CollectFileFragment) current(activity);
        // The APKs are deselected, so they must survive while residue, app cache and log are
        // deleted.
        collect.onGroupSelectionChanged(3);
        long selected = activity.getViewModel().getSelectedGarbageSize().getValue();
        collect.getBinding().tvActionBut.performClick();
        // The cleaning page must appear before the activity finishes; the result page is the next
        // activity started after it.
        waitFor(() -> current(activity) instanceof CleaningFileFragment);
        waitFor(activity::isFinishing);
        assertTrue(apk1.exists() && apk2.exists());
        assertFalse(residue.exists() || appCache.exists() || log.exists());
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(KOptResultActivity.class.getName(), result.getComponent().getClassName());
        KOptResultActivity page = Robolectric.buildActivity(KOptResultActivity.class, result).setup().get();
        // The result header title begins with the size that was selected before cleaning.
        String text = app.getString(R.string.clean_result_size, FileSizeUtil.instance.formatSize(selected, false));
        TextView shown = page.findViewById(R.id.fl_header_content).findViewById(R.id.tv_title);
        assertTrue(shown.getText().toString(), shown.getText().toString().startsWith(text));
    }

    @Test
    public void backWithTheAdOnFinishesWhenNoAdLoads() throws Exception {
        // Enabling this store's key makes back wait for an ad; with none loading, the activity
        // stays open until the looper runs.
        PreferenceHolder.getInstance(app).getStore("trash_clean_after_standalone").edit().putBoolean("key_enable", true).apply();
        CleanActivity activity = openScanned();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheScreenReleasesTheScanner() throws Exception {
        GarbageCleanManager before = GarbageCleanManager.Companion.getInstance();
        CleanActivity.Companion.start(app);
        // Running the activity through destroy must replace the singleton.
        Robolectric.buildActivity(CleanActivity.class, shadowOf(app).getNextStartedActivity()).setup().pause().stop().destroy();
        assertNotSame(before, GarbageCleanManager.Companion.getInstance());
    }

    @Test
    public void installedAppsGiveCacheAndAdEntriesAndUninstalledOnesResidue() throws Exception {
        // An installed package gets a 400-byte cache file, a 300-byte ads file and a 100-byte
        // database that belongs to neither group; the setUp residue of the uninstalled package
        // stays the only uninstall entry.
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new android.content.pm.ApplicationInfo();
        notes.applicationInfo.packageName = "com.example.notes";
        shadowOf(app.getPackageManager()).installPackage(notes);
        write(new File(ext, "Android/data/com.example.notes/cache/c.bin"), 400);
        write(new File(ext, "Android/data/com.example.notes/files/ads/banner.bin"), 300);
        write(new File(ext, "Android/data/com.example.notes/files/notes.db"), 100);
        GarbageCleanManager manager = GarbageCleanManager.Companion.getInstance();
        manager.scanAllGarbage();
        assertEquals(400, manager.sumSize(manager.getCacheGarbage()));
        assertEquals(300, manager.sumSize(manager.getAdGarbage()));
        assertEquals(1, manager.getUninstallGarbage().size());
        assertEquals("com.example.gone", manager.getUninstallGarbage().get(0).getAppPackageName());
    }

    @Test
    public void aStoredScanStillCleansItsFiles() throws Exception {
        // The first scan is stored, and release drops the instance that made it.
        GarbageCleanManager.Companion.getInstance().scanAllGarbage();
        GarbageCleanManager.Companion.release();
        // Within three minutes the stored result is used instead of a new scan.
        GarbageCleanManager manager = GarbageCleanManager.Companion.getInstance();
        manager.scanAllGarbage();
        // Cleaning the stored APK and cache lists still deletes the real files; the log is in
        // neither list and survives.
        for (CleanFileInfo info : manager.getApkGarbageCopy()) {
            GarbageCleaner.INSTANCE.clean(app, info);
        }
        for (CleanFileInfo info : manager.getCacheAndAppCache()) {
            GarbageCleaner.INSTANCE.clean(app, info);
        }
        assertFalse(apk1.exists() || apk2.exists() || appCache.exists());
        assertTrue(log.exists());
    }

    @Test
    public void aLaterScanThatFindsNoApkFilesLeavesNoneToRestore() throws Exception {
        GarbageCleanManager manager = GarbageCleanManager.Companion.getInstance();
        manager.scanAllGarbage();
        assertEquals(2, manager.getApkGarbage().size());
        assertTrue(apk1.delete() && apk2.delete());
        // Three minutes later: the next call scans again.
        manager.getPreferences().edit().remove("last_scan_time").commit();
        manager.scanAllGarbage();
        GarbageCleanManager.Companion.release();
        // A new instance after release sees the empty APK list, so the second scan replaced the
        // stored one.
        assertTrue(GarbageCleanManager.Companion.getInstance().getApkGarbage().isEmpty());
    }

    @Test
    public void aFailingScanPartEndsTheScanWithoutSavingIt() throws Exception {
        // Every scan part that asks this context for the package manager gets an exception.
        Context noPackages = new ContextWrapper(app) {
            @Override
            public PackageManager getPackageManager() {
                throw new IllegalStateException("package manager has died");
            }
        };
        AppContextHolder.Companion.init(new Application() {
            @Override
            public Context getApplicationContext() {
                return noPackages;
            }
        });
        try {
            GarbageCleanManager manager = GarbageCleanManager.Companion.getInstance();
            // Run on its own thread with a 10 s join so a hang fails the test instead of blocking
            // it; the scan must end and not be marked recent.
            Thread scan = new Thread(manager::scanAllGarbage);
            scan.start();
            scan.join(10000);
            assertFalse(scan.isAlive());
            assertFalse(manager.isRecentlyScanned());
        } finally {
            AppContextHolder.Companion.init(app);
            GarbageCleanManager.Companion.release();
        }
    }
}
