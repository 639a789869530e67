/*
 * Exposes eleven views of one inflated layout as typed final fields, including two
 * ConstraintLayout Groups, a Lottie animation view and the root ConstraintLayout itself, plus
 * static factories that inflate the layout or wrap an existing view. Each inflate and bind
 * overload reaches the data binding runtime with the same layout id, and the runtime builds the
 * concrete subclass that fills these fields in constructor order.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.widget.KCommonTitleBar;

public abstract class AppActivityNetworkOptimizationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flResult;

  /**
   * A ConstraintLayout Group sets visibility for all views it references, so changing it hides or
   * shows several views at once.
   */
  @NonNull
  public final Group groupOpt;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is the layout's root view; in the static inflate overloads, by contrast, a
   * parameter named root is the optional parent ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final KCommonTitleBar title;

  @NonNull
  public final TextView tvResultGrade;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * The subclass passes views in exactly this order; two Groups, two FrameLayouts and two
   * TextViews sit in it, so a swap within a pair still compiles but binds the wrong view.
   */
  public AppActivityNetworkOptimizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, FrameLayout flResult, Group groupOpt,
      Group groupResult, ImageView ivResult, LottieAnimationView lottie, RecyclerView recyclerView,
      ConstraintLayout root, KCommonTitleBar title, TextView tvResultGrade,
      TextView tvResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flResult = flResult;
    this.groupOpt = groupOpt;
    this.groupResult = groupResult;
    this.ivResult = ivResult;
    this.lottie = lottie;
    this.recyclerView = recyclerView;
    this.root = root;
    this.title = title;
    this.tvResultGrade = tvResultGrade;
    this.tvResultTitle = tvResultTitle;
  }

  @NonNull
  public static AppActivityNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in every inflate and bind path and must stay identical across
    // them.
    return ViewDataBinding.<AppActivityNetworkOptimizationBinding>inflateInternal(inflater, 2131492918, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false, so the caller adds the returned root to a container.
    return ViewDataBinding.<AppActivityNetworkOptimizationBinding>inflateInternal(inflater, 2131492918, null, false, component);
  }

  public static AppActivityNetworkOptimizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityNetworkOptimizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast fails if the runtime maps the id to
    // another class.
    return (AppActivityNetworkOptimizationBinding)bind(component, view, 2131492918);
  }
}
