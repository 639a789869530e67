/*
 * Exposes the one id-mapped view of dialog_home_guide, tvCancel, and the static entry points for
 * inflating or binding that layout. The overloads that are not deprecated supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass R.layout.dialog_home_guide to
 * ViewDataBinding.inflateInternal or bind. Other views, including the root, are reached through
 * the base class's getRoot.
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
 * The home guide dialog: its close button; the root itself takes the guide click.
 */
public abstract class DialogHomeGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  /**
   * Takes the one view besides the root; DialogHomeGuideBindingImpl passes 0 for _localFieldCount.
   */
  public DialogHomeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<DialogHomeGuideBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_home_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<DialogHomeGuideBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.dialog_home_guide, null, false, component);
  }

  public static DialogHomeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of an inflated dialog_home_guide layout.
    return (DialogHomeGuideBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.dialog_home_guide);
  }
}
