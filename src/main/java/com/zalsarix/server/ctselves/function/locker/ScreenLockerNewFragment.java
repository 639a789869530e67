/*
 * A full-screen locker page that shows a live clock, the month and day with a weekday name, an
 * optional logo, and three shortcut buttons. initView makes the date and logo visible, hides the
 * status bar, wires the buttons, writes date and time, logs a show event, applies the bundled font
 * and sets the logo from a preference. The clock is a loop: updateCurrentTime sets the text and
 * posts MSG_REFRESH_TIME, and the main-looper Handler calls it again. The loop continues until
 * onDestroyView clears the queue. Each shortcut tap opens its screen and then finishes the host
 * activity.
 */
package com.zalsarix.server.ctselves.function.locker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lbe.matrix.ActivityUtils;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;
import com.zalsarix.server.ctselves.databinding.ActivityScreenLockerNewBinding;
import com.zalsarix.server.ctselves.function.clean.CleanActivity;
import com.zalsarix.server.ctselves.function.hardware.KHardwareOptActivity;
import com.zalsarix.server.ctselves.function.main.MainActivity;
import com.zalsarix.server.ctselves.function.networkvelocity.KNetworkVelocityActivity;
import com.zalsarix.server.ctselves.utils.PermissionsUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.report.WeekdayFormatter;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

public final class ScreenLockerNewFragment extends
        BaseFragment<BaseViewModel, ActivityScreenLockerNewBinding> implements
        View.OnClickListener {

  /**
   * 24-hour pattern in the default locale. For example, 9:05 pm becomes "21:05".
   */
  private final SimpleDateFormat mTimeSimpleFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
  private static final String SOURCE = "screen";
  private static final int MSG_REFRESH_TIME = 1026;
  /**
   * Bound to the main looper so view updates happen on the UI thread. Returning false lets the
   * plain Handler's empty handleMessage run as well.
   */
  private final Handler mHandler = new Handler(Looper.getMainLooper(), (callback) -> {
    if (callback.what == MSG_REFRESH_TIME) {
      ScreenLockerNewFragment screenLockerFragment = ScreenLockerNewFragment.this;
      screenLockerFragment.updateCurrentTime();
    }
    return false;
  });

  @Override
  public int getBindLayout() {
    return R.layout.activity_screen_locker_new;
  }

  @Override
  public Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  private final void logShowPage() {
    EventTracker.getInstance(App.Companion.getInstance())
            .onEvent("event_screensaver_info_show");
  }

  // Shows the clock and schedules the next refresh in one second.
  private final void updateCurrentTime() {
    getBinding().tvTime.setText(mTimeSimpleFormat.format(new Date()));
    // Each call posts one follow-up message. Calling it twice would run two chains side by side
    // until the queue is cleared.
    mHandler.sendEmptyMessageDelayed(MSG_REFRESH_TIME, 1000);
  }

  @Override
  public void initView() {
    // The time view's visibility is left as the layout defines it. Only the date and logo are
    // forced visible here.
    ActivityUtils.setVisible(getBinding().tvDate, true);
    ActivityUtils.setVisible(getBinding().llAdLogo, true);
    if (ActivityUtils.isActivityAlive(getActivity())) {
      FragmentActivity activity = getActivity();
      Objects.requireNonNull(activity);
      ActivityUtils.setStatusBarVisible(activity, false);
    }
    getBinding().imgRocket.setOnClickListener(this);
    getBinding().imgClean.setOnClickListener(this);
    getBinding().imgSpeed.setOnClickListener(this);
    updateLocalTime();
    // Starts the one-second refresh loop.
    updateCurrentTime();
    logShowPage();

    Context context = getContext();
    // The font is skipped if the fragment has no context.
    if (context != null) {
      Typeface iconfont = Typeface.createFromAsset(context.getAssets(), "font/BebasNeue-Regular.ttf");
      getBinding().tvDate.setTypeface(iconfont);
      getBinding().tvTime.setTypeface(iconfont);
    }
    // Defaults to false: the logo is hidden unless the preference is true. This replaces the
    // visible state set at the start of initView.
    boolean showLogo = PreferenceHolder.getInstance(App.Companion.getInstance()).getPreferences()
            .getBoolean("lockscreen_logo_show", false);
    if (showLogo) {
      getBinding().llAdLogo.setVisibility(View.VISIBLE);
    } else {
      getBinding().llAdLogo.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    // If the host activity is not alive, the tap is ignored and nothing finishes.
    if (!ActivityUtils.isActivityAlive(getActivity())) {
      return;
    }

    switch (v.getId()) {
      // break only exits the switch, so the finish below still runs even when nothing was
      // launched. Without storage permission, the main screen opens in place of the clean screen.
      case R.id.img_clean -> {
        Context context2 = getContext();
        if (context2 == null) {
          break;
        }
        if (PermissionsUtil.INSTANCE.hasStoragePermission()) {
          CleanActivity.Companion companion = CleanActivity.Companion;
          Context context3 = getContext();
          Objects.requireNonNull(context3);
          companion.launch(context3);
        } else {
          MainActivity.Companion.start(context2);
        }
      }
      case R.id.img_rocket -> {
        Context context = getContext();
        if (context == null) {
          break;
        }
        KHardwareOptActivity.Companion.start(context);
      }
      case R.id.img_speed -> {
        FragmentActivity activity = getActivity();
        if (activity == null) {
          break;
        }
        KNetworkVelocityActivity.Companion.launch(activity, "home");
      }
    }
    // Any tap past the alive check closes the locker. requireNonNull throws if the fragment has
    // already detached.
    Activity activity3 = getActivity();
    Objects.requireNonNull(activity3);
    activity3.finish();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops pending refresh messages so the loop stops once the view is gone.
    mHandler.removeCallbacksAndMessages(null);
  }

  @SuppressLint("SetTextI18n")
  public void updateLocalTime() {
    // Month and day only, joined by the escaped literal characters. Locale.US keeps the digits
    // ASCII, and two spaces separate the date from the weekday name.
    String mLocalTime = new SimpleDateFormat("MM\u6708dd\u65e5",
            Locale.US).format(new Date(System.currentTimeMillis()));
    String mCurrentDateStr = mLocalTime + "  " +WeekdayFormatter.INSTANCE.getWeekdayName();
    getBinding().tvDate.setText(mCurrentDateStr);
  }

}
