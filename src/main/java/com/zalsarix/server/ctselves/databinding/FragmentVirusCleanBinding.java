package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The risk clean page. It names no views.
 */
public abstract class FragmentVirusCleanBinding extends ViewDataBinding {
  public FragmentVirusCleanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
    return ViewDataBinding.<FragmentVirusCleanBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_virus_clean, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVirusCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVirusCleanBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_virus_clean, null, false, component);
  }

  public static FragmentVirusCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirusCleanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVirusCleanBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.fragment_virus_clean);
  }
}
