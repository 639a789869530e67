/*
 * Holds the single TextView of the item_anti_virus_result row, which shows a risk's name, and
 * offers the static factories for it. inflate without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload. That overload
 * asks ViewDataBinding to inflate the item_anti_virus_result layout. bind does the same for a root
 * view that already exists.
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

/**
 * A row of the risk list: the risk name.
 */
public abstract class ItemAntiVirusResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The concrete binding passes the name view once it is found. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ItemAntiVirusResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAntiVirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAntiVirusResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAntiVirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, as a RecyclerView adapter would pass, the parent only supplies
    // layout params.
    return ViewDataBinding.<ItemAntiVirusResultBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.item_anti_virus_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAntiVirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout params until it is added somewhere.
    return ViewDataBinding.<ItemAntiVirusResultBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.item_anti_virus_result, null, false, component);
  }

  public static ItemAntiVirusResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAntiVirusResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_anti_virus_result inflation, or the looked-up binding
    // will not be this type.
    return (ItemAntiVirusResultBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.item_anti_virus_result);
  }
}
