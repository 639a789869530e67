/*
 * Typed handle for a layout with a background view, a ConstraintLayout root, a MarqueeView and one
 * TextView. Callers reach these through final public fields set once in the constructor. Every
 * bind and inflate overload calls ViewDataBinding with the same fixed integer and casts the
 * result. Overloads without a component substitute DataBindingUtil's default component. Because
 * rootLayout is itself the root view, the subclass fills it from the root slot rather than from a
 * registered id.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.outside.marqueeview.MarqueeView;

public abstract class ViewFloatingNewsCollapseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View ivNewsBackground;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * MarqueeView comes from this project's own package and is used here like any other view.
     */
    @NonNull
    public final MarqueeView tvContent;
    @NonNull
    public final TextView tvMark;

    public ViewFloatingNewsCollapseLayoutBinding(Object bindingComponent, View view, int localFieldCount, View ivNewsBackground, ConstraintLayout rootLayout, MarqueeView tvContent, TextView tvMark) {
        super(bindingComponent, view, localFieldCount);
        this.ivNewsBackground = ivNewsBackground;
        this.rootLayout = rootLayout;
        this.tvContent = tvContent;
        this.tvMark = tvMark;
    }

    /**
     * Delegates to the deprecated overload, supplying the default component.
     */
    public static ViewFloatingNewsCollapseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFloatingNewsCollapseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The fixed integer selects which binding class the library creates for the view.
        return (ViewFloatingNewsCollapseLayoutBinding) ViewDataBinding.bind(component, view, 2131493445);
    }

    @NonNull
    public static ViewFloatingNewsCollapseLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Ends in inflateInternal with a null parent and no attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFloatingNewsCollapseLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFloatingNewsCollapseLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // viewGroup supplies layout parameters; attachToParent decides whether the new root is
        // added to it.
        return (ViewFloatingNewsCollapseLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493445, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewFloatingNewsCollapseLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ViewFloatingNewsCollapseLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493445, null, false, component);
    }
}
