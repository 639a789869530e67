/*
 * Exposes the splash layout's logo, holder and title views as final fields. It offers two ways to
 * get them: inflate activity_splash, or bind a view that is already inflated. The non-deprecated
 * overloads fill in DataBindingUtil's default component and pass on to the deprecated ones. Those
 * hand the layout id to the data binding runtime, which builds the concrete binding and casts it
 * to this type.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The splash screen: logo, title and the holder the splash ad is added to.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSplashLogo;

  @NonNull
  public final LinearLayout splashHolder;

  @NonNull
  public final TextView tvSplashTitle;

  /**
   * The subclass calls this with views it has already found. This class does no lookup of its own
   * and only keeps the references.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSplashLogo,
      LinearLayout splashHolder,
      TextView tvSplashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplashLogo = ivSplashLogo;
    this.splashHolder = splashHolder;
    this.tvSplashTitle = tvSplashTitle;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Sends the same parent and attach choice on, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.activity_splash, null, false, component);
  }

  /**
   * The view must be the root of an activity_splash inflation. The layout id passed below tells
   * the runtime which binding to build, and the result is then cast to this type.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.activity_splash);
  }
}
