/*
 * Hosts the bottom-navigation main screen. It creates one fragment per tab when that tab is first
 * opened, caches the fragments in a map, and switches tabs by showing the new fragment and hiding
 * the last one. Each onStart runs a policy check, which leads either to the policy guide dialog or
 * to a one-time permission dialog. Both paths end in PermissionsActivity under request code 4097,
 * and onActivityResult refreshes state when it returns. For non-premium users, a main-thread
 * handler loads a full-screen ad every 30 to 89 seconds between onStart and onStop, and the ad is
 * shown only while the activity is resumed.
 */
package com.zalsarix.server.ctselves.function.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lbe.attribute.AttributionHelper;
import com.lbe.matrix.ActivityUtils;
import com.lbe.policy.PolicyManager;
import com.lbe.uniads.AdError;
import com.lbe.uniads.AdRef;
import com.lbe.uniads.UniAdsManager;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.databinding.ActivityMainBinding;
import com.zalsarix.server.ctselves.function.about.fragment.AboutFragment;
import com.zalsarix.server.ctselves.function.goodbye.GoodByeActivity;
import com.zalsarix.server.ctselves.function.home.HomeFragment;
import com.zalsarix.server.ctselves.function.news.NewsFragment;
import com.zalsarix.server.ctselves.function.permission.PermissionsActivity;
import com.zalsarix.server.ctselves.utils.PermissionsUtil;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;


import com.lbe.uniads.FullScreenAd;
import com.lbe.uniads.UniAdsLoader;
import com.lbe.uniads.UniAdsLoaderListener;
import com.lbe.uniads.AdInteractionListener;

import app.verifymode.VerifyFlags;
import app.verifymode.ModeConfig;

import app.dialog.BaseActionDialog;
import app.dialog.PolicyGuideDialog;
import app.dialog.PermissionStyleDialog;

import app.process.AdsConfigManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

import app.netutil.WifiStateHolder;

import kotlin.jvm.functions.Function0;

import app.report.ReportKeyEventUtils;
import app.report.PermissionUtils;

import connectivity.ConnectivityHelper;

/**
 * The activity is its own ad-load listener and ad-interaction listener, so the stay-ad loader and
 * the shown ad both call back into this instance.
 */
public final class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> implements UniAdsLoaderListener<FullScreenAd>, AdInteractionListener {
    /**
     * Other screens open this activity through MainActivity.Companion.start(context).
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * If two back presses fall within this many milliseconds, the second one leaves the screen.
     */
    private static final long BACK_PRESS_DURATION = 2000;
    /**
     * The tab keys serve as keys of mHomeFragments and as values of mTabLastName.
     */
    private static final String TAB_ABOUT = "about";
    private static final String TAB_ACCELERATE = "accelerate";
    private static final String TAB_EXPLORE = "explore";
    private static final String TAB_HOME = "home";
    private static final String TAG = "MainActivity";
    /**
     * The permission set used on most devices; a strict device (isStrictDevice) asks only for
     * storage through PERMISSION_MORE_STYLE.
     */
    private final String[] PERMISSION_MORE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private final String[] PERMISSION_MORE_STYLE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Starts at 0, so in practice the first back press always shows the toast instead of leaving.
     */
    private long lastBackPressTime;
    /**
     * Kept so that onPolicyCheck can dismiss a policy dialog still open from an earlier start.
     */
    private BaseActionDialog mPolicyDialog;
    /**
     * True between onResume and onPause; onLoadSuccess shows a loaded ad only while this is true.
     */
    private boolean isResume;

    /**
     * Starts empty, so the first setFragmentPosition call is never skipped as a repeat of the
     * current tab.
     */
    private String mTabLastName;
    /**
     * Fragments are created lazily and reused, so each tab keeps its fragment across switches.
     */
    private final Map<String, Fragment> mHomeFragments;
    private final Handler mHandler;
    /**
     * Self-rescheduling task: each run loads an ad unless an unexpired one is held, then posts
     * itself again.
     */
    private final Runnable userStayAdsAction;
    /**
     * Cleared while the policy is still pending; other code reads it through
     * isEnableShowConnectionDialog.
     */
    private boolean isEnableShowConnectionDialog;

    /**
     * Set only inside onLoadSuccess, and cleared again right after show() and in onAdDismiss.
     */
    private FullScreenAd userStayAds;

