/*
 * Holds the four text views of the safe-network how-to layout: a title and a content view for each
 * of two steps. It also holds the factories that bind or inflate
 * R.layout.app_activity_how_to_safe_network. The short factories pass DataBindingUtil's default
 * component to the deprecated ones. Those call ViewDataBinding.bind or inflateInternal with the
 * layout id and cast the result to this abstract type. The concrete subclass locates the four
 * views and passes them to the constructor.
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

import com.zalsarix.server.ctselves.R;

public abstract class AppActivityHowToSafeNetworkBinding extends ViewDataBinding {

    @NonNull
    public final TextView stepOneContent;

    @NonNull
    public final TextView stepOneTitle;

    @NonNull
    public final TextView stepTwoContent;

    @NonNull
    public final TextView stepTwoTitle;


    /**
     * The parameters are ordered content, title, content, title. All four share the TextView type,
     * so the compiler cannot catch a swapped argument.
     */
    public AppActivityHowToSafeNetworkBinding(Object bindingComponent, View view, int localFieldCount, TextView stepOneContent, TextView stepOneTitle, TextView stepTwoContent, TextView stepTwoTitle) {
        super(bindingComponent, view, localFieldCount);
        this.stepOneContent = stepOneContent;
        this.stepOneTitle = stepOneTitle;
        this.stepTwoContent = stepTwoContent;
        this.stepTwoTitle = stepTwoTitle;
    }


    public static AppActivityHowToSafeNetworkBinding bind(@NonNull View view) {
        // DataBindingUtil's default component is null unless set app-wide, so this normally binds
        // with no component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppActivityHowToSafeNetworkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityHowToSafeNetworkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for app_activity_how_to_safe_network being a
        // subclass of this type.
        return (AppActivityHowToSafeNetworkBinding) ViewDataBinding.bind(component, view, R.layout.app_activity_how_to_safe_network);
    }

    @Deprecated
    @NonNull
    public static AppActivityHowToSafeNetworkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the root is added to viewGroup. When it is false, viewGroup
        // is used only to build the root's layout parameters.
        return (AppActivityHowToSafeNetworkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_activity_how_to_safe_network, viewGroup, attachToParent, component);
    }

    @NonNull
    public static AppActivityHowToSafeNetworkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This is the shortest form: no parent, not attached, default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppActivityHowToSafeNetworkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The null parent and false keep the inflated root detached. The caller places getRoot()
        // later.
        return (AppActivityHowToSafeNetworkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_activity_how_to_safe_network, null, false, component);
    }
}
