/*
 * Holds typed references to the three views of the fragment_virus_clean layout (a
 * VirusScanProgressView and two TextViews) and provides the static entry points that build or
 * attach such a holder. The inflate overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal with this layout id. bind follows the same path for a view
 * that is already inflated. The view fields are final, so a concrete subclass must hand all three
 * to the constructor.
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

import com.zalsarix.server.ctselves.function.antivirus.widget.VirusScanProgressView;

/**
 * The risk clean page: progress ring, percentage and the risk being resolved.
 */
public abstract class FragmentVirusCleanBinding extends ViewDataBinding {
  @NonNull
  public final VirusScanProgressView progress;

  @NonNull
  public final TextView tvCleanItem;

  @NonNull
  public final TextView tvProgressValue;

  /**
   * The concrete binding calls this after it has located the views. _localFieldCount is the number
   * of observable fields that subclass watches and goes straight to ViewDataBinding.
   */
  public FragmentVirusCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VirusScanProgressView progress,
      TextView tvCleanItem,
      TextView tvProgressValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvCleanItem = tvCleanItem;
    this.tvProgressValue = tvProgressValue;
  }

  @NonNull
  public static FragmentVirusCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVirusCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVirusCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent decides layout params and attachment. With attachToRoot false, the caller must
    // add the returned root to the parent itself.
    return ViewDataBinding.<FragmentVirusCleanBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_virus_clean, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVirusCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root belongs to no ViewGroup and has no
    // layout params from a parent until the caller adds it somewhere.
    return ViewDataBinding.<FragmentVirusCleanBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_virus_clean, null, false, component);
  }

  public static FragmentVirusCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirusCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_virus_clean inflation, because the result is looked
    // up by this layout id and then cast to this type.
    return (FragmentVirusCleanBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.fragment_virus_clean);
  }
}
