/*
 * Exposes the RecyclerView of a one-view layout as a final public field and provides static
 * factories that inflate the layout or attach to an existing root. Each factory calls the
 * library's bind or inflateInternal with one shared constant, using the default component when the
 * caller supplies none.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHomeTopFunctionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFunction;

  /**
   * Stores the RecyclerView the subclass found; _localFieldCount goes to the library unchanged.
   */
  public ViewHomeTopFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFunction = rvFunction;
  }

  /**
   * Adds the default component and forwards to the two-argument bind below.
   */
  public static ViewHomeTopFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeTopFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTopFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Must match the constant in the inflate overloads so that bind and inflate refer to the same
    // layout.
    return (ViewHomeTopFunctionBinding)bind(component, view, 2131493450);
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHomeTopFunctionBinding)inflateInternal(inflater, 2131493450, root, attachToRoot, component);
  }

  /**
   * Through the overload below this passes a null parent and false for attaching, so the caller
   * attaches the returned root.
   */
  @NonNull
  public static ViewHomeTopFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewHomeTopFunctionBinding)inflateInternal(inflater, 2131493450, null, false, component);
  }
}
