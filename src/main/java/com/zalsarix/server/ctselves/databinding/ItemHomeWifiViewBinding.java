/*
 * Exposes two icons and two text views of a home list item and the static helpers that create or
 * attach the binding. inflate overloads lacking a component or parent fill in
 * DataBindingUtil.getDefaultComponent(), a null parent and false, then reach
 * ViewDataBinding.inflateInternal; bind reaches ViewDataBinding.bind. Every path uses the same
 * integer constant, which has to match across all of them for the downcast to succeed.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeWifiViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWifiState;

    /**
     * Stores views located by the concrete subclass; each field is final, so the references cannot
     * be swapped after construction.
     */
    public ItemHomeWifiViewBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivIcon, ImageView ivMore, TextView tvTitle, TextView tvWifiState) {
        super(bindingComponent, view, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivMore = ivMore;
        this.tvTitle = tvTitle;
        this.tvWifiState = tvWifiState;
    }

    @NonNull
    public static ItemHomeWifiViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Default-component path; the root comes back detached and must be added to a parent by
        // the caller.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeWifiViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates without a parent, so the root receives no layout params from a container.
        return (ItemHomeWifiViewBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493027, null, false, component);
    }

    public static ItemHomeWifiViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeWifiViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Use on a view that was inflated from the matching layout; any other view tree makes the
        // cast fail.
        return (ItemHomeWifiViewBinding) ViewDataBinding.bind(component, view, 2131493027);
    }

    @NonNull
    public static ItemHomeWifiViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeWifiViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the root joins viewGroup at once; when false viewGroup is
        // used only for layout params.
        return (ItemHomeWifiViewBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493027, viewGroup, attachToParent, component);
    }
}
