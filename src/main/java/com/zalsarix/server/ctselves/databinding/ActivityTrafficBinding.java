/*
 * Declares typed fields for the traffic layout's three views and the static ways to obtain a
 * binding for that layout. A binding comes either from an already inflated view or by inflating
 * R.layout.activity_traffic. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding and cast the
 * result. The fields are set once, by the subclass constructor.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.widget.KCommonTitleBar;

public abstract class ActivityTrafficBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lavAnim;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final KCommonTitleBar viewTitle;


    /**
     * localFieldCount is the number of observable fields the subclass tracks, and it goes straight
     * to ViewDataBinding. The three views arrive already found and cast by the caller.
     */
    public ActivityTrafficBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView lavAnim, TextView tvTip, KCommonTitleBar viewTitle) {
        super(bindingComponent, view, localFieldCount);
        this.lavAnim = lavAnim;
        this.tvTip = tvTip;
        this.viewTitle = viewTitle;
    }


    public static ActivityTrafficBinding bind(@NonNull View view) {
        // getDefaultComponent returns the component set app-wide, or null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrafficBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrafficBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the lookup for R.layout.activity_traffic must yield
        // a subclass of it.
        return (ActivityTrafficBinding) ViewDataBinding.bind(component, view, R.layout.activity_traffic);
    }

    @Deprecated
    @NonNull
    public static ActivityTrafficBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // viewGroup supplies layout parameters for the inflated root; with attachToParent true the
        // root is also added to it.
        return (ActivityTrafficBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_traffic, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ActivityTrafficBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTrafficBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passing a null parent and false leaves the root detached. The caller must add getRoot()
        // to a container itself.
        return (ActivityTrafficBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_traffic, null, false, component);
    }
}
