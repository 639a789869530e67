/*
 * Drives the app from system properties. start.prefs, start.wifi and start.serve prepare state,
 * then the launcher activity opens and each entry of start.steps is performed, with settle running
 * the main looper after each. The runner keeps its own model of the activity stack: live holds the
 * controllers in start order with the top last, stopped marks those paused and stopped, and
 * forResult links started screens to their callers. open and finish replay a device's lifecycle
 * order on these. dialog, print and writePng all act on the top screen and its top dialog.
 */
package com.zalsarix.server.ctselves;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.List;
import java.util.Set;

import newsserver.NewsServer;
import reportserver.ReportServer;
import speedtest.SpeedTestServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test): boots the real App and the manifest's launcher activity under
 * Robolectric, runs the main looper, follows each activity started, prints each screen, performs
 * the given steps and writes a PNG of the last screen. See README.md ("Start command").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {com.zalsarix.server.ctselves.function.traffic.ShadowNetworkStatsBuckets.class,
        StartWifi.DeviceWifiManager.class, StartDevice.ClearingActivityManager.class})
public class StartCommand {
    // Controllers of the open screens in start order, the last on top. Lifecycle moves go through
    // open, finish, startTopAgain and the homekey step.
    private final List<ActivityController<? extends Activity>> live = new ArrayList<>();
    /** The screens that are stopped: those beneath the top one, and all of them in the background. */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    // Entries {started activity, caller, request code}, added only when the start carried a
    // request code. finish removes an entry and hands the result to the caller.
    private final List<Object[]> forResult = new ArrayList<>();
    // The last toast printed, so a toast that stays over several rounds prints once.
    private String lastToast;
    // How many EventTracker log lines have been printed. The log only grows, so this index only
    // moves forward.
    private int eventsShown;
    /** The intent an activity's permission request starts: the system permission dialog. */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    // getLastRequestedPermission keeps returning the last request after it is answered, so this
    // set stops it being shown or answered twice.
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();

    @Test
    public void start() throws Exception {
        // All three setups run before launch, so the app sees them from its first screen.
        for (String pref : split(System.getProperty("start.prefs", ""), ";")) {
            setPref(pref);
        }
        for (String wifi : split(System.getProperty("start.wifi", ""), ";")) {
            StartWifi.apply(wifi);
        }
        for (String serve : split(System.getProperty("start.serve", ""), ";")) {
            serve(serve);
        }
        StartDevice.install();
        StartWifi.follow();
        launch();
        settle();
        // Steps are split on spaces, so one step cannot hold a space. After each step the looper
        // settles and the screen is printed.
        for (String step : split(System.getProperty("start.steps", ""), " ")) {
            System.out.println("\n>>> " + step);
            // Parts joined by '+' run one after another with no time between them (back+back).
            for (String part : step.split("\\+")) {
                perform(part);
            }
            settle();
        }
        // Defaults to target/start.png. Nothing is written when no screen is left or its window
        // has no size.
        writePng(System.getProperty("start.png", "target/start.png"));
    }

    // Parts are trimmed and blank ones dropped, so leading, trailing or doubled separators do no
    // harm. The separator is a regular expression, as String.split takes it.
    private static List<String> split(String value, String separator) {
        List<String> result = new ArrayList<>();
        for (String part : value.split(separator)) {
            if (!part.trim().isEmpty()) {
                result.add(part.trim());
            }
        }
        return result;
    }

    /** page:key=value; value true/false is a boolean, i:N an int, l:N a long, else a string. */
    private static void setPref(String pref) {
        // The first ':' and the first '=' split the entry, so the page may hold neither and the
        // key no '='. A missing ':' or '=' throws. For example, page_default:n=i:5 writes the int
        // 5 under n, and page_default:flag=true writes a boolean.
        int colon = pref.indexOf(':');
        int eq = pref.indexOf('=');
        String page = pref.substring(0, colon);
        String key = pref.substring(colon + 1, eq);
        String value = pref.substring(eq + 1);
        SharedPreferences.Editor editor = PreferenceHolder.getInstance(RuntimeEnvironment.getApplication())
                .getStore(page).edit();
        // Only exact lowercase true and false become booleans; "True" is stored as a string.
        if (value.equals("true") || value.equals("false")) {
            editor.putBoolean(key, Boolean.parseBoolean(value));
        } else if (value.startsWith("i:")) {
            editor.putInt(key, Integer.parseInt(value.substring(2)));
        } else if (value.startsWith("l:")) {
            editor.putLong(key, Long.parseLong(value.substring(2)));
        } else {
            editor.putString(key, value);
        }
        editor.apply();
        System.out.println("pref " + page + ":" + key + " = " + value);
    }

