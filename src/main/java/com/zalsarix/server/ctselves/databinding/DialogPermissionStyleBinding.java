/*
 * Holds typed references to the location row, the phone row and the action TextView of
 * dialog_permission_style, with static methods to inflate that layout or bind an existing view.
 * Overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.dialog_permission_style to ViewDataBinding.inflateInternal
 * or bind. The rows are exposed as ConstraintLayout containers, and their children have no fields
 * here.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The permission list dialog: location and phone rows and the action button.
 */
public abstract class DialogPermissionStyleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final TextView tvAction;

  /**
   * The argument order matches the slot order in DialogPermissionStyleBindingImpl: location 1,
   * phone 2, action 3.
   */
  public DialogPermissionStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocation,
      ConstraintLayout clPhone,
      TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocation = clLocation;
    this.clPhone = clPhone;
    this.tvAction = tvAction;
  }

  @NonNull
  public static DialogPermissionStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<DialogPermissionStyleBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_permission_style, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<DialogPermissionStyleBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_permission_style, null, false, component);
  }

  public static DialogPermissionStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an inflated dialog_permission_style layout.
    return (DialogPermissionStyleBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.dialog_permission_style);
  }
}
