/*
 * An abstract binding for the velocity error dialog layout. It exposes the exit TextView as a
 * public final field, and its static inflate and bind entry points all resolve through the base
 * class with one layout resource. The overloads that take no component fill in DataBindingUtil's
 * default.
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

public abstract class AppDialogVelocityErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExit;

  /**
   * The subclass supplies the exit TextView already cast, together with its count of observed
   * fields.
   */
  public AppDialogVelocityErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExit = tvExit;
  }

  @NonNull
  public static AppDialogVelocityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppDialogVelocityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogVelocityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AppDialogVelocityErrorBinding>inflateInternal(inflater, 2131492929, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppDialogVelocityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppDialogVelocityErrorBinding>inflateInternal(inflater, 2131492929, null, false, component);
  }

  public static AppDialogVelocityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDialogVelocityErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this type for this layout resource.
    return (AppDialogVelocityErrorBinding)bind(component, view, 2131492929);
  }
}
