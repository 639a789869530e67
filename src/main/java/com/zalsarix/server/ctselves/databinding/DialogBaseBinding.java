/*
 * Gives typed access to the shadow view and the container FrameLayout of dialog_base, plus static
 * ways to inflate or bind that layout. The inflate and bind overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated ones. Those name
 * R.layout.dialog_base and call ViewDataBinding.inflateInternal or bind.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The frame every BaseDialog shows: a dim shadow and the container for the dialog's content.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View shadow;

  /**
   * The argument order is container then shadow, the reverse of their slots in
   * DialogBaseBindingImpl.
   */
  public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.shadow = shadow;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<DialogBaseBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view; no parent supplies layout parameters.
    return ViewDataBinding.<DialogBaseBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_base, null, false, component);
  }

  public static DialogBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_base layout for the cast to succeed.
    return (DialogBaseBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.dialog_base);
  }
}
