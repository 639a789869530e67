/*
 * An abstract binding for the opt result layout that exposes its header container, RecyclerView
 * and title bar as public final fields and offers static inflate and bind entry points. All four
 * inflate overloads end in inflateInternal with the same layout resource, and bind ties an
 * existing view to that same layout. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.widget.KCommonTitleBar;

public abstract class AppActivityOptResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHeaderContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KCommonTitleBar title;

  public AppActivityOptResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHeaderContent, RecyclerView recyclerView, KCommonTitleBar title) {
    // The local field count is set by the subclass; the Impl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.flHeaderContent = flHeaderContent;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static AppActivityOptResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so inflating without a parent still ends in
    // inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityOptResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityOptResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root is only used
    // for layout parameters.
    return ViewDataBinding.<AppActivityOptResultBinding>inflateInternal(inflater, 2131492920, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityOptResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivityOptResultBinding>inflateInternal(inflater, 2131492920, null, false, component);
  }

  public static AppActivityOptResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityOptResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this type for this layout resource.
    return (AppActivityOptResultBinding)bind(component, view, 2131492920);
  }
}
