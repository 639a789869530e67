/*
 * Holds typed references to the nine views of one layout and offers static factories that either
 * inflate that layout or attach to a view already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with one fixed layout constant, and uses the default
 * component from DataBindingUtil unless a component is passed in. This abstract class only stores
 * the views; a subclass supplies the rebind lifecycle and decides which looked-up view goes into
 * which field.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ActivityAdSetupBinding extends ViewDataBinding {
    @NonNull
    public final View dividingBg;

    @NonNull
    public final View dividingBg8;

    @NonNull
    public final ImageView ivAdSettingOpen;

    @NonNull
    public final LinearLayout llAdInfo;

    @NonNull
    public final LinearLayout llAdSwitch;

    @NonNull
    public final TextView tvAdSettingLine1;

    @NonNull
    public final TextView tvAdSettingLine2;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvSettingSwitch;

    /**
     * The views arrive already looked up and are only stored here; _localFieldCount goes to
     * ViewDataBinding, and the Impl subclass passes 0 because it observes no fields.
     */
    public ActivityAdSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dividingBg, View dividingBg8, ImageView ivAdSettingOpen, LinearLayout llAdInfo,
            LinearLayout llAdSwitch, TextView tvAdSettingLine1, TextView tvAdSettingLine2,
            TextView tvBack, TextView tvSettingSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividingBg = dividingBg;
        this.dividingBg8 = dividingBg8;
        this.ivAdSettingOpen = ivAdSettingOpen;
        this.llAdInfo = llAdInfo;
        this.llAdSwitch = llAdSwitch;
        this.tvAdSettingLine1 = tvAdSettingLine1;
        this.tvAdSettingLine2 = tvAdSettingLine2;
        this.tvBack = tvBack;
        this.tvSettingSwitch = tvSettingSwitch;
    }

    @NonNull
    public static ActivityAdSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument component overload, which passes a null parent and false,
        // so the result is neither given a parent nor attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, and both pass the same layout
        // constant that bind uses, so all three must stay equal or inflate and bind would refer to
        // different layouts.
        return ViewDataBinding.<ActivityAdSetupBinding>inflateInternal(inflater, 2131492894, parent, attachToParent, component);
    }

    public static ActivityAdSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdSetupBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that has already been inflated; the cast holds only if the binding the
        // library returns for this layout constant is an ActivityAdSetupBinding.
        return (ActivityAdSetupBinding)bind(component, view, 2131492894);
    }

    @Deprecated
    @NonNull
    public static ActivityAdSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving the caller to place the root view.
        return ViewDataBinding.<ActivityAdSetupBinding>inflateInternal(inflater, 2131492894, null, false, component);
    }
}
