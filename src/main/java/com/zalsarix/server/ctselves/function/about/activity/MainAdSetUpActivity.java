/*
 * Settings screen whose programme-setting row leads to the ad setting screen. initView gives the
 * back label the same 16dp start icon as AdSetUpActivity, sends the back click to onBackPressed
 * and logs a page-show event. A click on llProgrammeSetting logs event_ad_config_click and then
 * opens AdSetUpActivity through its Launcher.
 */
package com.zalsarix.server.ctselves.function.about.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;
import com.zalsarix.server.ctselves.databinding.ActivityMainAdSetupBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

public final class MainAdSetUpActivity extends BaseActivity<BaseViewModel, ActivityMainAdSetupBinding> {
    public static final Launcher Companion = new Launcher((DefaultConstructorMarker) null);

    private final void initBackViewState() {
        // Same sizing as in AdSetUpActivity: the bounds are set before
        // setCompoundDrawablesRelative because that call draws the drawable at its current bounds.
        int dp16 = (int) getResources().getDimension(R.dimen.dp_16);
        Drawable leftDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_back);
        if (leftDrawable != null) {
            leftDrawable.setBounds(0, 0, dp16, dp16);
        }
        getBinding().tvBack.setCompoundDrawablesRelative(leftDrawable, null, null, null);
    }

    @Override
    public int getBindLayout() {
        return R.layout.activity_main_ad_setup;
    }

    @NotNull
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        MainAdSetUpActivity activity = this;
        initBackViewState();
        getBinding().tvBack.setOnClickListener(view -> MainAdSetUpActivity.onBackClicked(activity, view));
        getBinding().llProgrammeSetting.setOnClickListener(view -> MainAdSetUpActivity.onProgrammeSettingClicked(activity, view));
        EventTracker.getInstance(App.Companion.getContext()).onEvent("event_setting_config_page_show");
    }

    private static final void onBackClicked(MainAdSetUpActivity activity, View it) {
        activity.onBackPressed();
    }

    private static final void onProgrammeSettingClicked(MainAdSetUpActivity activity, View it) {
        EventTracker.getInstance(App.Companion.getContext()).onEvent("event_ad_config_click");
        // The click event is logged before the launch, and this activity serves as the Context, so
        // the ad screen opens in the same task on top of this one.
        AdSetUpActivity.Companion.start(activity);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
