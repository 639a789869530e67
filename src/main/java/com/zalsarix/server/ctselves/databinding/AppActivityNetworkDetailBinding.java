/*
 * Exposes twelve views of one inflated layout as typed final fields, among them a RecyclerView,
 * the custom title bar and a custom bottom button class, plus static factories that inflate the
 * layout or wrap an existing view. All inflate and bind overloads end in the data binding runtime
 * with one shared layout id, and the runtime creates the concrete subclass whose constructor
 * assigns these fields in argument order.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.function.networkdetail.KNetworkDetailBottomBtn;
import com.zalsarix.server.ctselves.widget.KCommonTitleBar;

public abstract class AppActivityNetworkDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdsContainer;

  @NonNull
  public final FrameLayout flErrorContent;

  @NonNull
  public final FrameLayout flErrorHeader;

  @NonNull
  public final LinearLayout llErrorHeader;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KCommonTitleBar title;

  /**
   * Typed as KNetworkDetailBottomBtn rather than TextView, so the subclass must cast its slot to
   * that class and callers get that class's methods.
   */
  @NonNull
  public final KNetworkDetailBottomBtn tvBottom;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvInfoHeader;

  /**
   * Held as a plain View, so only generic View methods are available without a further cast.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass must pass views in
   * exactly this order, as a swap of two same-typed arguments such as two FrameLayouts would
   * compile but bind the wrong view.
   */
  public AppActivityNetworkDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdsContainer, FrameLayout flErrorContent,
      FrameLayout flErrorHeader, LinearLayout llErrorHeader, LinearLayout llInfo,
      RecyclerView recyclerView, KCommonTitleBar title, KNetworkDetailBottomBtn tvBottom,
      TextView tvCheck, TextView tvErrorDes, TextView tvInfoHeader, View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdsContainer = flAdsContainer;
    this.flErrorContent = flErrorContent;
    this.flErrorHeader = flErrorHeader;
    this.llErrorHeader = llErrorHeader;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvBottom = tvBottom;
    this.tvCheck = tvCheck;
    this.tvErrorDes = tvErrorDes;
    this.tvInfoHeader = tvInfoHeader;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static AppActivityNetworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityNetworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must equal the one used by the other inflate overload and by bind, or the
    // cast result would not match this class.
    return ViewDataBinding.<AppActivityNetworkDetailBinding>inflateInternal(inflater, 2131492917, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityNetworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityNetworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false means the returned root carries no parent layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<AppActivityNetworkDetailBinding>inflateInternal(inflater, 2131492917, null, false, component);
  }

  public static AppActivityNetworkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityNetworkDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the runtime looks up the class for the id and
    // the cast fails if it differs.
    return (AppActivityNetworkDetailBinding)bind(component, view, 2131492917);
  }
}
