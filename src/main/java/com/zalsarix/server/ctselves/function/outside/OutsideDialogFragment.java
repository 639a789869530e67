/*
 * A popup fragment whose text, animation and events depend on an integer module passed in its
 * arguments. initView reads the arguments, shows a fallback title, observes the view model's text
 * and Lottie animation LiveData, and starts the module's work with startClean. It then logs a show
 * event, optionally shows the app title, and puts the caller's ad view into the container.
 * onDestroy removes the ad view, releases the view model and logs the module's close event. The ad
 * view is held in a field rather than in the arguments, so a fragment rebuilt through the
 * no-argument constructor has none.
 */
package com.zalsarix.server.ctselves.function.outside;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.lbe.matrix.ActivityUtils;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.databinding.MainOutsideDialogLayoutBinding;
import com.zalsarix.server.ctselves.R;

import java.util.Objects;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import app.report.ViewExtensionsKt;

/**
 * 功能弹窗
 */
public final class OutsideDialogFragment extends BaseFragment<OutsideDialogViewModel, MainOutsideDialogLayoutBinding> {
    /**
     * Defaults to 0 when the argument is absent, which selects the default subtitle.
     */
    private int module;
    /**
     * Falls back to an empty string when the argument is absent.
     */
    private String pkgName = "";
    private final View adsView;

    public static final String EXTRA_MODULE = "module";
    public static final String EXTRA_PKGNAME = "pkgname";
    public static final Companion Companion = new Companion();

    public OutsideDialogFragment(View adsView) {
        this.adsView = adsView;
    }

    /**
     * Leaves adsView null, so tryShowAd does nothing for a fragment built this way.
     */
    public OutsideDialogFragment() {
        this(null);
    }

    public final View getAdsView() {
        return adsView;
    }

    @Override
    public int getBindLayout() {
        return R.layout.main_outside_dialog_layout;
    }

    @Override
    public Class<OutsideDialogViewModel> getViewModelClass() {
        return OutsideDialogViewModel.class;
    }

    @Override
    public void initView() {
        // Without arguments the fragment sets nothing up: no listeners, no view model work and no
        // show event.
        if (getArguments() == null) {
            return;
        }

        module = Objects.requireNonNull(getArguments()).getInt(EXTRA_MODULE);
        pkgName = Objects.requireNonNull(getArguments()).getString(EXTRA_PKGNAME, "");
        //关闭
        getBinding().icClose.setOnClickListener(view -> {
            if (ActivityUtils.ଷ(getActivity())) {
                // Finishes the host activity with no exit animation by passing 0 for both
                // transitions.
                Objects.requireNonNull(getActivity()).finish();
                Objects.requireNonNull(getActivity()).overridePendingTransition(0, 0);
            }
        });

        //这里给一个默认的兜底字段
        getBinding().optTitle.setText(getDialogSubTitle(module));
        // The fallback title stays, with an empty subtitle, until the view model delivers data.
        getBinding().optSubtitle.setText("");

        // The fragment is the lifecycle owner of the observers. A null bean is ignored, so the
        // fallback text stays.
        getViewModel().getOutsideLiveData().observe(this, bean -> {
            if (bean != null) {
                getBinding().optTitle.setText(bean.getTitle());
                getBinding().optSubtitle.setText(bean.getSummary());
            }
        });

        getViewModel().getLottieAnimRes().observe(this, animRes -> {
            if (animRes != null) {
                getBinding().lottieAnim.setAnimation(animRes.intValue());
                getBinding().lottieAnim.playAnimation();
            }
        });

        // requireNonNull throws if the fragment is not attached to a context.
        getViewModel().startClean(Objects.requireNonNull(getContext()), module);

        // requireNonNull throws if the view model has no show event for this module.
        EventTracker.getInstance(App.Companion.getApp()).logEvent(Objects.requireNonNull(getViewModel().getShowEvent(module)));

        Context context = getContext();

        if (context != null) {
            if (PreferenceHolder.getInstance(App.Companion.getApp()).getSharedPreferences().getBoolean("non_lockscreen_logo_show", false)) {

                Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.outside_title_logo);

                if (drawable != null) {
                    // setCompoundDrawablesRelative uses the drawable's current bounds, so they are
                    // set to its intrinsic size first.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
                getBinding().wifiTitle.setText(R.string.app_name);
                // The title text colour is white at about half opacity (alpha 0x7F).
                getBinding().wifiTitle.setTextColor(Color.parseColor("#7FFFFFFF"));
                getBinding().wifiTitle.setCompoundDrawablesRelative(drawable, null, null, null);

                TextView wifiTitle = getBinding().wifiTitle;

                ViewExtensionsKt.visible(wifiTitle);
            } else {

                TextView wifiTitle = getBinding().wifiTitle;

                ViewExtensionsKt.invisible(wifiTitle);
            }
        }

        tryShowAd();
    }

    private void tryShowAd() {
        if (adsView == null) {
            return;
        }

        try {
            // 防止爆炸
            getBinding().adContainer.removeAllViews();
            getBinding().adContainer.addView(adsView);
        } catch (Exception ignored) {

        }
    }

    private void closeAdView() {
        try {
            getBinding().adContainer.removeAllViews();
        } catch (Exception ignored) {
        }
    }

    /**
     * 标题后弹窗副标题
     */
    private String getDialogSubTitle(int function) {
        // Module 1 gives the optimize subtitle, 2 the uninstall subtitle, and any other value the
        // default. The result is null when the fragment has no context.
        switch (function) {
            case 1:
                Context context = getContext();
                return context == null ? null : context.getString(R.string.outside_subtitle_optimize);
            case 2:
                Context context2 = getContext();
                return context2 == null ? null : context2.getString(R.string.outside_subtitle_uninstall);
            default:
                Context context3 = getContext();
                return context3 == null ? null : context3.getString(R.string.outside_subtitle_default);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad view is detached from the container even when the view model was never set up.
        // Without an initialized view model, release and the close event are skipped. Any
        // exception, including a null close event, is swallowed.
        try {
            closeAdView();
            if (!isVmInitialized()) {
                return;
            }
            getViewModel().release();
            String evt = getViewModel().getCloseEvent(module);

            Objects.requireNonNull(evt);
            EventTracker.getInstance(App.Companion.getApp()).logEvent(evt);
        } catch (Exception ignored) {
        }

    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds the fragment with the module and package name in its arguments and the ad view in
         * its field.
         */
        public final OutsideDialogFragment newInstance(int module, String pkgName, View adsView) {
            OutsideDialogFragment fragment = new OutsideDialogFragment(adsView);

            Bundle args = new Bundle();
            args.putInt(EXTRA_MODULE, module);
            args.putString(EXTRA_PKGNAME, pkgName);
            fragment.setArguments(args);

            return fragment;
        }
    }
}
