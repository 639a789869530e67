/*
 * Exposes the Wi-Fi password dialog's input field, eye icon, cancel and confirm texts, and title
 * as final fields. It offers two ways to get them: inflate app_dialog_wifi_input_password, or bind
 * an existing root. Each non-deprecated overload adds DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload asks the data binding runtime to build the
 * concrete binding for the layout id and returns it as this type.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The Wi-Fi password dialog: network name, password field, show/hide eye and two buttons.
 */
public abstract class AppDialogWifiInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views it has already found, in this parameter order. The order differs
   * from the slot order used when mapping, so each argument must line up by type and role.
   */
  public AppDialogWifiInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput,
      ImageView ivEye,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivEye = ivEye;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppDialogWifiInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppDialogWifiInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The dialog root is returned unattached for
    // the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogWifiInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what selects the concrete binding. Passing a different layout here would
    // make the result fail the cast to this type.
    return ViewDataBinding.<AppDialogWifiInputPasswordBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.app_dialog_wifi_input_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppDialogWifiInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppDialogWifiInputPasswordBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.app_dialog_wifi_input_password, null, false, component);
  }

  /**
   * Meant for a view already inflated from app_dialog_wifi_input_password. The cast in the
   * two-argument overload depends on that.
   */
  public static AppDialogWifiInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDialogWifiInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppDialogWifiInputPasswordBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.app_dialog_wifi_input_password);
  }
}
