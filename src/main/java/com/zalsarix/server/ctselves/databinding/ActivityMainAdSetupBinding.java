/*
 * Typed binding for activity_main_ad_setup, exposing the back TextView and the programme setting
 * LinearLayout as final fields. The constructor receives those views already resolved by the
 * concrete subclass and stores them. The inflate and bind overloads choose the layout and
 * component, and the short forms use DataBindingUtil's default component.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The ad settings entry screen: back button and the programme setting row.
 */
public abstract class ActivityMainAdSetupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProgrammeSetting;

  @NonNull
  public final TextView tvBack;

  /**
   * The view arguments come in alphabetical field order, not in the slot order of the id table, so
   * the subclass reorders bindings[] to match.
   */
  public ActivityMainAdSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProgrammeSetting,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgrammeSetting = llProgrammeSetting;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityMainAdSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainAdSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, and its root layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainAdSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAdSetupBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.activity_main_ad_setup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainAdSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAdSetupBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.activity_main_ad_setup, null, false, component);
  }

  public static ActivityMainAdSetupBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an activity_main_ad_setup tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainAdSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainAdSetupBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.activity_main_ad_setup);
  }
}
