/*
 * Abstract binding for the upper lock screen layout, exposing two LinearLayouts and two TextViews,
 * with static factories that either inflate the layout or bind an already inflated root. Each
 * route ends in inflateInternal or bind with layout fragment_screen_locker_second. The overloads
 * without a component use DataBindingUtil's default.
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
 * The top part of the lock screen: tool bar with the ad mark, clock and date.
 */
public abstract class FragmentScreenLockerSecondBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdLogo;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters come in pairs of the same type, so swapping llAdLogo and toolBar, or tvDate and
   * tvTime, still compiles but binds the wrong views.
   */
  public FragmentScreenLockerSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdLogo,
      LinearLayout toolBar,
      TextView tvDate,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdLogo = llAdLogo;
    this.toolBar = toolBar;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentScreenLockerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScreenLockerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenLockerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the component may be null.
    return ViewDataBinding.<FragmentScreenLockerSecondBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_screen_locker_second, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScreenLockerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenLockerSecondBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_screen_locker_second, null, false, component);
  }

  public static FragmentScreenLockerSecondBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenLockerSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be this layout's root.
    return (FragmentScreenLockerSecondBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.fragment_screen_locker_second);
  }
}
