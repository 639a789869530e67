/*
 * Exposes one velocity result cell's loading icon, default text, grade text and title as final
 * fields. It offers the usual inflate and bind entry points. The plain overloads add
 * DataBindingUtil's default component and pass on to the deprecated component-taking ones. Those
 * hand app_layout_velocity_result to the data binding runtime and return the binding it builds as
 * this type.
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
 * Holds the views of one speed-test result cell (app_layout_velocity_result): title, default
 * text, value and loading icon.
 */
public abstract class AppLayoutVelocityResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvDef;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the four views. Finding and casting them is left to the subclass that calls this
   * constructor.
   */
  public AppLayoutVelocityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, TextView tvDef, TextView tvGrade, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvDef = tvDef;
    this.tvGrade = tvGrade;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppLayoutVelocityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppLayoutVelocityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root has not been added to
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppLayoutVelocityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppLayoutVelocityResultBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.app_layout_velocity_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppLayoutVelocityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is what lets the runtime pick the matching binding. The null parent keeps the
    // root detached.
    return ViewDataBinding.<AppLayoutVelocityResultBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.app_layout_velocity_result, null, false, component);
  }

  /**
   * Meant for a root inflated from app_layout_velocity_result. The cast in the overload below
   * depends on the layout matching.
   */
  public static AppLayoutVelocityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayoutVelocityResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppLayoutVelocityResultBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.app_layout_velocity_result);
  }
}
