/*
 * Wraps the dialog_unsubscribe layout, whose binding exposes only its root view. The inflate
 * overloads pass DataBindingUtil's default component down to ViewDataBinding.inflateInternal with
 * this layout id. The bind overloads do the same for a view that is already inflated, casting what
 * the inherited bind returns.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The unsubscribe dialog. It names no views.
 */
public abstract class DialogUnsubscribeBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; only the root and the local field count reach the superclass.
   */
  public DialogUnsubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument version below passes a null parent and false.
    return ViewDataBinding.<DialogUnsubscribeBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_unsubscribe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnsubscribeBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_unsubscribe, null, false, component);
  }

  public static DialogUnsubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnsubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_unsubscribe.
    return (DialogUnsubscribeBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.dialog_unsubscribe);
  }
}
