/*
 * Reads feature switches and ad settings from named preference stores and pushes the ad settings
 * into UniAdsManager. Both methods fetch their store through PreferenceHolder bound to the
 * application instance.
 */
package app.process;

import app.verifymode.ModeConfig;

import com.lbe.uniads.UniAdsManager;
import com.zalsarix.server.ctselves.App;

import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;
import com.zalsarix.server.ctselves.utils.prefs.PrefsStore;

public final class AdsConfigManager {
    public static final AdsConfigManager INSTANCE = new AdsConfigManager();

    @SuppressWarnings("SameParameterValue")
    public final boolean isFeatureEnabled(String preferenceName) {
        PrefsStore prefs = PreferenceHolder.getInstance(App.companion.getInstance()).getStore(preferenceName);
        try {
            boolean enabled = prefs.getBoolean("key_enable", false);
            PrefsStore.Interval interval = prefs.getInterval("key_interval");
            return enabled && ((interval == null) || interval.isValid());
        } catch (Exception ignored) {
            return false;
        }
    }

    public final void applyAdsConfig() {
        PrefsStore prefs = PreferenceHolder.getInstance(App.companion.getInstance())
                .getStore("page_ads_configuration");
        // Strict verify mode chooses which stored configuration is read; with no store or no
        // stored bytes, the manager is left unchanged.
        byte[] config = prefs != null ? prefs.getBytes(ModeConfig.instance.isStrictVerifyMode() ?
                "key_strict_ads_configuration" : "key_ads_configuration", null) : null;
        if (config != null) {
            UniAdsManager.ଢ().ଣ(config);
        }
        // The flag defaults to true, so only an explicit stored false reaches the call below; a
        // null store skips it.
        Boolean showSwitch = prefs != null ? prefs.getBoolean("is_show_allow_recommend_switch", true) : null;
        if (showSwitch != null && !showSwitch) {
            UniAdsManager.ଢ().ଝ(false);
        }
    }
}
