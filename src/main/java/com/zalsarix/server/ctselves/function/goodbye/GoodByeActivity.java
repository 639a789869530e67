/*
 * Shows the goodbye screen and closes it once GoodByeViewModel posts a value to exit. initView
 * registers the exit observer, starts the view model's ad flow with this activity, and records a
 * page-show event. Companion.start is how callers open the screen.
 */
package com.zalsarix.server.ctselves.function.goodbye;

import android.content.Context;
import android.content.Intent;

import com.lbe.matrix.ActivityUtils;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.databinding.ActivityGoodbyeBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

public final class GoodByeActivity extends BaseActivity<GoodByeViewModel, ActivityGoodbyeBinding> {

    public static final Companion Companion = new Companion(null);

    @Override
    public int getBindLayout() {
        return R.layout.activity_goodbye;
    }

    @Override
    public Class<GoodByeViewModel> getViewModelClass() {
        return GoodByeViewModel.class;
    }

    @Override
    public void initView() {
        GoodByeActivity activity = this;
        // Any posted value closes the screen, but only while the activity is still valid.
        // Exceptions from onBackPressed are swallowed, so a late exit signal cannot crash it.
        getViewModel().getExit().observe(this, i -> {
            if (ActivityUtils.isActivityValid(activity)) {
                try {
                    activity.onBackPressed();
                } catch (Exception e) {

                }
            }
        });

        getViewModel().init(this);

        EventTracker.getInstance(App.Companion.getApp()).trackEvent("event_goodbye_page_show");

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of this screen
         * in the task.
         */
        public final void start(Context cxt) {
            Intrinsics.checkNotNullParameter(cxt, "cxt");
            Intent intent = new Intent(cxt, GoodByeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            cxt.startActivity(intent);
        }
    }
}
