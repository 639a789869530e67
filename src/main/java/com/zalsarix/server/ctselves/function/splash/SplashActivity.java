/*
 * Launch screen that either hands off to the policy page or shows a splash ad and then opens
 * MainActivity. initView records the start time and chooses the branch. loadAdOrGoMain asks the
 * splash_express slot for an ad, with this activity as both load listener and interaction
 * listener. The load and dismiss callbacks all end in goToMainOnUiThread, which posts the move to
 * main on a main-looper handler. isResumed and isLazyToMain hold back a move that comes due while
 * the page is paused until onResume runs.
 */
package com.zalsarix.server.ctselves.function.splash;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lbe.attribute.AttributionHelper;
import com.lbe.matrix.ActivityUtils;
import com.lbe.uniads.UniAdsManager;
import com.lbe.uniads.AdError;
import com.lbe.uniads.AdRef;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;
import com.zalsarix.server.ctselves.databinding.ActivitySplashBinding;
import com.zalsarix.server.ctselves.function.main.MainActivity;
import com.zalsarix.server.ctselves.utils.PermissionsUtil;

import com.lbe.uniads.AdInteractionListener;
import com.lbe.uniads.UniAdsLoaderListener;
import com.lbe.uniads.UniAdsLoader;
import com.lbe.uniads.AdView;

import app.verifymode.ModeConfig;
import app.verifymode.VerifyFlags;

import app.dialog.BaseActionDialog;
import app.dialog.BaseDialog;
import app.dialog.PolicyGuideStyleDialog;

import app.process.AdsConfigManager;

import app.report.ReportKeyEventUtils;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

/**
 * 开屏页面，执行线上开屏广告的策略
 */
public final class SplashActivity extends BaseActivity<BaseViewModel, ActivitySplashBinding> implements AdInteractionListener, UniAdsLoaderListener<AdView> {

    public static final Companion Companion = new Companion();

    /**
     * True between onResume and onPause; when the delayed move to main finds it false, it sets
     * isLazyToMain so that onResume makes the move instead.
     */
    private boolean isResumed;
    // 标志 resume 后需要前往主页
    private boolean isLazyToMain;

    /**
     * Set in initView; it is the base both for the minimum display window and for the on-screen
     * time reported in onDestroy.
     */
    private long mStartDisplayTime;

    /**
     * Minimum time in milliseconds that the splash stays up on the paths that pass autoDelay as
     * true.
     */
    private static final long LAUNCH_HOME_TIME_OUT = 3000;

