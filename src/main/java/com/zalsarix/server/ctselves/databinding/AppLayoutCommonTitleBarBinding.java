/*
 * Exposes the common title bar layout's start icon and title text as final fields. It offers the
 * usual inflate and bind entry points. The plain overloads supply DataBindingUtil's default
 * component and forward to the deprecated component-taking ones. Those ask the data binding
 * runtime to build the binding for app_layout_common_title_bar and return it as this type.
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
 * The content of KCommonTitleBar: start (back) icon and title.
 */
public abstract class AppLayoutCommonTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the start icon and title that the subclass has already found; this constructor only
   * stores them.
   */
  public AppLayoutCommonTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStart,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppLayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppLayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root to add to its own container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppLayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppLayoutCommonTitleBarBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.app_layout_common_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppLayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppLayoutCommonTitleBarBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.app_layout_common_title_bar, null, false, component);
  }

  /**
   * The view should be the root of an app_layout_common_title_bar inflation. That is what lets the
   * cast in the overload below succeed.
   */
  public static AppLayoutCommonTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayoutCommonTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which concrete binding to create for this view.
    return (AppLayoutCommonTitleBarBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.app_layout_common_title_bar);
  }
}
