/*
 * Typed binding for activity_screen_locker_new, with the same six view fields as the first lock
 * screen binding: three ImageView buttons, an ad logo LinearLayout and the date and time
 * TextViews. The constructor stores views supplied by a concrete subclass. Every inflate and bind
 * overload ends in ViewDataBinding with the activity_screen_locker_new layout id, and the short
 * ones use DataBindingUtil's default component.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The second lock screen style: clock, date, ad mark and three shortcut buttons.
 */
public abstract class ActivityScreenLockerNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ImageView imgRocket;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final LinearLayout llAdLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments come in alphabetical field order, so a subclass must pass each view to its matching
   * parameter rather than in layout order.
   */
  public ActivityScreenLockerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClean,
      ImageView imgRocket,
      ImageView imgSpeed,
      LinearLayout llAdLogo,
      TextView tvDate,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClean = imgClean;
    this.imgRocket = imgRocket;
    this.imgSpeed = imgSpeed;
    this.llAdLogo = llAdLogo;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityScreenLockerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScreenLockerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenLockerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenLockerNewBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.activity_screen_locker_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScreenLockerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving placement to the caller.
    return ViewDataBinding.<ActivityScreenLockerNewBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.activity_screen_locker_new, null, false, component);
  }

  public static ActivityScreenLockerNewBinding bind(@NonNull View view) {
    // Wraps an existing activity_screen_locker_new root; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenLockerNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds, and the cast assumes it is this one.
    return (ActivityScreenLockerNewBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.activity_screen_locker_new);
  }
}
