/*
 * Gives typed access to the two views of the view_home_wifi_list_state layout, an icon and a
 * title, along with ways to create a binding for that layout. Every inflate overload ends in
 * inflateInternal with this layout id. It either adds the result to the given parent or leaves it
 * detached. Both bind overloads wrap a view that was already inflated instead of creating a new
 * one. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeWifiListStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlaceholderIcon;

  @NonNull
  public final TextView tvPlaceholderTitle;

  /**
   * Subclasses locate the icon and title views in the inflated tree and hand them here, so both
   * public fields are set once and never change afterwards.
   */
  public ViewHomeWifiListStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlaceholderIcon, TextView tvPlaceholderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceholderIcon = ivPlaceholderIcon;
    this.tvPlaceholderTitle = tvPlaceholderTitle;
  }

  @NonNull
  public static ViewHomeWifiListStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeWifiListStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeWifiListStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeWifiListStateBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.view_home_wifi_list_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeWifiListStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeWifiListStateBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.view_home_wifi_list_state, null, false, component);
  }

  public static ViewHomeWifiListStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeWifiListStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the data binding library with this layout's id, which yields a binding of this
    // type, hence the cast.
    return (ViewHomeWifiListStateBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.view_home_wifi_list_state);
  }
}
