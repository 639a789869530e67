/*
 * Decides whether the app runs in strict verify mode, and once that mode is switched off it starts
 * login, policy and ad services. startModeCheck either writes both mode preferences as false when
 * userAllowed is true, or registers preferenceListener. When the listener sees strict_verify_mode
 * or disable_android_id stored as false, it calls initServices and/or refreshPolicy. Each of those
 * two runs its work only once, guarded by the static flags servicesStarted and policyRefreshed.
 * refreshPolicy unregisters the listener once both flags are true.
 */
package app.verifymode;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.lbe.attribute.AttributionHelper;
import com.lbe.matrix.ActivityUtils;
import com.lbe.policy.PolicyManager;
import com.lbe.uniads.UniAdsManager;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.utils.PermissionsUtil;

import app.report.DebugLogger;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

import com.zalsarix.server.ctselves.utils.prefs.PrefsStore;

import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import startup.AppContextHolder;

import connectivity.ConnectivityHelper;

/** 功能：运行模式配置中心（验证模式/严格模式/策略初始化），负责偏好监听、运行标志管理与策略服务初始化。 */
public final class ModeConfig {
    /** 单例：运行模式配置入口，统一处理权限与策略状态。 */
    public static final ModeConfig instance = new ModeConfig();

    /** 为 true 时不从偏好设置读取模式，启动时直接关闭严格模式与 AndroidId 禁用。 */
    public static final boolean userAllowed =
            !PermissionsUtil.INSTANCE.shouldShowPolicy(App.Companion.getApp().getApplicationContext());

    /**
     * Set by refreshPolicy on its first run. Together with servicesStarted, it decides when the
     * preference listener is removed.
     */
    public static boolean policyRefreshed;

    /**
     * Set by initServices on its first run; refreshPolicy reads it to decide whether the listener
     * can be removed.
     */
    public static boolean servicesStarted;

    /**
     * With VERIFY_MODE set to TRUE, strict mode defaults to on for any device on API 26 or later.
     */
    public static boolean defaultStrictMode = Build.VERSION.SDK_INT >= 26 && VerifyFlags.VERIFY_MODE;

    /**
     * Follows DISABLE_ANDROIDID only when the strict default is on, otherwise false; with that
     * flag FALSE the result is false either way.
     */
    public static boolean defaultDisableAndroidId =
            defaultStrictMode && Build.VERSION.SDK_INT >= 26 ? VerifyFlags.DISABLE_ANDROIDID : false;

    public static final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener =
            (sharedPreferences, str) -> {
                DebugLogger debugLogger = DebugLogger.INSTANCE;
                debugLogger.d("mars", "receive sp changed key is " + str);
                // A null key, which Android sends when the preferences are cleared, also takes
                // this branch. A missing key reads as true, so only a stored false triggers the
                // work.
                if (str == null || str.equals("strict_verify_mode")) {
                    if (!sharedPreferences.getBoolean("strict_verify_mode", true)) {
                        ModeConfig modeConfig = instance;
                        debugLogger.d(
                                "mars",
                                "receive strict changed " + modeConfig.isStrictVerifyMode());
                        // initServices runs first so that servicesStarted is already true when
                        // refreshPolicy checks whether to unregister the listener.
                        modeConfig.initServices();
                        modeConfig.refreshPolicy();
                    }
                } else if (str == null || str.equals("disable_android_id")) {
                    // Turning AndroidId disabling off only refreshes the policy; the services wait
                    // until strict mode itself is turned off.
                    if (!sharedPreferences.getBoolean("disable_android_id", true)) {
                        ModeConfig modeConfig = instance;
                        debugLogger.d("mars", "receive disable android id changed " + modeConfig.isDisableAndroidId());
                        modeConfig.refreshPolicy();
                    }
                }
            };

    /** 严格模式与 AndroidId 禁用同时开启时不登录。 */
    public final void tryLogin(Context context) {
        // Both keys default to true, so login is skipped until at least one of them has been
        // stored as false.
        if (!(PreferenceHolder.get(context).getPrefs().getBoolean("strict_verify_mode", true)
                && PreferenceHolder.get(context).getPrefs().getBoolean("disable_android_id", true))) {
            EventTracker.get(context).login();
        } else {
            Log.d("ModeConfig", "should not login");
        }
    }

