/*
 * Exposes eleven views of one layout as final public fields and provides static factories that
 * either inflate that layout or attach to a view that is already inflated. Each factory ends in
 * the library's bind or inflateInternal with the same integer constant. Overloads without a
 * component fill in DataBindingUtil's default. A concrete subclass finds the views and passes them
 * to the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.weather.RImageView;

public abstract class ViewFloatingWeatherExpansionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RImageView ivWeatherBackground;

  @NonNull
  public final ImageView ivWeatherState;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared as a LinearLayout, not a TextView, so callers cannot use text methods on it without a
   * different cast.
   */
  @NonNull
  public final LinearLayout tvAppMark;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvLifeIndex;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSmile;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUmbrella;

  @NonNull
  public final TextView tvWeatherStateDes;

  /**
   * Receives views the subclass has already found and only stores them; _localFieldCount tells the
   * library how many observable fields to track.
   */
  public ViewFloatingWeatherExpansionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RImageView ivWeatherBackground, ImageView ivWeatherState,
      ConstraintLayout rootLayout, LinearLayout tvAppMark, TextView tvHealth, TextView tvLifeIndex,
      TextView tvLocation, TextView tvSmile, TextView tvTemperature, TextView tvUmbrella,
      TextView tvWeatherStateDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherBackground = ivWeatherBackground;
    this.ivWeatherState = ivWeatherState;
    this.rootLayout = rootLayout;
    this.tvAppMark = tvAppMark;
    this.tvHealth = tvHealth;
    this.tvLifeIndex = tvLifeIndex;
    this.tvLocation = tvLocation;
    this.tvSmile = tvSmile;
    this.tvTemperature = tvTemperature;
    this.tvUmbrella = tvUmbrella;
    this.tvWeatherStateDes = tvWeatherStateDes;
  }

  /**
   * Adds the default component and forwards to the two-argument bind below, so both entry points
   * behave the same.
   */
  public static ViewFloatingWeatherExpansionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFloatingWeatherExpansionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloatingWeatherExpansionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The same constant is used in all four library calls; change it in one place only and bind
    // and inflate would disagree about the layout.
    return (ViewFloatingWeatherExpansionLayoutBinding)bind(component, view, 2131493447);
  }

  @Deprecated
  @NonNull
  public static ViewFloatingWeatherExpansionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewFloatingWeatherExpansionLayoutBinding)inflateInternal(inflater, 2131493447, root, attachToRoot, component);
  }

  /**
   * Goes through the overload below, which passes a null parent and false for attaching, so the
   * returned root is detached and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ViewFloatingWeatherExpansionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFloatingWeatherExpansionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewFloatingWeatherExpansionLayoutBinding)inflateInternal(inflater, 2131493447, null, false, component);
  }
}
