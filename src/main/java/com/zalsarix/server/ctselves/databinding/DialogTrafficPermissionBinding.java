/*
 * Gives typed access to the close icon and two text views of the dialog_traffic_permission layout.
 * The inflate overloads chain from the short forms, which add DataBindingUtil's default component,
 * to ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an existing view
 * through the inherited bind and cast the result. The concrete object that comes back is built by
 * the data binding library, not by a direct constructor call.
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
 * The usage-access dialog: close icon, explanation and the grant button.
 */
public abstract class DialogTrafficPermissionBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so the reference stays valid for the binding's life.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGrant;

  @NonNull
  public final TextView tvTip;

  /**
   * The view arguments must arrive in this order: icon, grant button, tip text.
   */
  public DialogTrafficPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvGrant,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvGrant = tvGrant;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogTrafficPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTrafficPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrafficPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Has the same effect as the two-argument form below when root is null and attachToRoot is
    // false.
    return ViewDataBinding.<DialogTrafficPermissionBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_traffic_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTrafficPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTrafficPermissionBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_traffic_permission, null, false, component);
  }

  public static DialogTrafficPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrafficPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from dialog_traffic_permission.
    return (DialogTrafficPermissionBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.dialog_traffic_permission);
  }
}
