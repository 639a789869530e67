/*
 * Exposes the views of a layout that nests a second binding for its header, and holds a bindable
 * view-model variable. Static factories inflate the layout or wrap an existing view through the
 * data binding runtime with one shared layout id, and the concrete subclass fills the view fields
 * and implements setVm to store the model and schedule a rebind.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.function.networkvelocity.KNetworkVelocityViewModel;
import com.zalsarix.server.ctselves.widget.KCommonTitleBar;

public abstract class AppActivityNetworkVelocityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flResult;

  /**
   * A binding object rather than a view, so the header's own views are reached through its fields.
   */
  @NonNull
  public final AppLayoutNetworkVelocityBinding header;

  @NonNull
  public final LottieAnimationView lottieLoop;

  @NonNull
  public final LottieAnimationView lottieStart;

  @NonNull
  public final KCommonTitleBar title;

  @NonNull
  public final TextView tvBottom;

  /**
   * Stays null until setVm is called; the binding expressions that read it run on the next rebind.
   */
  @Bindable
  public KNetworkVelocityViewModel mVm;

  /**
   * The view-model is not a constructor parameter and must be set afterwards through setVm.
   */
  public AppActivityNetworkVelocityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flResult, AppLayoutNetworkVelocityBinding header,
      LottieAnimationView lottieLoop, LottieAnimationView lottieStart, KCommonTitleBar title,
      TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flResult = flResult;
    this.header = header;
    this.lottieLoop = lottieLoop;
    this.lottieStart = lottieStart;
    this.title = title;
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static AppActivityNetworkVelocityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityNetworkVelocityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay identical in every inflate and bind path so the cast matches this
    // class.
    return ViewDataBinding.<AppActivityNetworkVelocityBinding>inflateInternal(inflater, 2131492919, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityNetworkVelocityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityNetworkVelocityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false, so the caller places the returned root into a container.
    return ViewDataBinding.<AppActivityNetworkVelocityBinding>inflateInternal(inflater, 2131492919, null, false, component);
  }

  public static AppActivityNetworkVelocityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityNetworkVelocityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast fails if the runtime maps its id to
    // another class.
    return (AppActivityNetworkVelocityBinding)bind(component, view, 2131492919);
  }

  @Nullable
  public KNetworkVelocityViewModel getVm() {
    // Returns whatever setVm last stored, or null before the first call.
    return mVm;
  }

  /**
   * Each implementation is expected to store the model in mVm and request a rebind so the views
   * reflect it.
   */
  public abstract void setVm(@Nullable KNetworkVelocityViewModel vm);
}
