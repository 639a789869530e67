/*
 * An abstract binding for the safety optimisation layout. It exposes eight views as public final
 * fields: an ads container, two KSafetyInfoGroupView items, two LinearLayouts, a Lottie animation,
 * the title bar and a grade TextView. The constructor only stores the views it is handed. The
 * static inflate overloads all end in inflateInternal with one layout resource, and the bind
 * overloads attach to an already inflated view of that layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.function.safetyopt.KSafetyInfoGroupView;
import com.zalsarix.server.ctselves.widget.KCommonTitleBar;

public abstract class AppActivitySafetyOptBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdsContainer;

  @NonNull
  public final KSafetyInfoGroupView itemInfo;

  @NonNull
  public final KSafetyInfoGroupView itemSafe;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llSafety;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final KCommonTitleBar title;

  @NonNull
  public final TextView tvGrade;

  /**
   * The subclass supplies each view already cast, in this parameter order. The order differs from
   * the slot order used in the Impl, so the two must be kept matched by name.
   */
  public AppActivitySafetyOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdsContainer, KSafetyInfoGroupView itemInfo, KSafetyInfoGroupView itemSafe,
      LinearLayout llGrade, LinearLayout llSafety, LottieAnimationView lottie,
      KCommonTitleBar title, TextView tvGrade) {
    // The base class records the binding component, the root and the number of observed local
    // fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdsContainer = flAdsContainer;
    this.itemInfo = itemInfo;
    this.itemSafe = itemSafe;
    this.llGrade = llGrade;
    this.llSafety = llSafety;
    this.lottie = lottie;
    this.title = title;
    this.tvGrade = tvGrade;
  }

  @NonNull
  public static AppActivitySafetyOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivitySafetyOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves root and attachToRoot as the caller gave them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivitySafetyOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AppActivitySafetyOptBinding>inflateInternal(inflater, 2131492921, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivitySafetyOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivitySafetyOptBinding>inflateInternal(inflater, 2131492921, null, false, component);
  }

  public static AppActivitySafetyOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivitySafetyOptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this type for this layout resource.
    return (AppActivitySafetyOptBinding)bind(component, view, 2131492921);
  }
}