    public MainActivity() {
        this.mTabLastName = "";
        this.mHomeFragments = new LinkedHashMap<>();
        this.mHandler = new Handler(Looper.getMainLooper());
        this.userStayAdsAction = new Runnable() {
            @Override
            public void run() {
                // If the activity is no longer valid, the task returns without rescheduling, which
                // ends the loop.
                if (!ActivityUtils.isActivityValid(MainActivity.this)) {
                    return;
                }
                if (userStayAds != null && !userStayAds.isExpired()) {
                    // an unexpired ad is still pending, only reschedule
                } else if (AdsConfigManager.INSTANCE.isFeatureEnabled("stay_home_standalone")) {
                    UniAdsLoader<FullScreenAd> adLoader = UniAdsManager.getInstance().getLoader(
                            "stay_home_standalone");
                    if (adLoader != null) {
                        // The activity is bound only when the loader isn't already ready.
                        if (!adLoader.isReady()) {
                            adLoader.bindActivity(MainActivity.this);
                        }
                        adLoader.setListener(MainActivity.this);
                        adLoader.load();
                    }
                }
                // For example, Math.random() of 0.5 gives 30 + 30 = 60 seconds; the int cast
                // truncates, so the range is 30 to 89.
                int delay = (int) (30 + Math.random() * 60);
                // Removing the task before posting keeps at most one pending copy of it.
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(delay));
            }
        };
        this.isEnableShowConnectionDialog = true;
    }

    /**
     * initView calls this before initLayoutListener, so setSelectedItemId below only moves the
     * highlight and doesn't run the tab listener.
     */
    private final void initLayout() {
        // A null tint list lets the menu icons keep their own colours.
        getBinding().llBottomBar.setItemIconTintList(null);

        ReportKeyEventUtils.instance.reportKeyEvent("2", this);
        setFragmentPosition(TAB_HOME);
        BottomNavigationView bottomBar = getBinding().llBottomBar;
        MenuItem firstItem = getBinding().llBottomBar.getMenu().getItem(0);
        bottomBar.setSelectedItemId(firstItem.getItemId());
        boolean premium = App.companion.isPremium();
        bottomBar = getBinding().llBottomBar;
        Menu menu = bottomBar.getMenu();
        MenuItem exploreItem = menu.findItem(R.id.explore);
        // Premium users don't see the explore tab.
        exploreItem.setVisible(!premium);
        showOpenOrInstallAppDialog();
    }

    /**
     * Maps each menu id to its tab key. The listener returns true, so the tapped item stays
     * highlighted; an id with no case switches nothing.
     */
    private final void initLayoutListener() {
        getBinding().llBottomBar.setOnNavigationItemSelectedListener(item -> {
            MainActivity activity = MainActivity.this;
            int id = item.getItemId();
            switch (id) {
                case R.id.accelerate: {
                    activity.setFragmentPosition(TAB_ACCELERATE);
                    break;
                }
                case R.id.home: {
                    activity.setFragmentPosition(TAB_HOME);
                    break;
                }
                case R.id.explore: {
                    activity.setFragmentPosition(TAB_EXPLORE);
                    break;
                }
                case R.id.about: {
                    activity.setFragmentPosition(TAB_ABOUT);
                    break;
                }
            }

            return true;
        });
    }

    /**
     * Chooses between the policy flow and the permission flow; it runs on every onStart.
     */
    private final void onPolicyCheck() {
        if (mPolicyDialog != null && mPolicyDialog.isShowing()) {
            mPolicyDialog.dismiss();
        }
        PermissionsUtil util = PermissionsUtil.INSTANCE;
        if (util.shouldShowPolicy(this)) {
            // The policy isn't accepted yet, so the connection dialog is held back; nothing in
            // this class sets the flag back to true.
            isEnableShowConnectionDialog = false;
            // When this flag is set, the policy is recorded as accepted and ads are started
            // without showing the guide dialog, and the flow goes straight to the permission
            // dialog.
            if (VerifyFlags.PREPOSITION_POLICY) {
                util.markPolicyShown();
                ConnectivityHelper.setPolicyAccepted(this, true);
                PolicyManager.get().updateNow(null);
                UniAdsManager.getInstance().preloadAll();

                if (!VerifyFlags.DISABLE_ADS) {
                    App.companion.getInstance().initAds();
                }
                showPermissionStyleDialog();
            } else {
                // The dialog is posted with a 200 ms delay, and showPolicyGuideAgreeDialog checks
                // that the activity is still valid before it shows anything.
                getBinding().getRoot().postDelayed(() -> showPolicyGuideAgreeDialog(), 200);
            }
        } else {
            showPermissionStyleDialog();
            WifiStateHolder.Companion.getInstance().scheduleAlive();
        }
    }

    /**
     * The pending task is always cancelled first; with enable true it is reposted with a fresh 30
     * to 89 second delay, so each call restarts the countdown.
     */
    private final void scheduleUserStayAds(boolean enable) {
        mHandler.removeCallbacks(userStayAdsAction);
        if (enable) {
            int delay = (int) (30 + 60 * Math.random());
            mHandler.removeCallbacks(userStayAdsAction);
            mHandler.postDelayed(userStayAdsAction, TimeUnit.SECONDS.toMillis(delay));
        }
    }

    /**
     * Switches tabs in two transactions. The first adds the new fragment if needed, shows it and
     * hides the old one. The second caps lifecycles so that only the visible fragment reaches
     * RESUMED and the hidden one stays at STARTED.
     */
    private final void setFragmentPosition(final String tabName) {
        // Selecting the same tab again does nothing, so no show event is logged twice and no
        // transaction runs.
        if (Intrinsics.areEqual(mTabLastName, tabName)) {
            return;
        }
        // Each case checks both the hash and equals, so a different string with the same hash logs
        // no event; "accelerate" logs nothing either.
        int hash = tabName.hashCode();
        switch (hash) {
            case -1309148525:
                if (tabName.equals("explore")) {
                    EventTracker.getInstance(App.companion.getInstance()).logEvent("event_video_tab_show");
                }
                break;
            case 92611469:
                if (tabName.equals("about")) {
                    EventTracker.getInstance(App.companion.getInstance()).logEvent("event_me_show");
                }
                break;
            case 3208415:
                if (tabName.equals("home")) {
                    EventTracker.getInstance(App.companion.getInstance()).logEvent("event_home_show");
                }
        }
        // Nullable
        Fragment next = mHomeFragments.get(tabName);
        // This is null on the first switch, because mTabLastName is still empty.
        Fragment last = mHomeFragments.get(mTabLastName);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Only "explore" gets a NewsFragment and only "about" gets an AboutFragment; every other
        // key, "accelerate" included, gets a HomeFragment.
        if (next == null) {
            int tabHash = tabName.hashCode();
            if (tabHash != -1309148525) {
                if (tabHash != 3208415) {
                    if (tabHash != 92611469) {
                        next = HomeFragment.Companion.newInstanceWithDefaults(HomeFragment.Companion, null, 1, null);
                    } else if (tabName.equals("about")) {
                        next = AboutFragment.Companion.newInstanceWithDefaults(AboutFragment.Companion, null, 1, null);
                    } else {
                        next = HomeFragment.Companion.newInstanceWithDefaults(HomeFragment.Companion, null, 1, null);
                    }
                } else if (tabName.equals("home")) {
                    next = HomeFragment.Companion.newInstanceWithDefaults(HomeFragment.Companion, null, 1, null);
                } else {
                    next = HomeFragment.Companion.newInstanceWithDefaults(HomeFragment.Companion, null, 1, null);
                }
            } else if (tabName.equals("explore")) {
                next = new NewsFragment();
            } else {
                next = HomeFragment.Companion.newInstanceWithDefaults(HomeFragment.Companion, null, 1, null);
            }

            // The fragment is cached so that a later switch to this tab reuses it.
            mHomeFragments.put(tabName, next);
        }

        // add & show
        if (!next.isAdded()) {
            // A fragment is added only once; later switches just show it again.
            transaction.add(R.id.container, next);
        }

        transaction.show(next);
        // hide
        if (last != null) {
            transaction.hide(last);
        }
        // commitAllowingStateLoss still applies the switch after the state has been saved, but the
        // switch can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();

        // Recorded only after the transaction, so the next call hides this fragment.
        mTabLastName = tabName;
        // ad prepare
        if (!App.companion.isPremium()) {
            if (Intrinsics.areEqual(tabName, TAB_EXPLORE)) {
                // The explore tab stops the stay-ad timer; every other tab restarts it with a new
                // delay.
                scheduleUserStayAds(false);
            } else {
                scheduleUserStayAds(true);
            }
        }
        // switch lifecycle
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.setMaxLifecycle(next, Lifecycle.State.RESUMED);
        if (last != null) {
            transaction.setMaxLifecycle(last, Lifecycle.State.STARTED);
        }
        transaction.commit();
    }

    /**
     * Skipped while the policy is pending. The GDT SDK callback logs which button was pressed: 1
     * as Confirm, 2 as Cancel, and any other value as its number.
     */
    @SuppressLint({"LogNotTimber"})
    private final void showOpenOrInstallAppDialog() {
        if (PermissionsUtil.INSTANCE.shouldShowPolicy(this)) {
            return;
        }
        int result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog((i) -> {
            switch (i) {
                case 1:
                    EventTracker.getInstance(App.companion.getInstance()).logEvent(
                            "showOpenOrInstallAppDialog", "buttonType", "Confirm");
                    break;
                case 2:
                    EventTracker.getInstance(App.companion.getInstance()).logEvent(
                            "showOpenOrInstallAppDialog", "buttonType", "Cancel");
                    break;
                default:
                    EventTracker.getInstance(App.companion.getInstance()).logEvent(
                            "showOpenOrInstallAppDialog", "buttonType", String.valueOf(i));
            }
        });
        // A result of 0 only produces a debug log.
        if (result == 0) {
            Log.d("MainActivity", "showOpenOrInstallAppDialog() GDTAppDialogClickListener.NO_DLG");
        }
    }

    /**
     * Shows the explanation dialog only while some required permission is still denied and
     * isFirstPermissionAsked is false; the flag is set before the dialog appears.
     */
    private final void showPermissionStyleDialog() {
        PermissionsUtil util = PermissionsUtil.INSTANCE;
        String[] permission;
        if (util.isStrictDevice()) {
            permission = PERMISSION_MORE_STYLE;
        } else {
            permission = PERMISSION_MORE;
        }

        // The permission array is passed as a copy.
        boolean deniedPermission = PermissionUtils.hasDeniedPermission(this, Arrays.copyOf(
                permission, permission.length));
        if (!deniedPermission) {
            return;
        }

        Context ctx = this;
        boolean shown = util.isFirstPermissionAsked(ctx);
        if (shown) {
            return;
        }

        util.markFirstPermissionAsked(ctx);
        EventTracker.getInstance(App.companion.getInstance()).logEvent("authority_dialog_show");
        // Confirming requests the missing permissions
        final class ConfirmAction extends Lambda implements Function0 {
            ConfirmAction() {
                super(0);
            }

            public final void confirm() {
                ReportKeyEventUtils.instance.reportKeyEvent("3", MainActivity.this);
                EventTracker.getInstance(App.companion.getInstance()).logEvent("authority_dialog_confirm");
                String[] permission = null;
                PermissionsUtil permissionsUtil = PermissionsUtil.INSTANCE;
                if (permissionsUtil.isStrictDevice()) {
                    permission = PERMISSION_MORE_STYLE;
                } else {
                    permission = PERMISSION_MORE;
                }

                boolean deniedPermission = PermissionUtils.hasDeniedPermission(MainActivity.this,
                        Arrays.copyOf(permission, permission.length));
                if (deniedPermission) {
                    // Request code 4097 is the one onActivityResult handles when
                    // PermissionsActivity returns.
                    PermissionsActivity.startActivityForResult(MainActivity.this, false, 4097,
                            Arrays.copyOf(permission, permission.length));
                } else {
                    // When nothing is still denied, the flow moves straight on to the SDK dialog.
                    showOpenOrInstallAppDialog();
                }
            }

            @Override
            public Object invoke() {
                confirm();
                return Unit.INSTANCE;
            }
        }
        PermissionStyleDialog dialog = new PermissionStyleDialog(this, this.getResources().getString(
                R.string.permission_style_explain), new ConfirmAction());
        dialog.show();
    }

    /**
     * Agreeing records acceptance, starts ads and continues to the permission request; disagreeing
     * closes this screen.
     */
    private final void showPolicyGuideAgreeDialog() {
        if (!ActivityUtils.isActivityValid(this)) {
            return;
        }
        EventTracker.getInstance(App.companion.getInstance()).logEvent("policy_dialog_show");
        BaseActionDialog policyDialog = new PolicyGuideDialog(this);
        // Stored so that onPolicyCheck can dismiss the dialog on a later start.
        mPolicyDialog = policyDialog;

        // Policy acceptance is stored and verify flags reset before VerifyFlags.DISABLE_ADS decides
        // whether ads are initialised.
        policyDialog.setAgreeListener((it) -> {
            ReportKeyEventUtils.instance.reportKeyEvent("3", MainActivity.this);
            ConnectivityHelper.setPolicyAccepted(MainActivity.this, true);
            PermissionsUtil util = PermissionsUtil.INSTANCE;
            util.markPolicyShown();
            PolicyManager.get().updateNow(null);
            ModeConfig.instance.resetVerifyFlags();
            if (!VerifyFlags.DISABLE_ADS) {
                App instance = App.companion.getInstance();
                instance.initAds();
            }

            EventTracker.getInstance(App.companion.getInstance()).logEvent("policy_dialog_confirm");
            policyDialog.dismiss();
            // Preloading runs after initAds, so loaders are filled only once the ads have been set
            // up.
            UniAdsManager.getInstance().preloadAll();
            String[] permission;
            if (util.isStrictDevice()) {
                permission = PERMISSION_MORE_STYLE;
            } else {
                permission = PERMISSION_MORE;
            }
            // The same permission step as ConfirmAction: request what is still denied, otherwise
            // try the SDK dialog.
            if (PermissionUtils.hasDeniedPermission(MainActivity.this, Arrays.copyOf(permission,
                    permission.length))) {
                PermissionsActivity.startActivityForResult(MainActivity.this, false, 4097,
                        Arrays.copyOf(permission, permission.length));
            } else {
                showOpenOrInstallAppDialog();
            }
        });
        policyDialog.setDisagreeListener((it) -> {
            policyDialog.dismiss();
            // Declining the policy finishes the main screen.
            finish();
        });
        policyDialog.show();
    }

    @Override
    public int getBindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public void initView() {
        initLayout();
        initLayoutListener();
    }

    public final boolean isEnableShowConnectionDialog() {
        return this.isEnableShowConnectionDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both permission launches use 4097. On return, this refreshes policy, attribution and
        // wifi state, lets the home fragment try its guide, and then tries the SDK dialog.
        if (requestCode == 4097) {
            PolicyManager.get().updateNow(null);
            AttributionHelper.reportAttribution();
            WifiStateHolder.Companion.getInstance().refresh();
            // Runs only if the home tab has been created and its fragment is a HomeFragment.
            final Fragment home = mHomeFragments.get(TAB_HOME);
            if (home instanceof HomeFragment) {
                ((HomeFragment) home).tryShowHomeGuide();
            }
            showOpenOrInstallAppDialog();
        }
    }

    @Override
    public void onAdDismiss(AdError adError) {
        if (adError != null) {
            // The error object is recycled once it has been received.
            adError.recycle();
        }
        // Clearing the field lets the next timer run load a new ad.
        userStayAds = null;
    }

    @Override
    public void onAdInteraction(AdError adError) {

    }

    @Override
    public void onAdShow(AdError adError) {

    }

    @Override
    public void onBackPressed() {
        // For example, presses at 10 000 ms and 11 500 ms are 1 500 ms apart, which is within 2
        // 000, so the second press opens GoodByeActivity and the default back handling runs.
        if (System.currentTimeMillis() - lastBackPressTime > BACK_PRESS_DURATION) {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, R.string.press_again_back, Toast.LENGTH_SHORT).show();
        } else {
            GoodByeActivity.Companion.start(this);
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the cached fragment references along with the activity.
        mHomeFragments.clear();
    }

    @Override
    public void onLoadFailure() {

    }

    @Override
    public void onLoadSuccess(AdRef<FullScreenAd> adRef) {
        // If the activity is gone, the ad is released instead of shown.
        if (!ActivityUtils.isActivityValid(this)) {
            if (adRef != null) {
                adRef.release();
            }
            return;
        }

        // Checked after the validity check, because a null ref has nothing to release.
        if (adRef == null) {
            return;
        }
        // show ad
        if (isResume) {
            userStayAds = adRef.get();
            if (userStayAds != null) {
                userStayAds.registerCallback(this);
                userStayAds.show(this);
                userStayAds = null;
            }
        } else {
            adRef.release();
        }
    }

    @Override
    public void onPause() {
        this.isResume = false;
        super.onPause();
    }

    // Skips the default state restoration
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        this.isResume = true;
        super.onResume();
    }

    // Skips saving the persistent state
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the background checks the policy again.
        onPolicyCheck();
        // The timer runs only between onStart and onStop, never for a premium user and never while
        // the explore tab is showing.
        if (!App.companion.isPremium() && !TextUtils.equals(mTabLastName, TAB_EXPLORE)) {
            scheduleUserStayAds(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending stay-ad task so that no ad loads while the activity is stopped.
        scheduleUserStayAds(false);
    }

    public final void setEnableShowConnectionDialog(boolean enableShowConnectionDialog) {
        this.isEnableShowConnectionDialog = enableShowConnectionDialog;
    }

    /**
     * start() uses FLAG_ACTIVITY_CLEAR_TOP, so if MainActivity is already in the task, the
     * activities above it are closed.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public final void start(Context cxt) {
            Intent intent = new Intent(cxt, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            cxt.startActivity(intent);
        }

        /**
         * An overload that takes an unused marker; the Companion field is created through it with
         * null.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