    /** The stand-in servers this run started, by name, for the step stop:NAME. */
    private static final Map<String, Runnable> servers = new HashMap<>();

    /** --serve NAME: a stand-in server on loopback in this process; the app's setting points at it. */
    private static void serve(String name) throws Exception {
        // Each server goes into servers under its name with its stop action, for a later
        // stop:NAME. Serving the same name again overwrites the entry, so only the newer server
        // can then be stopped.
        SharedPreferences.Editor prefs = PreferenceHolder.get(RuntimeEnvironment.getApplication()).getPrefs().edit();
        if (name.equals("report")) {
            ReportServer report = new ReportServer(8090);
            servers.put(name, report::stop);
            prefs.putString("key_report_url", report.url());
        } else if (name.equals("speedtest")) {
            SpeedTestServer speed = new SpeedTestServer(SpeedTestServer.DEFAULT_PORT, SpeedTestServer.DEFAULT_DOWNLOAD_BYTES);
            servers.put(name, speed::stop);
            // The download list is stored as a JSON array holding the one download address.
            prefs.putString("key_download_list", "[\"" + speed.downloadUrl() + "\"]").putString("key_upload_url", speed.uploadUrl());
            // The device's ping is the host's part: its stand-in goes where the app runs it, for this run.
            File ping = new File("/system/bin/ping");
            // The folders this run makes go again at its end (deleteOnExit runs in reverse order).
            for (File dir : new File[]{ping.getParentFile().getParentFile(), ping.getParentFile()}) {
                // mkdir succeeds only for a folder this run made, so only such folders are set for
                // deletion and folders that already existed stay.
                if (dir.mkdir()) {
                    dir.deleteOnExit();
                }
            }
            // An existing ping is never replaced, and nothing is copied when the folder is
            // missing. The source path is relative to the working directory.
            if (!ping.exists() && ping.getParentFile().isDirectory()) {
                Files.copy(Paths.get("stubs/speedtest/ping"), ping.toPath());
                ping.setExecutable(true);
                ping.deleteOnExit();
            }
        } else if (name.equals("news")) {
            NewsServer news = new NewsServer(8092, NewsServer.DEFAULT_DATA);
            servers.put(name, news::stop);
            prefs.putString("key_news_weather_url", news.url());
        } else {
            // Any other name stops the run here, before any preference is written.
            throw new IllegalArgumentException("--serve " + name);
        }
        prefs.apply();
        System.out.println("serving " + name);
    }

    private void launch() throws Exception {
        // Finds the launcher screen as a home screen does, by ACTION_MAIN with CATEGORY_LAUNCHER
        // limited to this package. The first match is taken, and get(0) throws when there is none.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        String name = found.get(0).activityInfo.name;
        main.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
        // No caller and request code -1: the first screen has nobody to return a result to.
        open(main, null, -1);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity caller, int requestCode) throws Exception {
        // The class is loaded from the intent's component, so only explicit intents can be opened;
        // settle passes only those.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("\n=== " + type.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // As on a device: the screen beneath pauses, the new one comes up, then the one beneath stops.
        ActivityController<? extends Activity> below = top();
        // A screen beneath that is already stopped, as after homekey, is neither paused nor
        // stopped again.
        boolean belowRunning = below != null && !stopped.contains(below);
        if (belowRunning) {
            below.pause();
        }
        live.add(controller);
        if (caller != null) {
            forResult.add(new Object[]{controller.get(), caller, requestCode});
        }
        // Robolectric's setup runs create, start, postCreate and resume, and makes the window
        // visible.
        controller.setup();
        if (belowRunning) {
            below.stop();
            stopped.add(below);
        }
    }

