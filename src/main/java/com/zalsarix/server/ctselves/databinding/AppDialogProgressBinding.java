/*
 * An abstract binding for the progress dialog layout, which has a single view. It exposes the
 * ProgressBar as a public final field, and its static inflate and bind overloads all go through
 * the base class with one layout resource. Overloads that omit a component use DataBindingUtil's
 * default component.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppDialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  /**
   * The only view the subclass passes is the ProgressBar, which is the layout's root.
   */
  public AppDialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static AppDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AppDialogProgressBinding>inflateInternal(inflater, 2131492928, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppDialogProgressBinding>inflateInternal(inflater, 2131492928, null, false, component);
  }

  public static AppDialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDialogProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this type for this layout resource.
    return (AppDialogProgressBinding)bind(component, view, 2131492928);
  }
}
