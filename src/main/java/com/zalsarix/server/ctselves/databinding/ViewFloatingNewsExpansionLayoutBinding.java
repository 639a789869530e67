/*
 * Typed handle for a layout combining a ConstraintLayout root, a SmartRefreshLayout and a
 * RecyclerView. It also holds two LinearLayouts, a plain background view and one TextView. They
 * are public final fields, set once by the constructor in parameter order. All bind and inflate
 * overloads reach ViewDataBinding with one fixed integer and cast the result. The overloads
 * without a component use DataBindingUtil's default one. rootLayout is the layout's root, so the
 * subclass takes it from the root slot.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ViewFloatingNewsExpansionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final View ivNewsBackground;
    @NonNull
    public final LinearLayout loadingLayout;
    /**
     * The list view; any adapter and layout manager for it are left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A view type from the SmartRefreshLayout library, held here like any other view.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView tvAppMark;

    public ViewFloatingNewsExpansionLayoutBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout emptyLayout, View ivNewsBackground, LinearLayout loadingLayout, RecyclerView recyclerView, ConstraintLayout rootLayout, SmartRefreshLayout smartRefresh, TextView tvAppMark) {
        super(bindingComponent, view, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.ivNewsBackground = ivNewsBackground;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.smartRefresh = smartRefresh;
        this.tvAppMark = tvAppMark;
    }

    /**
     * Delegates to the deprecated overload with the default component.
     */
    public static ViewFloatingNewsExpansionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFloatingNewsExpansionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The fixed integer picks the binding class the library creates for the view.
        return (ViewFloatingNewsExpansionLayoutBinding) ViewDataBinding.bind(component, view, 2131493446);
    }

    @NonNull
    public static ViewFloatingNewsExpansionLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, via the component overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFloatingNewsExpansionLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFloatingNewsExpansionLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // attachToParent decides whether the inflated root is added to viewGroup or only takes its
        // layout parameters.
        return (ViewFloatingNewsExpansionLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493446, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewFloatingNewsExpansionLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ViewFloatingNewsExpansionLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493446, null, false, component);
    }
}
