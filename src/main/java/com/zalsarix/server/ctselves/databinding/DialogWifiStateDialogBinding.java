/*
 * Gives typed access to the icon, title and action text of the dialog_wifi_state_dialog layout.
 * Short inflate forms add DataBindingUtil's default component and forward to the forms that call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an already inflated
 * view and cast the inherited result. In every path the data binding library supplies the concrete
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
 * The Wi-Fi state dialog: icon, title and action button.
 */
public abstract class DialogWifiStateDialogBinding extends ViewDataBinding {
  /**
   * Final and assigned once, in the constructor.
   */
  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The order is icon, action, title, which differs from the layout's slot order; see
   * DialogWifiStateDialogBindingImpl.
   */
  public DialogWifiStateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDialogIcon,
      TextView tvAction,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogIcon = ivDialogIcon;
    this.tvAction = tvAction;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogWifiStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view detached; root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWifiStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWifiStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the two-argument version below when root is null and attachToRoot is false.
    return ViewDataBinding.<DialogWifiStateDialogBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_wifi_state_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWifiStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWifiStateDialogBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_wifi_state_dialog, null, false, component);
  }

  public static DialogWifiStateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWifiStateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_wifi_state_dialog.
    return (DialogWifiStateDialogBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.dialog_wifi_state_dialog);
  }
}
