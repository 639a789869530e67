/*
 * Abstract binding for the file scan layout, exposing its animation and path text views, with
 * static factories that either inflate the layout or bind an already inflated root. Every route
 * ends in inflateInternal or bind with layout fragment_scan_file. The short overloads supply
 * DataBindingUtil's default component.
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

import com.airbnb.lottie.LottieAnimationView;

/**
 * The file scan page: animation and the path being scanned.
 */
public abstract class FragmentScanFileBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lavAnim;

  @NonNull
  public final TextView tvFileDir;

  /**
   * Receives both views already resolved by the implementing class, in the order animation then
   * path text.
   */
  public FragmentScanFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lavAnim,
      TextView tvFileDir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavAnim = lavAnim;
    this.tvFileDir = tvFileDir;
  }

  @NonNull
  public static FragmentScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanFileBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_scan_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentScanFileBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_scan_file, null, false, component);
  }

  public static FragmentScanFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, because the general binding returned by bind is cast to
    // this type.
    return (FragmentScanFileBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.fragment_scan_file);
  }
}
