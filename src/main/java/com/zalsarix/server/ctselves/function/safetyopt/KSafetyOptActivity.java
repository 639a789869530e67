/*
 * Runs the Wi-Fi safety check screen for the network passed in the intent, or shows the last grade
 * if that network is still in its cooldown. initView reads the intent, then sets up either the
 * cached grade or the two animated item groups. It also connects the ViewModel's LiveData to the
 * adapters, starts data loading and the native ad, and tracks a show event. When the safe group's
 * spread animation ends, onOptFinish gets a new grade from the ViewModel, shows it, and records it
 * if the device is still on the same SSID. It then sets the activity result and opens the result
 * screen a second later. The Companion decides whether to launch this screen or go straight to the
 * results.
 */
package com.zalsarix.server.ctselves.function.safetyopt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseBackActivity;
import com.zalsarix.server.ctselves.databinding.AppActivitySafetyOptBinding;
import com.zalsarix.server.ctselves.function.ads.nativead.AdNativeLifecycleLoader;
import com.zalsarix.server.ctselves.function.network.IWifiInfo;
import com.zalsarix.server.ctselves.function.result.KOptResultActivity;
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KOptResultProvider;
import com.zalsarix.server.ctselves.function.result.KSingleContentResultProvider;
import com.zalsarix.server.ctselves.function.result.ResultType;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdViewContainer;

import app.function.FunctionType;

import app.netutil.WifiStateHolder;

import app.report.ViewExtensionsKt;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

import app.record.OptRecordManager;

import ui.gradient.WifiGradeCache;