    /** Runs the main looper until nothing more starts, following started and finished activities. */
    private void settle() throws Exception {
        // At most 40 rounds of 500 ms of looper time, 20 s. A round without change ends the loop
        // only from round 9 on, so each settle idles at least 10 rounds, 5 s.
        for (int round = 0; round < 40; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            boolean changed = false;
            // Robolectric logs each start twice, in one list of intents and one of intents with
            // their request codes (both process-wide): take each start once, from both lists.
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                Activity caller = current();
                // The result record is taken from the current top, the screen that made the start.
                // requestCode stays -1 when there is no top or the start was not for a result, and
                // then no caller is recorded.
                ShadowActivity.IntentForResult forRes = caller == null ? null
                        : shadowOf(caller).getNextStartedActivityForResult();
                int requestCode = forRes == null ? -1 : forRes.requestCode;
                if (next.getComponent() != null) {
                    open(next, requestCode >= 0 ? caller : null, requestCode);
                    changed = true;
                } else if (!REQUEST_PERMISSIONS.equals(next.getAction())) {
                    System.out.println("(outside intent) " + next);
                }
            }
            // Iterates a copy because finish removes from live.
            for (ActivityController<? extends Activity> c : new ArrayList<>(live)) {
                if (c.get().isFinishing()) {
                    finish(c);
                    changed = true;
                }
            }
            // A single '|' makes both follow calls run every round, even when the first reports a
            // change.
            changed |= StartWifi.follow() | StartDevice.follow();
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toast.equals(lastToast)) {
                System.out.println("(toast) " + toast);
                lastToast = toast;
            }
            // The app's event log (EventTracker's lines), each line once.
            List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("EventTracker");
            for (; eventsShown < events.size(); eventsShown++) {
                System.out.println("(event) " + events.get(eventsShown).msg);
            }
            if (!changed && round > 8) {
                break;
            }
        }
        print();
    }

    /**
     * Closes the screen as a device does: it pauses, its result goes to its caller, the screen
     * beneath (if this one was on top, in the foreground) starts and resumes, then this one stops and
     * goes, and its dialogs with its window.
     */
    private void finish(ActivityController<? extends Activity> c) {
        Activity activity = c.get();
        // Whether this was the top must be read before it leaves live.
        boolean top = c == top();
        live.remove(c);
        // While StartTools.closing is set, the views of a closing screen are printed before it
        // goes.
        if (StartTools.closing) {
            printTree(activity.getWindow().getDecorView(), "  ");
        }
        // A screen not in stopped was still running, so it gets pause and stop. Removing it here
        // also keeps a destroyed controller out of stopped.
        boolean running = !stopped.remove(c);
        if (running) {
            c.pause();
        }
        // Iterates a copy, since entries are removed inside the loop. Robolectric recovers the
        // request code by matching this intent, which names the closing screen's class, against
        // the intents the caller started.
        for (Object[] entry : new ArrayList<>(forResult)) {
            if (entry[0] == activity) {
                forResult.remove(entry);
                ShadowActivity shadow = shadowOf(activity);
                shadowOf((Activity) entry[1]).receiveResult(new Intent(activity, activity.getClass()),
                        shadow.getResultCode(), shadow.getResultIntent());
            }
        }
        // Only a running top screen brings the one beneath back. A screen closing beneath another
        // or in the background leaves the rest as it is.
        if (top && running) {
            startTopAgain();
        }
        if (running) {
            c.stop();
        }
        // Every finished screen is destroyed, whether it was running or stopped.
        c.destroy();
        System.out.println("(finished) " + activity.getClass().getName());
    }

    private ActivityController<? extends Activity> top() {
        return live.isEmpty() ? null : live.get(live.size() - 1);
    }

    private Activity current() {
        return live.isEmpty() ? null : top().get();
    }

    /** The screen on top, if stopped, gets onRestart, onStart (both run by Robolectric's restart()) and onResume. */
    private void startTopAgain() {
        // stopped.remove is true only for a stopped top, so a running top is not restarted.
        if (top() != null && stopped.remove(top())) {
            top().restart().resume();
        }
    }

    /** The top dialog of the screen on top (or one of no screen): a closed screen's dialogs went with its window. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched newest first. A dialog counts when it is showing and its context unwraps to the
        // top screen or to no activity at all, for example a dialog on the application context.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Activity owner = owner(shown.get(i).getContext());
            if (shown.get(i).isShowing() && (owner == null || owner == current())) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static Activity owner(Context context) {
        // Follows getBaseContext through wrappers until an Activity turns up. A chain that ends in
        // a context that is not a wrapper gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void perform(String step) throws Exception {
        // The order decides which handler takes a step: the helper classes first, then the
        // keywords below, and a view id last.
        if (StartOutside.perform(step)) {
            return;
        }
        if (StartTools.perform(step)) {
            return;
        }
        if (StartFiles.perform(step) || StartText.perform(step, current(), dialog())) {
            return;
        }
        if (step.startsWith("serve:")) {
            serve(step.substring(6));
            return;
        }
        if (step.startsWith("stop:")) {
            // For an unknown or already stopped name, remove returns null and run then throws.
            servers.remove(step.substring(5)).run();
            System.out.println("stopped " + step.substring(5));
            return;
        }
        if (step.equals("alarm")) {
            // The alarms the app set, each fired now, as the system does at its time.
            ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                System.out.println("(alarm) set for " + new java.util.Date(alarm.getTriggerAtMs()) + ", fired");
                // Every scheduled alarm fires at once, whatever its trigger time.
                alarm.operation.send();
            }
            return;
        }
        if (step.equals("restart")) {
            // Each screen is marked finishing and closed through finish(c) in start order, bottom
            // first. launch then opens the launcher screen as a fresh start.
            for (ActivityController<? extends Activity> c : new ArrayList<>(live)) {
                c.get().finish();
                finish(c);
            }
            launch();
            return;
        }
        if (step.startsWith("wifi:")) {
            StartWifi.apply(step.substring(5));
            return;
        }
        if (step.startsWith("lan:")) {
            StartLan.apply(step.substring(4));
            return;
        }
        Activity activity = current();
        // The steps from here need a screen; the ones above run without one.
        if (activity == null) {
            System.out.println("(no activity: the app has finished)");
            return;
        }
        if (step.equals("back")) {
            // A showing dialog takes the back key before the screen, as on a device.
            Dialog dialog = dialog();
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                activity.onBackPressed();
            }
            return;
        }
        if (step.equals("grant") || step.equals("deny")) {
            answerPermissions(activity, step.equals("grant"));
            return;
        }
        if (step.startsWith("wait:")) {
            // Real seconds, in slices, with the main looper following: the app reads the wall clock too.
            for (long ms = Long.parseLong(step.substring(5)) * 1000; ms > 0; ms -= 100) {
                // For example, wait:3 runs 30 slices: each sleeps 100 ms of real time and then
                // idles the looper by the same amount.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            return;
        }
        if (step.equals("homekey")) {
            // The home key: the system's broadcast, then every screen of the app goes to the background.
            RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
            // stopped.add is false for a screen already stopped, so none is paused or stopped
            // twice.
            for (ActivityController<? extends Activity> c : live) {
                if (stopped.add(c)) {
                    c.pause().stop();
                }
            }
            return;
        }
        if (step.equals("return")) {
            // Back to the app from the launcher's recent screens: the screen on top starts again.
            startTopAgain();
            return;
        }
        // name#N: the N-th shown view with that id (rows of a list), 1 = the first.
        int nth = 1;
        // For example, tvTitle#3 clicks the third visible view with the id tvTitle, in depth-first
        // order. With #0 no view matches.
        if (step.matches(".+#\\d+")) {
            nth = Integer.parseInt(step.substring(step.lastIndexOf('#') + 1));
            step = step.substring(0, step.lastIndexOf('#'));
        }
        // getIdentifier gives 0 for an unknown name. Then only the closing message prints.
        int id = activity.getResources().getIdentifier(step, "id", activity.getPackageName());
        Dialog dialog = dialog();
        View target = null;
        // The dialog is searched first, so when an id is in both windows the dialog's view wins.
        if (id != 0 && dialog != null && dialog.getWindow() != null) {
            // The one-element array lets every level of the recursion share the count of matches
            // still to skip.
            target = findNth(dialog.getWindow().getDecorView(), id, new int[]{nth});
        }
        if (id != 0 && target == null) {
            target = findNth(activity.getWindow().getDecorView(), id, new int[]{nth});
        }
        // A view that takes no click passes the tap to the nearest ancestor that does, as on a device.
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target != null) {
            target.performClick();
            return;
        }
        BottomNavigationView bar = find(activity.getWindow().getDecorView(), BottomNavigationView.class);
        // Bottom bar tabs are menu items, not views found by id, so the name is matched against
        // the bar's menu and that tab is selected.
        if (id != 0 && bar != null && bar.getMenu().findItem(id) != null) {
            bar.setSelectedItemId(id);
            return;
        }
        System.out.println("(no view with id '" + step + "' on this screen)");
    }

    // Depth first. An invisible view hides its whole subtree, and each id match counts left[0]
    // down until it reaches 0.
    private static View findNth(View view, int id, int[] left) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id && --left[0] == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findNth(group.getChildAt(i), id, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the system permission dialog of the activity: all its permissions granted or denied. */
    private void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // null when the screen never asked. An answered request stays the last one until the
        // screen asks again.
        if (request == null || answered.contains(request)) {
            System.out.println("(no system permission dialog on this screen)");
            return;
        }
        answered.add(request);
        // Java fills a new int array with 0, which is PERMISSION_GRANTED, so only a denial needs
        // the fill.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // The app's grant state changes first, so a permission check inside the callback already
        // sees the answer.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    // Depth first; it returns the first instance found, whether visible or not.
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void print() {
        Activity activity = current();
        if (activity == null) {
            System.out.println("(no activity: the app has finished)");
            return;
        }
        System.out.println("--- screen: " + activity.getClass().getName());
        printTree(activity.getWindow().getDecorView(), "  ");
        // The permission dialog is not a view here, so it is reported from its request until that
        // is answered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null && !answered.contains(request)) {
            System.out.println("--- system permission dialog (steps: grant, deny): "
                    + String.join(", ", request.requestedPermissions));
        }
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            System.out.println("--- dialog: " + dialog.getClass().getName());
            printTree(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private static void printTree(View view, String indent) {
        // Invisible views and their subtrees are skipped, as in findNth, so only views a step can
        // reach are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String idName = "";
        if (view.getId() != View.NO_ID) {
            // An id without a resource name throws, and the view then prints as unnamed.
            try {
                idName = "[" + view.getResources().getResourceEntryName(view.getId()) + "] ";
            } catch (Exception ignored) {
                idName = "";
            }
        }
        // A view with text prints its text. Otherwise a clickable view prints only when it has a
        // named id. In both cases its children are still walked.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + idName + ((TextView) view).getText());
        } else if (view.isClickable() && !idName.isEmpty()) {
            System.out.println(indent + idName + "(clickable)");
        } else if (view instanceof BottomNavigationView) {
            BottomNavigationView bar = (BottomNavigationView) view;
            for (int i = 0; i < bar.getMenu().size(); i++) {
                if (bar.getMenu().getItem(i).isVisible()) {
                    System.out.println(indent + "[" + view.getResources().getResourceEntryName(bar.getMenu().getItem(i).getItemId())
                            + "] " + bar.getMenu().getItem(i).getTitle() + (bar.getSelectedItemId() == bar.getMenu().getItem(i).getItemId() ? " (selected)" : ""));
                }
            }
            // The bar's own child views are not walked, so each tab prints once, from the menu.
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent);
            }
        }
    }

    private void writePng(String path) throws Exception {
        Activity activity = current();
        if (activity == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        Dialog dialog = dialog();
        // While a dialog shows, only the dialog's window is drawn, not the screen beneath it.
        if (dialog != null && dialog.getWindow() != null) {
            root = dialog.getWindow().getDecorView();
        }
        // A window never laid out has size 0; then no file is written.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("\n(screen written to " + file + ")");
    }
}
