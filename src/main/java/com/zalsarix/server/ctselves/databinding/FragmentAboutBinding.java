/*
 * Gives typed access to the logo image and row list of the fragment_about layout, and holds an
 * AboutViewModel for the layout to read. Inflating or binding goes through the same chain as the
 * other bindings: short forms add DataBindingUtil's default component, and the longer forms call
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id. Storing the view
 * model is left to a concrete subclass through setViewModel, and getViewModel reads back whatever
 * was last stored.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.function.about.viewmodel.AboutViewModel;

/**
 * The about tab: logo, the installed-days line (bound to viewModel.installedDays) and the row list.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  /**
   * Final; the constructor sets it once and the caller attaches an adapter.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Protected so the subclass's setViewModel can write it; null until a model is set.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * The view arguments come in the order logo, then list.
   */
  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rvList = rvList;
  }

  /**
   * The concrete subclass stores the model here; null is accepted.
   */
  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    // Returns null when no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the view detached from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument form below makes the same call with a null parent and false.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_about.
    return (FragmentAboutBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.fragment_about);
  }
}
