/*
 * Abstract binding for the scan result layout, holding its expandable list and three text views,
 * with static factories that either inflate the layout or bind an already inflated root. All
 * factory routes end in inflateInternal or bind with layout fragment_collect_file. The overloads
 * without a component pass DataBindingUtil's default component, and the component-taking forms are
 * deprecated.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The scan result page of the cleaner: total size, its unit, the group list and the clean button.
 */
public abstract class FragmentCollectFileBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableView;

  @NonNull
  public final TextView tvActionBut;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileSizeUnit;

  /**
   * The three TextView parameters follow one another, so a caller that swaps their order still
   * compiles but assigns the wrong views.
   */
  public FragmentCollectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandableView,
      TextView tvActionBut,
      TextView tvFileSize,
      TextView tvFileSizeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableView = expandableView;
    this.tvActionBut = tvActionBut;
    this.tvFileSize = tvFileSize;
    this.tvFileSizeUnit = tvFileSizeUnit;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated tree is added
   * to root, which may be null.
   */
  @NonNull
  public static FragmentCollectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectFileBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_collect_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentCollectFileBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.fragment_collect_file, null, false, component);
  }

  public static FragmentCollectFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, because the general binding returned by bind is cast
    // to this type.
    return (FragmentCollectFileBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.fragment_collect_file);
  }
}
