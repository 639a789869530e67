/*
 * Abstract binding for the cleaning layout, holding its animation view, with static factories that
 * either inflate the layout or bind an existing root. Every factory ends in inflateInternal or
 * bind with layout fragment_cleaning_file, and the short overloads fill in DataBindingUtil's
 * default component.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The cleaning page: its animation.
 */
public abstract class FragmentCleaningFileBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lavAnim;

  /**
   * Receives the animation view already resolved by the implementing class. The local field count
   * is passed on for observable tracking.
   */
  public FragmentCleaningFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lavAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavAnim = lavAnim;
  }

  @NonNull
  public static FragmentCleaningFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentCleaningFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleaningFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; inflateInternal both inflates the layout and creates its binding.
    return ViewDataBinding.<FragmentCleaningFileBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_cleaning_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCleaningFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCleaningFileBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_cleaning_file, null, false, component);
  }

  public static FragmentCleaningFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleaningFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, because the general binding returned by bind is cast
    // to this type.
    return (FragmentCleaningFileBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.fragment_cleaning_file);
  }
}
