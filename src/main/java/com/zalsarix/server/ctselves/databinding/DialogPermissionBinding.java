/*
 * Holds typed references to the content and action TextViews of dialog_permission and provides
 * static methods that inflate that layout or bind an existing view to it. Overloads without a
 * component argument add DataBindingUtil's default component and delegate to the deprecated ones.
 * Those pass R.layout.dialog_permission to ViewDataBinding.inflateInternal or bind. The concrete
 * binding in this package locates both views and passes them to the constructor.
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
 * The permission dialog: explanation text and the action button.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  /**
   * The arguments are action then content, the reverse of the slots they occupy in
   * DialogPermissionBindingImpl, which passes 0 for _localFieldCount.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_permission, null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated dialog_permission layout for this cast to hold.
    return (DialogPermissionBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.dialog_permission);
  }
}
