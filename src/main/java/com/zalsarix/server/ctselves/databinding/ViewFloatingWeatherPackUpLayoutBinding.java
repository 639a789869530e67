/*
 * Exposes five views of the collapsed weather layout as final public fields: two images, a Group,
 * the root ConstraintLayout and a temperature text. Static factories either inflate the layout or
 * attach to an existing view. Every overload ends in bind or inflateInternal with a single shared
 * constant, and the default component is filled in when the caller supplies none.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.weather.RImageView;

public abstract class ViewFloatingWeatherPackUpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RImageView ivWeatherBackground;

  @NonNull
  public final ImageView ivWeatherState;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, not to
   * one view.
   */
  @NonNull
  public final Group packUpContentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Stores views that the subclass has already found; _localFieldCount is passed to the library
   * unchanged.
   */
  public ViewFloatingWeatherPackUpLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RImageView ivWeatherBackground, ImageView ivWeatherState,
      Group packUpContentLayout, ConstraintLayout rootLayout, TextView tvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherBackground = ivWeatherBackground;
    this.ivWeatherState = ivWeatherState;
    this.packUpContentLayout = packUpContentLayout;
    this.rootLayout = rootLayout;
    this.tvTemperature = tvTemperature;
  }

  /**
   * Adds the default component and forwards to the two-argument overload below.
   */
  public static ViewFloatingWeatherPackUpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFloatingWeatherPackUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloatingWeatherPackUpLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Must use the same constant as the inflate overloads so that bind and inflate refer to one
    // layout.
    return (ViewFloatingWeatherPackUpLayoutBinding)bind(component, view, 2131493448);
  }

  @Deprecated
  @NonNull
  public static ViewFloatingWeatherPackUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewFloatingWeatherPackUpLayoutBinding)inflateInternal(inflater, 2131493448, root, attachToRoot, component);
  }

  /**
   * Through the overload below this passes a null parent and false for attaching, so the caller
   * places the returned root.
   */
  @NonNull
  public static ViewFloatingWeatherPackUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFloatingWeatherPackUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewFloatingWeatherPackUpLayoutBinding)inflateInternal(inflater, 2131493448, null, false, component);
  }
}
