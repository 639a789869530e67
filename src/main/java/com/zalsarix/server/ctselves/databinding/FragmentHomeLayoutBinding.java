/*
 * Abstract binding for the home tab layout, exposing its five views, with static factories that
 * either inflate the layout or bind an already inflated root. Each path ends in inflateInternal or
 * bind with layout fragment_home_layout. The overloads without a component use DataBindingUtil's
 * default, and the component-taking forms are deprecated.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.function.home.widget.HomeHeaderView;
import com.zalsarix.server.ctselves.function.home.widget.HomeWifiListStateView;

/**
 * The home tab: the header (score, action, tiles) in holderLayout, then the Wi-Fi list or its
 * placeholder.
 */
public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HomeHeaderView headerView;

  @NonNull
  public final FrameLayout holderLayout;

  @NonNull
  public final RecyclerView rvWifiList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HomeWifiListStateView wifiStateView;

  /**
   * Receives views already resolved by the implementing class and already cast to the custom
   * header and Wi-Fi state widget types.
   */
  public FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeHeaderView headerView, FrameLayout holderLayout, RecyclerView rvWifiList,
      NestedScrollView scrollView, HomeWifiListStateView wifiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.holderLayout = holderLayout;
    this.rvWifiList = rvWifiList;
    this.scrollView = scrollView;
    this.wifiStateView = wifiStateView;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; inflateInternal both inflates the layout and creates its binding.
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_home_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_home_layout, null, false, component);
  }

  public static FragmentHomeLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already the root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the cast expects the view to be this
    // layout's root.
    return (FragmentHomeLayoutBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.fragment_home_layout);
  }
}