    private BaseActionDialog mPolicyDialog;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getBindLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    private final void toMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // The splash finishes right after starting main, so it is no longer in the back stack
        // behind the main page.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private final void goToMainOnUiThread(boolean autoDelay) {
        long target = 0L;
        if (autoDelay) {
            // This is the remainder of the 3000 ms window. Started 1200 ms ago gives a delay of
            // 1800 ms; after 3500 ms the delta is -500, so target stays 0 and the move is posted
            // at once. Math.abs keeps a clock set backwards from giving a negative elapsed time.
            long delta = LAUNCH_HOME_TIME_OUT - (Math.abs(System.currentTimeMillis() - mStartDisplayTime));
            if (delta >= 0L) {
                target = delta;
            }
        }
        // Posting to the main-looper handler, even with a delay of 0, runs the resume check and
        // toMain on the main thread.
        mHandler.postDelayed(() -> {
            if (isResumed) {
                toMain();
            } else {
                isLazyToMain = true;
            }
        }, target);
    }

    @Override
    public void initView() {
        EventTracker.getInstance(App.Companion.getApp()).logEvent("event_splash");
        mStartDisplayTime = System.currentTimeMillis();
        // When the policy page is needed, no ad is loaded and the splash finishes; after consent,
        // PolicyGuideAgreeActivity starts a new splash.
        if (shouldShowPolicyDialog()) {
            startActivity(new Intent(this, PolicyGuideAgreeActivity.class));
            finish();
        } else {
            loadAdOrGoMain();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports in milliseconds how long the splash was up, measured from the time recorded in
        // initView.
        EventTracker.getInstance(App.Companion.getApp()).trackEvent("event_splash_exit", "continued_time",
                String.valueOf(Math.abs(System.currentTimeMillis() - mStartDisplayTime)));
        BaseDialog mPolicyDialog = this.mPolicyDialog;
        if (mPolicyDialog != null) {
            mPolicyDialog.dismiss();
        }
        this.mPolicyDialog = null;
    }

    @Override
    public void onAdDismiss(AdError adError) {
        if (adError != null) {
            adError.recycle();
        }
        // Once the ad has closed, the move to main is not stretched to the 3000 ms window.
        goToMainOnUiThread(false);
    }

    @Override
    public void onAdInteraction(AdError adError) {
    }

    @Override
    public void onAdShow(AdError adError) {
    }

    @Override
    public void onLoadFailure() {
        // A failed load falls back to the timed move, so the splash still stays up for whatever is
        // left of the 3000 ms.
        goToMainOnUiThread(true);
    }

    @Override
    public void onLoadSuccess(AdRef<AdView> adRef) {
        if (adRef != null) {
            AdView it = adRef.get();
            if (it != null) {
                // Registering this activity on the ad view lets the ad's dismiss reach
                // onAdDismiss, which is the only path to main when the ad view is shown.
                it.registerCallback(this);
            }
        }
        AdView view = adRef != null ? adRef.get() : null;
        View adsView = view != null ? view.getAdsView() : null;
        if (adsView != null) {
            getBinding().splashHolder.removeAllViews();
            getBinding().splashHolder.addView(adsView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // 没有可展示的广告视图，按正常延时进入主页
            goToMainOnUiThread(true);
        }
    }

    private final void loadAdOrGoMain() {
        // With the splash_express feature off, or with no slot available, no ad is requested and
        // the timed move to main is used.
        if (!AdsConfigManager.INSTANCE.isFeatureEnabled("splash_express")) {
            goToMainOnUiThread(true);
            return;
        }
        UniAdsLoader<AdView> slot = UniAdsManager.getInstance().getSlot("splash_express");
        if (slot != null) {
            // load is called only when the slot is not ready yet; the callback and the 10-second
            // timeout are set in both cases.
            if (!slot.isReady()) {
                slot.load(this);
            }
            slot.setCallback(this);
            slot.setTimeout(10000L);
            return;
        }
        goToMainOnUiThread(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // A move to main that came due while the page was paused runs now; the flag is cleared
        // first so the move is made only once.
        if (isLazyToMain) {
            isLazyToMain = false;
            toMain();
        }
    }

    private final void showPolicyGuideAgreeDialog() {
        if (!ActivityUtils.canShowPolicyGuide(this)) {
            return;
        }
        EventTracker.getInstance(App.Companion.getApp()).logEvent("policy_dialog_show");
        final PolicyGuideStyleDialog dialog = new PolicyGuideStyleDialog(this);
        mPolicyDialog = dialog;
        // Agreeing reports the key event or sets the retry flag and resets the verify flags, as
        // the policy page does, then goes straight to main without loading an ad.
        dialog.setAgreeListener(view -> {
            if (AttributionHelper.getAttribution(this) != null) {
                ReportKeyEventUtils.instance.reportKeyEvent("1", this);
            } else {
                ReportKeyEventUtils.instance.setRetryFlag(1);
            }

            ModeConfig.instance.resetVerifyFlags();
            EventTracker.getInstance(App.Companion.getApp()).logEvent("policy_dialog_confirm");
            dialog.dismiss();
            toMain();
        });
        dialog.setDisagreeListener(view -> {
            EventTracker.getInstance(App.Companion.getApp()).logEvent("policy_dialog_deny");
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    private boolean shouldShowPolicyDialog() {
        // The policy page is needed only when PermissionsUtil says the policy must still be shown
        // and PREPOSITION_POLICY is set.
        return PermissionsUtil.INSTANCE.shouldShowPolicy(this)
                && VerifyFlags.PREPOSITION_POLICY;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Starts the splash from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
         * set; the extras carry the given source and EXTRA_GOTO_MAIN set to false.
         */
        public final void launchFromSource(String gotoMainSource) {
            Intent intent = new Intent(App.Companion.getApp(), SplashActivity.class);
            intent.putExtra(EXTRA_GOTO_MAIN, false);
            intent.putExtra(EXTRA_GOTO_MAIN_SOURCE, gotoMainSource);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.Companion.getApp().startActivity(intent);
        }
    }

    private static final String EXTRA_GOTO_MAIN_SOURCE = "GOTO_MAIN_SOURCE";
    private static final String EXTRA_GOTO_MAIN = "EXTRA_GOTO_MAIN";
}
