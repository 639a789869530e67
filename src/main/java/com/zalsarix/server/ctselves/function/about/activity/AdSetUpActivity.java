/*
 * Screen with a single toggle row for an ad setting that remembers its state. The state starts
 * from the stored preference is_show_allow_recommend_switch, true when unset; initView paints the
 * row from it, and each click on llAdSwitch flips it through setSwitch. setSwitch updates the
 * label and icon, passes the opposite flag to UniAdsManager.ଢ().ଝ, then stores the new value in
 * the field and the preference. Page views and switch clicks are reported through EventTracker,
 * and Launcher.start opens the screen.
 */
package com.zalsarix.server.ctselves.function.about.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.lbe.uniads.UniAdsManager;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;
import com.zalsarix.server.ctselves.databinding.ActivityAdSetupBinding;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import preference.PreferenceItemBuilder;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

public final class AdSetUpActivity extends BaseActivity<BaseViewModel, ActivityAdSetupBinding> {
    /**
     * Shared Launcher instance; other screens open this one with
     * AdSetUpActivity.Companion.start(context).
     */
    public static final Launcher Companion = new Launcher((DefaultConstructorMarker) null);
    /**
     * Read once when the activity object is created; afterwards setSwitch keeps this field and the
     * stored preference equal.
     */
    private boolean isOpenAdSetting = PreferenceItemBuilder.INSTANCE.getBoolean("is_show_allow_recommend_switch", true);

    private final void initBackViewState() {
        // getDimension returns pixels and the cast drops any fraction.
        // setCompoundDrawablesRelative draws the drawable with the bounds it already has, so they
        // are set first to give a square icon on the start side, which is the right side in
        // right-to-left layouts.
        int dp16 = (int) getResources().getDimension(R.dimen.dp_16);
        Drawable leftDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_back);
        if (leftDrawable != null) {
            leftDrawable.setBounds(0, 0, dp16, dp16);
        }
        getBinding().tvBack.setCompoundDrawablesRelative(leftDrawable, null, null, null);
    }

    @Override
    public int getBindLayout() {
        return R.layout.activity_ad_setup;
    }

    @NotNull
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        AdSetUpActivity activity = this;
        initBackViewState();
        getBinding().tvBack.setOnClickListener(view -> AdSetUpActivity.onBackClicked(activity, view));
        // Applying the stored state at start also re-sends it through UniAdsManager and writes the
        // same value back to the preference.
        setSwitch(this.isOpenAdSetting);
        getBinding().llAdSwitch.setOnClickListener(view -> AdSetUpActivity.onAdSwitchClicked(activity, view));
        EventTracker.getInstance(App.Companion.getContext()).onEvent("event_ad_config_page_show");
    }

    private static final void onBackClicked(AdSetUpActivity activity, View it) {
        activity.onBackPressed();
    }

    private static final void onAdSwitchClicked(AdSetUpActivity activity, View it) {
        if (activity.isOpenAdSetting()) {
            activity.setSwitch(false);
        } else {
            activity.setSwitch(true);
        }
        // Reads the field after setSwitch has changed it, so the logged state is the new one: a
        // click while on logs off.
        EventTracker.getInstance(App.Companion.getContext()).onEvent("event_ad_config_switch_click", "state", activity.isOpenAdSetting() ? "on" : "off");
    }

    public final boolean isOpenAdSetting() {
        return this.isOpenAdSetting;
    }

    public final void setOpenAdSetting(boolean isOpenAdSetting) {
        this.isOpenAdSetting = isOpenAdSetting;
    }

    /**
     * Both branches format the same setting_switch_text string and differ only in the argument
     * string resource and the switch icon. The field is assigned after the view and UniAdsManager
     * updates, and the preference write comes last.
     */
    public final void setSwitch(boolean isOpen) {
        if (isOpen) {
            TextView textView = getBinding().tvSettingSwitch;
            String string = getString(R.string.setting_switch_text);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setting_switch_text)");
            String format = String.format(string, getString(R.string.ad_settings_and_switchs));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            getBinding().ivAdSettingOpen.setImageResource(R.drawable.switch_open);
            // UniAdsManager receives the opposite of isOpen: false here when the switch is shown
            // open, true in the other branch.
            UniAdsManager.ଢ().ଝ(false);
        } else {
            TextView textView = getBinding().tvSettingSwitch;
            String string = getString(R.string.setting_switch_text);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setting_switch_text)");
            String format = String.format(string, getString(R.string.ad_settings_and_switch));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            getBinding().ivAdSettingOpen.setImageResource(R.drawable.switch_close);
            UniAdsManager.ଢ().ଝ(true);
        }
        this.isOpenAdSetting = isOpen;
        PreferenceItemBuilder.INSTANCE.putBoolean("is_show_allow_recommend_switch", isOpen);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(@NotNull Context cxt) {
            Intrinsics.checkNotNullParameter(cxt, "cxt");
            Intent intent = new Intent(cxt, AdSetUpActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP: activities above an existing instance in
            // the task are finished. setFlags replaces any flags already on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            cxt.startActivity(intent);
        }
    }
}
