/*
 * Exposes the safety info group layout's right icon, RecyclerView and title as final fields. It
 * offers the usual inflate and bind entry points. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those ask the data
 * binding runtime to build the binding for app_layout_safety_info_group_view and return it as this
 * type.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the header row (title, state icon) and the list of app_layout_safety_info_group_view.
 */
public abstract class AppLayoutSafetyInfoGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the icon, list and title in this order. It takes them from mapping slots
   * 2, 3 and 1.
   */
  public AppLayoutSafetyInfoGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppLayoutSafetyInfoGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attachToRoot unchanged, together with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppLayoutSafetyInfoGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false. The caller adds the returned root wherever it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppLayoutSafetyInfoGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppLayoutSafetyInfoGroupViewBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.app_layout_safety_info_group_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppLayoutSafetyInfoGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means layout_ attributes on the root are not resolved against a container at
    // inflate time.
    return ViewDataBinding.<AppLayoutSafetyInfoGroupViewBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.app_layout_safety_info_group_view, null, false, component);
  }

  /**
   * The view must be the root of an app_layout_safety_info_group_view inflation, or the result
   * will not be of this type.
   */
  public static AppLayoutSafetyInfoGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayoutSafetyInfoGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppLayoutSafetyInfoGroupViewBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.app_layout_safety_info_group_view);
  }
}
