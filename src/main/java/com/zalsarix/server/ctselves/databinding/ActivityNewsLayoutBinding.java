/*
 * Typed binding for activity_news_layout, exposing the back ImageView, the title TextView and the
 * WebView as final fields. The constructor stores views that the concrete subclass resolved from
 * the layout. The inflate overloads build the tree and the bind overloads wrap one that already
 * exists, all passing the activity_news_layout id on to ViewDataBinding.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The news page: back button, title and the web view.
 */
public abstract class ActivityNewsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final WebView wvNews;

  /**
   * The three view arguments follow alphabetical field order; the subclass maps slots 1, 2 and 3
   * to imgBack, tvNewsTitle and wvNews.
   */
  public ActivityNewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      TextView tvNewsTitle,
      WebView wvNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvNewsTitle = tvNewsTitle;
    this.wvNews = wvNews;
  }

  @NonNull
  public static ActivityNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null here; the short overloads pass DataBindingUtil.getDefaultComponent()
    // instead.
    return ViewDataBinding.<ActivityNewsLayoutBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.activity_news_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityNewsLayoutBinding>inflateInternal(inflater, com.zalsarix.server.ctselves.R.layout.activity_news_layout, null, false, component);
  }

  public static ActivityNewsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_news_layout tree for the cast to hold.
    return (ActivityNewsLayoutBinding)bind(component, view, com.zalsarix.server.ctselves.R.layout.activity_news_layout);
  }
}
