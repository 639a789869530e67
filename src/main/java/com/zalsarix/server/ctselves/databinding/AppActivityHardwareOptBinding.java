/*
 * Exposes the hardware-optimisation layout's Lottie animation view and recycler view as final
 * typed fields. It offers static factories that either bind an existing view tree or inflate
 * R.layout.app_activity_hardware_opt. Every factory without a component argument supplies
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload calls
 * ViewDataBinding.bind or inflateInternal and casts the returned binding to this type. The
 * subclass constructor fills the two fields.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.widget.KBaseRecyclerView;

public abstract class AppActivityHardwareOptBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final KBaseRecyclerView recyclerView;


    /**
     * The two views are stored as given. This class does no null or type check, so the caller's
     * casts decide what they hold.
     */
    public AppActivityHardwareOptBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView lottie, KBaseRecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.lottie = lottie;
        this.recyclerView = recyclerView;
    }


    public static AppActivityHardwareOptBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppActivityHardwareOptBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityHardwareOptBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from app_activity_hardware_opt, since the cast
        // assumes the binding found for that layout id extends this class.
        return (AppActivityHardwareOptBinding) ViewDataBinding.bind(component, view, R.layout.app_activity_hardware_opt);
    }

    @Deprecated
    @NonNull
    public static AppActivityHardwareOptBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to viewGroup at once. With false,
        // viewGroup only shapes the root's layout parameters.
        return (AppActivityHardwareOptBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_activity_hardware_opt, viewGroup, attachToParent, component);
    }

    @NonNull
    public static AppActivityHardwareOptBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppActivityHardwareOptBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given, so the root gets no parent-derived layout parameters and stays
        // unattached.
        return (AppActivityHardwareOptBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_activity_hardware_opt, null, false, component);
    }
}
