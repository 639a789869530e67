/*
 * Typed binding for activity_screen_locker, exposing three ImageView buttons, an ad logo
 * LinearLayout and the date and time TextViews as final fields. The constructor stores the six
 * views that the concrete subclass resolved. The inflate and bind overloads lead to
 * ViewDataBinding with the activity_screen_locker layout id, and the shorter ones add
 * DataBindingUtil's default component.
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
 * The lock screen: clock, date, ad mark and three shortcut buttons.
 */
public abstract class ActivityScreenLockerBinding extends ViewDataBinding {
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
   * Takes six views in alphabetical field order; the subclass supplies them from slots 5, 4, 6, 3,
   * 2 and 1 of its array.
   */
  public ActivityScreenLockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityScreenLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the returned binding's root is already inside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScreenLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; callers choose only the parent, attach flag and component.
    return ViewDataBinding.<ActivityScreenLockerBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.activity_screen_locker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScreenLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenLockerBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.activity_screen_locker, null, false, component);
  }

  public static ActivityScreenLockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenLockerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_screen_locker root instead of inflating a new one.
    return (ActivityScreenLockerBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.activity_screen_locker);
  }
}
