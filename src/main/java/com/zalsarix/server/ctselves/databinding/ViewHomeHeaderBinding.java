/*
 * Exposes ten views of the home header as final public fields. These include a custom functions
 * view, a Lottie animation view, a score Group, two plain background Views and five TextViews.
 * Static factories either inflate the layout or attach to an existing root. All of them reach the
 * library's bind or inflateInternal with one shared constant and the default component when none
 * is given. The root view itself gets no public field; only the subclass keeps it.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.function.home.widget.HomeFunctionsView;

public abstract class ViewHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HomeFunctionsView functionView;

  /**
   * A Group, so setting its visibility shows or hides all the score views it references together.
   */
  @NonNull
  public final Group groupScore;

  @NonNull
  public final View headerBg;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View topFunctionBg;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvScoreHint;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvScoreValue;

  @NonNull
  public final TextView tvWifiState;

  /**
   * Stores views resolved by the subclass; _localFieldCount is passed to the library without
   * change.
   */
  public ViewHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeFunctionsView functionView, Group groupScore, View headerBg,
      LottieAnimationView lottieView, View topFunctionBg, TextView tvAction, TextView tvScoreHint,
      TextView tvScoreTitle, TextView tvScoreValue, TextView tvWifiState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionView = functionView;
    this.groupScore = groupScore;
    this.headerBg = headerBg;
    this.lottieView = lottieView;
    this.topFunctionBg = topFunctionBg;
    this.tvAction = tvAction;
    this.tvScoreHint = tvScoreHint;
    this.tvScoreTitle = tvScoreTitle;
    this.tvScoreValue = tvScoreValue;
    this.tvWifiState = tvWifiState;
  }

  /**
   * Forwards with the default component to the two-argument overload below.
   */
  public static ViewHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same constant as the inflate overloads so all four factories refer to one layout.
    return (ViewHomeHeaderBinding)bind(component, view, 2131493449);
  }

  @Deprecated
  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHomeHeaderBinding)inflateInternal(inflater, 2131493449, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching through the overload below, so the result is
   * detached.
   */
  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewHomeHeaderBinding)inflateInternal(inflater, 2131493449, null, false, component);
  }
}
