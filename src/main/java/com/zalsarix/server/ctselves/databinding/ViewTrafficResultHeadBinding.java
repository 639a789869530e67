/*
 * Exposes the eight text views of the view_traffic_result_head layout and the factory methods that
 * create a binding for it. The inflate overloads differ only in whether a parent and attach flag,
 * or a binding component, are supplied. Those without a component use DataBindingUtil's default
 * one, and all of them reach inflateInternal with the same layout id. The bind overloads wrap a
 * view inflated elsewhere instead of inflating a new one.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTrafficResultHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNetMobileDay;

  @NonNull
  public final TextView tvNetMobileLabel;

  @NonNull
  public final TextView tvNetMobileMonth;

  @NonNull
  public final TextView tvNetUse;

  @NonNull
  public final TextView tvNetUseLabel;

  @NonNull
  public final TextView tvNetWifiDay;

  @NonNull
  public final TextView tvNetWifiLabel;

  @NonNull
  public final TextView tvNetWifiMonth;

  /**
   * Arguments arrive in the alphabetical order of the fields, not in layout order, so a subclass
   * must pass each view in the matching position. Because all eight are TextView, swapping two
   * would compile and put text in the wrong place without any error.
   */
  public ViewTrafficResultHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNetMobileDay, TextView tvNetMobileLabel, TextView tvNetMobileMonth,
      TextView tvNetUse, TextView tvNetUseLabel, TextView tvNetWifiDay, TextView tvNetWifiLabel,
      TextView tvNetWifiMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNetMobileDay = tvNetMobileDay;
    this.tvNetMobileLabel = tvNetMobileLabel;
    this.tvNetMobileMonth = tvNetMobileMonth;
    this.tvNetUse = tvNetUse;
    this.tvNetUseLabel = tvNetUseLabel;
    this.tvNetWifiDay = tvNetWifiDay;
    this.tvNetWifiLabel = tvNetWifiLabel;
    this.tvNetWifiMonth = tvNetWifiMonth;
  }

  @NonNull
  public static ViewTrafficResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTrafficResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTrafficResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTrafficResultHeadBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.view_traffic_result_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTrafficResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTrafficResultHeadBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.view_traffic_result_head, null, false, component);
  }

  public static ViewTrafficResultHeadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrafficResultHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTrafficResultHeadBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.view_traffic_result_head);
  }
}
