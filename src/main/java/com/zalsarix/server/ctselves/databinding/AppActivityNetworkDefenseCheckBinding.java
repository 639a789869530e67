/*
 * Provides typed access to the network defense check layout's Lottie view, title bar and IP text
 * view. It also provides the factories that build a binding for
 * R.layout.app_activity_network_defense_check from an existing view or by inflation.
 * Component-free factories fetch DataBindingUtil's default component and delegate to deprecated
 * overloads. Those overloads call ViewDataBinding and cast the result to this type. The three
 * fields are assigned once, in the constructor, which the concrete subclass calls with views it
 * has already cast.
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

public abstract class AppActivityNetworkDefenseCheckBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final KCommonTitleBar title;

    @NonNull
    public final TextView tvIp;


    /**
     * The parameters are alphabetical by field name: lottie, title, tvIp. The subclass must pass
     * its slots in this order.
     */
    public AppActivityNetworkDefenseCheckBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView lottie, KCommonTitleBar title, TextView tvIp) {
        super(bindingComponent, view, localFieldCount);
        this.lottie = lottie;
        this.title = title;
        this.tvIp = tvIp;
    }


    public static AppActivityNetworkDefenseCheckBinding bind(@NonNull View view) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppActivityNetworkDefenseCheckBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityNetworkDefenseCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding found for app_activity_network_defense_check extends
        // this class.
        return (AppActivityNetworkDefenseCheckBinding) ViewDataBinding.bind(component, view, R.layout.app_activity_network_defense_check);
    }

    @Deprecated
    @NonNull
    public static AppActivityNetworkDefenseCheckBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The parent supplies layout parameters for the root. attachToParent decides whether the
        // root is also added to it right away.
        return (AppActivityNetworkDefenseCheckBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_activity_network_defense_check, viewGroup, attachToParent, component);
    }

    @NonNull
    public static AppActivityNetworkDefenseCheckBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards with the default component to the deprecated two-argument form below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppActivityNetworkDefenseCheckBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // This inflates with no parent and no attachment, so the caller must attach getRoot().
        return (AppActivityNetworkDefenseCheckBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_activity_network_defense_check, null, false, component);
    }
}
