/*
 * Exposes the views of one inflated layout as typed final fields and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Each inflate and bind
 * overload ends in the data binding runtime with the same layout id, and the runtime builds the
 * concrete subclass whose constructor fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.widget.KCommonTitleBar;

public abstract class AppActivityNetworkDefenseScanResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KCommonTitleBar title;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDevCount;

  @NonNull
  public final TextView tvRefresh;

  /**
   * The concrete subclass calls this after locating the views, so its argument order must match
   * this parameter order or views land in the wrong field.
   */
  public AppActivityNetworkDefenseScanResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, KCommonTitleBar title, TextView tvBottom,
      TextView tvDevCount, TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvBottom = tvBottom;
    this.tvDevCount = tvDevCount;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static AppActivityNetworkDefenseScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil so the four-argument overload does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityNetworkDefenseScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the one in the other inflate and bind paths, since the runtime
    // result is cast to this type.
    return ViewDataBinding.<AppActivityNetworkDefenseScanResultBinding>inflateInternal(inflater, 2131492916, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityNetworkDefenseScanResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityNetworkDefenseScanResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach false, the root gets no parent layout params and the caller must
    // add it to a container itself.
    return ViewDataBinding.<AppActivityNetworkDefenseScanResultBinding>inflateInternal(inflater, 2131492916, null, false, component);
  }

  public static AppActivityNetworkDefenseScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityNetworkDefenseScanResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast fails if the view came from a
    // layout mapped to another binding class.
    return (AppActivityNetworkDefenseScanResultBinding)bind(component, view, 2131492916);
  }
}