    /** 读取严格模式标志；读取失败时按严格模式处理。 */
    public final boolean isStrictVerifyMode() {
        if (userAllowed) {
            return false;
        }
        // The preference default here is defaultStrictMode, unlike the fixed true used by tryLogin
        // and the listener.
        boolean strictMode = true;
        try {
            strictMode = PreferenceHolder.get(App.Companion.getApp())
                    .getPrefs()
                    .getBoolean("strict_verify_mode", defaultStrictMode);
        } catch (Exception e) {
        }
        return strictMode;
    }

    /** 注册偏好监听或重置标志，并输出当前模式日志。 */
    public final void startModeCheck() {
        // With userAllowed, both modes are forced off by writing false and no listener is
        // registered, so later changes to these keys are not observed here.
        if (userAllowed) {
            resetVerifyFlags();
        } else {
            PreferenceHolder.get(App.Companion.getApp())
                    .getPrefs()
                    .registerOnSharedPreferenceChangeListener(
                            preferenceListener);
        }

        DebugLogger debugLogger = DebugLogger.INSTANCE;
        debugLogger.d("mars", "strict mode is " + isStrictVerifyMode())
                .d("mars", "disable android id is " + isDisableAndroidId())
                .d("mars", "user allowed is " + userAllowed);
        // The MAC address is read only when neither strict mode nor AndroidId disabling is in
        // effect.
        if (isStrictVerifyMode()) {
            return;
        } else if (isDisableAndroidId()) {
            return;
        } else {
            String macAddress = ActivityUtils.getMacAddress("wlan0");
            debugLogger.d("mars", "mac address is " + macAddress);
        }
    }

    /** 首次调用时登录并更新策略；两项初始化都完成后注销偏好监听。 */
    public final synchronized void refreshPolicy() {
        if (!policyRefreshed) {
            // The flag is set before the calls, so later calls skip them even if one of the calls
            // throws.
            policyRefreshed = true;
            tryLogin(App.Companion.getApp());
            AttributionHelper.init();
            PolicyManager.get().updateNow(null);
            AppContextHolder.Companion.init(App.Companion.getApp());
        }
        // policyRefreshed is always true here, so the outcome depends on servicesStarted. If
        // refreshPolicy comes first, as from the disable_android_id branch, the listener stays
        // registered until a later call made after initServices.
        if (servicesStarted && policyRefreshed) {
            PreferenceHolder.get(App.Companion.getApp())
                    .getPrefs()
                    .unregisterOnSharedPreferenceChangeListener(
                            preferenceListener);
        }
    }

    /**
     * Reports off outside strict mode or with userAllowed, whatever is stored. Inside strict mode,
     * a missing key falls back to defaultDisableAndroidId.
     */
    public final boolean isDisableAndroidId() {
        return userAllowed
                ? false
                : isStrictVerifyMode()
                    ? PreferenceHolder.get(App.Companion.getApp())
                            .getPrefs()
                            .getBoolean("disable_android_id", defaultDisableAndroidId)
                    : false;
    }

    public final void resetVerifyFlags() {
        PrefsStore prefs = PreferenceHolder.get(App.Companion.getApp()).getPrefs();
        // Each key is rewritten only when it does not already read false; a missing key reads true
        // and is therefore written as false.
        if (prefs.getBoolean("strict_verify_mode", true)) {
            prefs.edit()
                    .putBoolean("strict_verify_mode", false)
                    .apply();
        }
        if (prefs.getBoolean("disable_android_id", true)) {
            prefs.edit()
                    .putBoolean("disable_android_id", false)
                    .apply();
        }
    }

    /** 首次调用时初始化广告、应用上下文与网络相关服务。 */
    public final synchronized void initServices() {
        if (!servicesStarted) {
            // Setting the flag first makes later calls return at once, even if a start step
            // throws.
            servicesStarted = true;

            UniAdsManager.getInstance().start();
            // refreshPolicy makes the same init call, so when both first runs happen it is called
            // twice.
            AppContextHolder.Companion.init(App.Companion.getApp());
            ConnectivityHelper.setEnabled(App.Companion.getApp().getApplicationContext(), true);

            App.Companion.getApp().initBuglyIfNeeded();
        }
    }

    /**
     * Private, so instance is the only object; all the state it works on is static.
     */
    private ModeConfig() {}
}
