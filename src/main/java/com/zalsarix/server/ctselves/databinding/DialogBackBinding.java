/*
 * Gives typed access to the cancel and confirm TextViews of the dialog_back layout and provides
 * the entry points that create a binding for it. The two-argument and one-argument inflate methods
 * and bind(View) fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass R.layout.dialog_back to ViewDataBinding.inflateInternal or bind.
 * DialogBackBindingImpl in this package locates the views and supplies them to the constructor.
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

/**
 * The leave-page dialog: cancel and confirm buttons.
 */
public abstract class DialogBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Called by the concrete binding with views it has already located; _localFieldCount is the
   * number of observed fields, which is 0 in this layout's implementation.
   */
  public DialogBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogBackBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<DialogBackBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_back, null, false, component);
  }

  public static DialogBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_back layout, since bind
    // looks up the binding by that layout id.
    return (DialogBackBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.dialog_back);
  }
}
