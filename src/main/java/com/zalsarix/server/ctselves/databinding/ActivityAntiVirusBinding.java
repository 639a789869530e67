/*
 * Holds the two views of a layout, a FrameLayout container and a KCommonTitleBar, and exposes
 * static factories that build or attach the binding. Each inflate overload fills in the default
 * component and reaches ViewDataBinding.inflateInternal, while bind reaches ViewDataBinding.bind;
 * both use one fixed layout constant. The concrete subclass decides which looked-up view fills
 * each field.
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
public abstract class ActivityAntiVirusBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final KCommonTitleBar viewTitle;

    /**
     * Only stores the views; the subclass passes 0 for _localFieldCount because it has nothing to
     * observe.
     */
    public ActivityAntiVirusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer, KCommonTitleBar viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.viewTitle = viewTitle;
    }

    @NonNull
    public static ActivityAntiVirusBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root is left unattached for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAntiVirusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAntiVirusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout constant here must match the one in bind and in the component-only inflate,
        // or the two ways of getting a binding would disagree.
        return ViewDataBinding.<ActivityAntiVirusBinding>inflateInternal(inflater, 2131492896, parent, attachToParent, component);
    }

    public static ActivityAntiVirusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAntiVirusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the library maps this layout constant to an
        // ActivityAntiVirusBinding.
        return (ActivityAntiVirusBinding)bind(component, view, 2131492896);
    }

    @Deprecated
    @NonNull
    public static ActivityAntiVirusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAntiVirusBinding>inflateInternal(inflater, 2131492896, null, false, component);
    }
}
