/*
 * Typed handle for an item layout with three ImageViews, a ProgressBar and three TextViews. They
 * are exposed as final public fields, set once in the constructor. Each static bind and inflate
 * overload routes through ViewDataBinding with one fixed integer and casts the result. Where the
 * caller gives no component, DataBindingUtil's default component is used. The class declares no
 * data variables, so callers update the item by working on these fields directly.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCollectItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvNotFound;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass must pass the views in this parameter order, which follows the fields and not
     * their array slots.
     */
    public ViewCollectItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivIcon, ImageView ivState, ImageView ivTips, ProgressBar progress, TextView tvNotFound, TextView tvNumber, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivState = ivState;
        this.ivTips = ivTips;
        this.progress = progress;
        this.tvNotFound = tvNotFound;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds an existing view using the default component, through the two-argument overload.
     */
    public static ViewCollectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCollectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The fixed integer selects the layout whose binding the library builds for the given
        // view.
        return (ViewCollectItemBinding) ViewDataBinding.bind(component, view, 2131493444);
    }

    @NonNull
    public static ViewCollectItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the component overload, which inflates with no parent and does not attach.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCollectItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCollectItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // attachToParent decides whether the inflated root is added to viewGroup or only takes its
        // layout parameters.
        return (ViewCollectItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493444, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewCollectItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ViewCollectItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493444, null, false, component);
    }
}
