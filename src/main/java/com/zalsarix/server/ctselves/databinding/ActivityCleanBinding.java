/*
 * Holds a FrameLayout container and a KCommonTitleBar for one layout, and provides static inflate
 * and bind factories. Every factory resolves to ViewDataBinding.inflateInternal or bind with the
 * same layout constant and the default component unless one is passed. The subclass chooses which
 * looked-up view fills each field.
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

import com.zalsarix.server.ctselves.widget.KCommonTitleBar;

@SuppressWarnings("unused")
public abstract class ActivityCleanBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final KCommonTitleBar viewTitle;

    /**
     * Stores the views passed in; looking them up is left to the subclass, which passes 0 observed
     * fields.
     */
    public ActivityCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer, KCommonTitleBar viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.viewTitle = viewTitle;
    }

    @NonNull
    public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // This constant is shared with bind and the component-only inflate below, and all three
        // must agree.
        return ViewDataBinding.<ActivityCleanBinding>inflateInternal(inflater, 2131492897, parent, attachToParent, component);
    }

    public static ActivityCleanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCleanBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an inflated view; the cast holds only if the library's binding for this layout
        // constant is an ActivityCleanBinding.
        return (ActivityCleanBinding)bind(component, view, 2131492897);
    }

    @Deprecated
    @NonNull
    public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCleanBinding>inflateInternal(inflater, 2131492897, null, false, component);
    }
}
