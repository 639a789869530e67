/*
 * Wraps a layout whose single exposed view is a ConstraintLayout named container, with static
 * helpers to create or attach the binding. Short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the Deprecated versions, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one shared integer constant. That
 * constant has to be the same on every path or the downcast to this type fails.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainActivityFragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    /**
     * container is handed in by the subclass and fixed for the binding's lifetime.
     */
    public MainActivityFragmentContainerBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }

    @NonNull
    public static MainActivityFragmentContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Root comes back unattached; the caller is responsible for placing getRoot() in the
        // hierarchy.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityFragmentContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent gives the inflated root no layout params from a container.
        return (MainActivityFragmentContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493310, null, false, component);
    }

    public static MainActivityFragmentContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view tree inflated from the layout matching this constant.
        return (MainActivityFragmentContainerBinding) ViewDataBinding.bind(component, view, 2131493310);
    }

    @NonNull
    public static MainActivityFragmentContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityFragmentContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to viewGroup right away; false only borrows viewGroup
        // for layout params.
        return (MainActivityFragmentContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493310, viewGroup, attachToParent, component);
    }
}
