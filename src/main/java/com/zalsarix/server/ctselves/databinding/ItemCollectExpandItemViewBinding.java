/*
 * Holds typed references to the four views of the item_collect_expand_item_view cell: two
 * ImageViews for the icon and the selection state, and two TextViews for the number and the title.
 * It also offers the static ways to create or attach such a holder. The overloads that take no
 * component look up DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads pass the item_collect_expand_item_view layout id to ViewDataBinding. The fields
 * are final and assigned once, so a concrete subclass must supply all four views to the
 * constructor.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A cell of a cleaner group: icon, title, size and the selection state.
 */
public abstract class ItemCollectExpandItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in the order ivIcon, ivState, tvNumber, tvTitle, and the caller must keep that
   * order. _localFieldCount is the number of observable slots reserved in ViewDataBinding.
   */
  public ItemCollectExpandItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      ImageView ivState,
      TextView tvNumber,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCollectExpandItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectExpandItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectExpandItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When the cell is inflated for a list, attachToRoot false leaves adding it to the list
    // itself, while the parent still supplies layout params.
    return ViewDataBinding.<ItemCollectExpandItemViewBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.item_collect_expand_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCollectExpandItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attachment returns a free-standing cell.
    return ViewDataBinding.<ItemCollectExpandItemViewBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.item_collect_expand_item_view, null, false, component);
  }

  public static ItemCollectExpandItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectExpandItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_collect_expand_item_view inflation, because the
    // binding is resolved for this layout id before the cast.
    return (ItemCollectExpandItemViewBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.item_collect_expand_item_view);
  }
}
