/*
 * Gives typed access to the loading icon and title of the dialog_wifi_loading_layout layout. The
 * short inflate overloads fill in DataBindingUtil's default component and defer to the longer
 * ones, which call ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a
 * view that is already inflated. In both cases the data binding library builds the concrete
 * object.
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

/**
 * The Wi-Fi loading dialog: spinning icon and title.
 */
public abstract class DialogWifiLoadingLayoutBinding extends ViewDataBinding {
  /**
   * Final; the constructor assigns it once.
   */
  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final TextView tvLoadingTitle;

  /**
   * Arguments run icon, then title; a subclass must supply them in that order.
   */
  public DialogWifiLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoadingIcon,
      TextView tvLoadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoadingIcon = ivLoadingIcon;
    this.tvLoadingTitle = tvLoadingTitle;
  }

  @NonNull
  public static DialogWifiLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWifiLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWifiLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument form below reaches the same call with a null parent and false.
    return ViewDataBinding.<DialogWifiLoadingLayoutBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_wifi_loading_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWifiLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWifiLoadingLayoutBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_wifi_loading_layout, null, false, component);
  }

  public static DialogWifiLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWifiLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from dialog_wifi_loading_layout; the result is cast to this
    // type.
    return (DialogWifiLoadingLayoutBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.dialog_wifi_loading_layout);
  }
}
