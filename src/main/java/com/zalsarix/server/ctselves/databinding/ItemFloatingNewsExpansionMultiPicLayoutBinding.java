/*
 * Declares the view fields of the three-picture news item layout and the static ways to obtain
 * them. The inflate overloads all end in inflateInternal with this layout's resource id, and bind
 * attaches to a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * constructor, which stores them once as final fields.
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

import com.zalsarix.server.ctselves.function.weather.RImageView;

/**
 * Holds the views of a news item with three pictures
 * (item_floating_news_expansion_multi_pic_layout).
 */
public abstract class ItemFloatingNewsExpansionMultiPicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RImageView ivNewsPic1;

  @NonNull
  public final RImageView ivNewsPic2;

  @NonNull
  public final RImageView ivNewsPic3;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already found, so each field is set exactly once here.
   */
  public ItemFloatingNewsExpansionMultiPicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView ivNewsPic1, RImageView ivNewsPic2, RImageView ivNewsPic3, TextView tvNewsDate, TextView tvReadCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.ivNewsPic3 = ivNewsPic3;
    this.tvNewsDate = tvNewsDate;
    this.tvReadCount = tvReadCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFloatingNewsExpansionMultiPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloatingNewsExpansionMultiPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloatingNewsExpansionMultiPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params of the inflated views and, when attachToRoot is true, also
    // becomes their parent.
    return ViewDataBinding.<ItemFloatingNewsExpansionMultiPicLayoutBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.item_floating_news_expansion_multi_pic_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFloatingNewsExpansionMultiPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view is returned unattached and without parent layout params.
    return ViewDataBinding.<ItemFloatingNewsExpansionMultiPicLayoutBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.item_floating_news_expansion_multi_pic_layout, null, false, component);
  }

  public static ItemFloatingNewsExpansionMultiPicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloatingNewsExpansionMultiPicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (ItemFloatingNewsExpansionMultiPicLayoutBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.item_floating_news_expansion_multi_pic_layout);
  }
}
