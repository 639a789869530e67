/*
 * Declares the typed handle for a layout that holds a single RecyclerView, together with the
 * static ways to create one. Every bind and inflate overload ends in a ViewDataBinding call with
 * the same fixed integer and casts the result to this type. The overloads that take no component
 * fill in DataBindingUtil's default component. A concrete subclass passes the RecyclerView through
 * the constructor.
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

public abstract class ViewCollectExpandItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView gridView;

    /**
     * localFieldCount is the number of observable fields the library tracks for this binding.
     */
    public ViewCollectExpandItemBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.gridView = recyclerView;
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ViewCollectExpandItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCollectExpandItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The fixed integer tells the library which layout, and so which binding class, to build
        // for this view.
        return (ViewCollectExpandItemBinding) ViewDataBinding.bind(component, view, 2131493443);
    }

    @NonNull
    public static ViewCollectExpandItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCollectExpandItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCollectExpandItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The parent supplies layout parameters for the new root. attachToParent decides whether
        // the root is also added to that parent.
        return (ViewCollectExpandItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493443, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewCollectExpandItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ViewCollectExpandItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493443, null, false, component);
    }
}
