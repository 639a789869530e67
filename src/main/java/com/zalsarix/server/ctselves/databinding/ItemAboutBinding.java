/*
 * Declares the holder for the item_about row. Its only binding input is an AboutItemViewModel kept
 * in mViewModel. ItemAboutBindingImpl implements setViewModel and turns the model's fields into
 * view updates. The static inflate and bind methods fill in the default DataBindingComponent and
 * reach ViewDataBinding with the item_about layout id.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import about.viewmodel.AboutItemViewModel;

/**
 * A row of the about list. Title, subtitle, update mark and the row click come from viewModel.
 */
public abstract class ItemAboutBinding extends ViewDataBinding {
  @Bindable
  protected AboutItemViewModel mViewModel;

  /**
   * No view fields are exposed. The row's views are driven by the view model, and
   * ItemAboutBindingImpl keeps them private.
   */
  public ItemAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemAboutBindingImpl stores the model, marks it dirty and requests a rebind. A null model is
   * accepted and empties the row.
   */
  public abstract void setViewModel(@Nullable AboutItemViewModel viewModel);

  @Nullable
  public AboutItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params. attachToRoot decides whether the row is added to it right
    // away.
    return ViewDataBinding.<ItemAboutBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.item_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAboutBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.item_about, null, false, component);
  }

  public static ItemAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_about inflation. The binding is created for that layout id and
    // cast to this type.
    return (ItemAboutBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.item_about);
  }
}