public final class KSafetyOptActivity extends BaseBackActivity<KSafetyOptViewModel,
        AppActivitySafetyOptBinding> {
    public static final KSafetyOptActivity.Companion Companion = new KSafetyOptActivity.Companion();
    /**
     * Used by Companion.start; startForResult lets the caller pick its own request code.
     */
    private static final int REQUEST_CODE = 1068;
    private static final String KEY_WIFI_INFO = "key_wifi_info";
    private static final String KEY_SOURCE = "key_source";

    /**
     * Created in the constructor, bound to the item groups in initItemSafe and initItemInfo, and
     * filled by initObserver.
     */
    private final KSafeOptSafeAdapter mSafeAdapter;
    private final KSafetyOptInfoAdapter mInfoAdapter;
    private String mSource;
    private IWifiInfo mWifiInfo;
    /**
     * Main-looper handler that runs the delayed launchResult; its pending callbacks are cleared in
     * onDestroy.
     */
    private final Handler mHandler;

    public KSafetyOptActivity() {
        this.mSafeAdapter = new KSafeOptSafeAdapter();
        this.mInfoAdapter = new KSafetyOptInfoAdapter();
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    private final void initAd() {
        AdViewContainer adViewContainer = new AdViewContainer(getBinding().flAdsContainer);

        // 24 and the trailing null select the default values of the omitted parameters
        AdNativeLifecycleLoader loader = new AdNativeLifecycleLoader("security_examine_banner",
                this, adViewContainer, null, false, 24, null);
        getLifecycle().addObserver(loader);
        loader.startLoad();
    }

    private final void initData() {
        IWifiInfo wifiInfo = this.mWifiInfo;
        // Loading is skipped while the network is in cooldown. mWifiInfo may be null here, and the
        // ViewModel receives it as is.
        if (!getViewModel().isInCD(wifiInfo, this)) {
            getViewModel().initData(wifiInfo, this);
        }
    }

    private final void initGrade(int grade) {
        // The animation is stopped and hidden before the grade appears, so both the cooldown path
        // and onOptFinish end with only the grade shown.
        ViewExtensionsKt.cancelLottieAnimation(getBinding().lottie);

        ViewExtensionsKt.gone(getBinding().lottie);

        ViewExtensionsKt.visible(getBinding().llGrade);

        getBinding().tvGrade.setText(String.valueOf(grade));
    }

    private final void initItemInfo() {
        KSafetyInfoGroupView kSafetyInfoGroupView = getBinding().itemInfo;
        kSafetyInfoGroupView.bindAdapter(this.mInfoAdapter);
        getLifecycle().addObserver(kSafetyInfoGroupView);
    }

    private final void initItemSafe() {
        KSafetyInfoGroupView kSafetyInfoGroupView = getBinding().itemSafe;
        kSafetyInfoGroupView.bindAdapter(this.mSafeAdapter);
        // This callback is the only route to onOptFinish within this class.
        kSafetyInfoGroupView.bindSpreadAnimFinishCall(() -> {
            onOptFinish();
            // The callback is a Kotlin function type that returns Unit, so the lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        getLifecycle().addObserver(kSafetyInfoGroupView);
    }

    private final void initObserver() {
        // Each observer is bound to this activity's lifecycle, and each emitted list replaces the
        // adapter's whole content.
        getViewModel().getMSafe().observe(this,
                list -> mSafeAdapter.setNewData(list));
        getViewModel().getMInfo().observe(this,
                list -> mInfoAdapter.setNewData(list));
    }

    private final void launchResult(int grade) {
        // The grade fills the format argument of the description string; for example, a grade of
        // 85 is inserted into that text.
        String description = getString(R.string.app_safety_opt_result_des, grade);
        Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.app_s\u2026ty_opt_result_des, grade)");

        // The status is "need" here and "finished" in Companion.createResultProvider, which tells
        // a fresh check apart from the cooldown shortcut.
        KSingleContentResultProvider provider = new KSingleContentResultProvider(description,
                R.string.app_name_safety_opt, ResultType.SAFETY_OPT, "security_examine_page",
                MapsKt.mapOf(TuplesKt.to("status", "need")),
                KOptResultAdConfig.Companion.getSecurityConfig());

        KOptResultActivity.Companion.start(this, provider);
        // This screen is closed so the result screen takes its place. The result set earlier in
        // prepareResetGradeResultBundle is delivered to the caller.
        finish();
    }

    private final void onOptFinish() {
        // While an ad is loading, this call does nothing at all: no flag, no grade, no result.
        if (isLoadingAd()) return;

        changeToFinishFlag();
        // The returned grade is used for display, storage, the activity result and the result
        // screen.
        int grade = getViewModel().resetWifiGrade(this.mWifiInfo, this);

        initGrade(grade);

        String ssid = WifiStateHolder.Companion.getInstance().getWifiManager().getConnectionInfo().getSSID();
        IWifiInfo wifiInfo = this.mWifiInfo;
        // The grade is recorded only when the current connection's SSID exactly equals the checked
        // network's SSID.
        if (TextUtils.equals(ssid, wifiInfo == null ? null : wifiInfo.getSsid())) {
            OptRecordManager optRecordManager = OptRecordManager.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(ssid, "currentSsid");
            optRecordManager.saveGrade(ssid, grade);
            FunctionType type = FunctionType.SOLVE_RISK;
            optRecordManager.recordFunction(type);
            optRecordManager.recordTime(type, System.currentTimeMillis());
        }
        // The result is set before launchResult calls finish, so the caller receives the grade.
        prepareResetGradeResultBundle(grade);
        // The one-second delay lets the new grade show before the result screen opens. onDestroy
        // removes this callback if the screen goes away first.
        mHandler.postDelayed(() -> launchResult(grade), 1000L);
    }

    private final void parseBundle() {
        // Either extra can be absent, leaving the field null.
        mWifiInfo = getIntent().getParcelableExtra(KEY_WIFI_INFO);
        mSource = getIntent().getStringExtra(KEY_SOURCE);
    }

    private final void prepareResetGradeResultBundle(int grade) {
        Intent intent = new Intent();
        // The caller receives the new grade and a marker of where it came from in
        // onActivityResult.
        intent.putExtra("key_result_gradle", grade);
        intent.putExtra("key_gradle_reset_source", "value_from_safety_opt");
        setResult(RESULT_OK, intent);
    }

    private final void trackShowEvent() {
        EventTracker.getInstance(App.companion.getInstance()).track(
                "event_security_examine_page_show",
                MapsKt.mapOf(TuplesKt.to("source", mSource)));
    }

    @Override
    public BackEventConfig getBackEventConfig() {
        return new BackEventConfig() {
            @Override
            public String getSource() {
                return "security_examine_page";
            }
        };
    }

    @Override
    public void initView() {
        // Starts as unfinished; onOptFinish switches it with changeToFinishFlag.
        changeToUnFinishFlag();
        parseBundle();
        IWifiInfo wifiInfo = this.mWifiInfo;
        // The cooldown path shows the cached grade at once and never binds the item groups, so the
        // spread-animation callback, and with it onOptFinish, is never set up.
        if (getViewModel().isInCD(wifiInfo, this)) {
            int lastGrade = getViewModel().getWifiLastGrade(wifiInfo, this);
            initGrade(lastGrade);
        } else {
            ViewExtensionsKt.visible(getBinding().llSafety);

            ViewExtensionsKt.visible(getBinding().lottie);

            initItemSafe();
            initItemInfo();
        }
        // parseBundle has already set mWifiInfo, and the observers are attached before initData
        // starts loading.
        initObserver();
        initData();
        initAd();
        trackShowEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending launchResult so it cannot start the result screen or call finish after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public String getBackAdName() {
        return "security_examine_after_standalone";
    }

    @Override
    public int getBindLayout() {
        return R.layout.app_activity_safety_opt;
    }

    @Override
    public Class<KSafetyOptViewModel> getViewModelClass() {
        return KSafetyOptViewModel.class;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * A null network is never in cooldown. Otherwise an anonymous WifiGradeCache that uses
         * only the interface defaults checks the stored time for this network.
         */
        public final boolean isInCooldown(Context context, IWifiInfo wifiInfo) {
            if (wifiInfo == null) return false;
            return new WifiGradeCache() {
                @Override
                public String getGradeKey(IWifiInfo info) {
                    return WifiGradeCache.DefaultImpls.getGradeKey(this, info);
                }

                @Override
                public SharedPreferences getSp(Context context) {
                    return WifiGradeCache.DefaultImpls.getSp(this, context);
                }

                @Override
                public String getTimeKey(IWifiInfo info) {
                    return WifiGradeCache.DefaultImpls.getTimeKey(this, info);
                }

                public boolean isInCd(Context context, IWifiInfo info) {
                    return WifiGradeCache.DefaultImpls.isInCd(this, context, info);
                }
                }.isInCd(context, wifiInfo);
        }

        /**
         * The grade comes from the cache and is 0 when wifiInfo is null, the same as getGrade.
         */
        public final KOptResultProvider createResultProvider(Context context, IWifiInfo wifiInfo) {
            String string = context.getString(R.string.app_safety_opt_result_des,
                    getGrade(context, wifiInfo));
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ty_opt_result_des, grade)");
            return new KSingleContentResultProvider(string, R.string.app_name_safety_opt,
                    ResultType.SAFETY_OPT, "security_examine_page",
                    MapsKt.mapOf(TuplesKt.to("status", "finished")),
                    KOptResultAdConfig.Companion.getSecurityConfig());
        }

        public final int getGrade(Context context, IWifiInfo wifiInfo) {
            return wifiInfo == null ? 0 : new WifiGradeCache() {
                @Override
                public String getGradeKey(IWifiInfo info) {
                    return WifiGradeCache.DefaultImpls.getGradeKey(this, info);
                }

                @Override
                public SharedPreferences getSp(Context context) {
                    return WifiGradeCache.DefaultImpls.getSp(this, context);
                }

                @Override
                public String getTimeKey(IWifiInfo info) {
                    return WifiGradeCache.DefaultImpls.getTimeKey(this, info);
                }

                public int getCacheGrade(Context context, IWifiInfo info) {
                    return WifiGradeCache.DefaultImpls.getCacheGrade(this, context, info);
                }
                }.getCacheGrade(context, wifiInfo);
        }

        /**
         * In cooldown it goes straight to the result screen and sets no result for the caller;
         * otherwise it opens this screen with REQUEST_CODE.
         */
        public final void start(Activity activity, IWifiInfo wifiInfo, String source) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(source, "source");
            if (isInCooldown(activity, wifiInfo)) {
                KOptResultActivity.Companion.start(activity,
                        createResultProvider(activity, wifiInfo));
            } else {
                activity.startActivityForResult(createIntent(activity, wifiInfo, source),
                        KSafetyOptActivity.REQUEST_CODE);
            }
        }

        /**
         * Same choice as start, but the caller supplies the request code for onActivityResult.
         */
        public final void startForResult(Activity activity, IWifiInfo wifiInfo, String source, int requestCode) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(source, "source");
            if (isInCooldown(activity, wifiInfo)) {
                KOptResultActivity.Companion.start(activity,
                        createResultProvider(activity, wifiInfo));
            } else {
                activity.startActivityForResult(createIntent(activity, wifiInfo, source), requestCode);
            }
        }

        public final Intent createIntent(Context context, IWifiInfo wifiInfo, String source) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(source, "source");
            Intent intent = new Intent(context, KSafetyOptActivity.class);
            // wifiInfo may be null, in which case parseBundle reads back null.
            intent.putExtra(KSafetyOptActivity.KEY_WIFI_INFO, wifiInfo);
            intent.putExtra(KSafetyOptActivity.KEY_SOURCE, source);
            // setFlags replaces any other flags, and
            // an existing instance is brought forward with the activities above it cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return intent;
        }
    }
}
