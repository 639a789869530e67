/*
 * Holds typed references to fourteen views of a wifi state dialog layout, including an ad
 * container, close and status icons, several text views and a plain background view. The static
 * inflate and bind helpers without a component argument add DataBindingUtil.getDefaultComponent()
 * and delegate to Deprecated overloads, which reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Every path uses one integer constant, and the downcast to this type works
 * only when that constant matches the layout the view tree came from. All fields are final and set
 * once by the constructor, so callers read them after inflation to update the dialog.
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

public abstract class MainDialogWifiStateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final TextView averageSped;
    @NonNull
    public final ImageView icClose;
    @NonNull
    public final ImageView icSignal;
    @NonNull
    public final ImageView icSpeed;
    @NonNull
    public final ImageView icWifi;
    @NonNull
    public final TextView netSpeed;
    @NonNull
    public final TextView signalLevel;
    @NonNull
    public final TextView signalStrong;
    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View topBg;
    @NonNull
    public final TextView tvActionBut;
    @NonNull
    public final TextView wifiLink;
    @NonNull
    public final TextView wifiLinkName;
    @NonNull
    public final TextView wifiTitle;

    /**
     * Fourteen view references arrive in this parameter order from the subclass, which must cast
     * each one to the declared type or construction throws ClassCastException.
     */
    public MainDialogWifiStateBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout adContainer, TextView averageSped, ImageView icClose, ImageView icSignal, ImageView icSpeed, ImageView icWifi, TextView netSpeed, TextView signalLevel, TextView signalStrong, View topBg, TextView tvActionBut, TextView wifiLink, TextView wifiLinkName, TextView wifiTitle) {
        // localFieldCount goes to ViewDataBinding before any field is assigned, as Java requires
        // the super call first.
        super(bindingComponent, view, localFieldCount);
        this.adContainer = adContainer;
        this.averageSped = averageSped;
        this.icClose = icClose;
        this.icSignal = icSignal;
        this.icSpeed = icSpeed;
        this.icWifi = icWifi;
        this.netSpeed = netSpeed;
        this.signalLevel = signalLevel;
        this.signalStrong = signalStrong;
        this.topBg = topBg;
        this.tvActionBut = tvActionBut;
        this.wifiLink = wifiLink;
        this.wifiLinkName = wifiLinkName;
        this.wifiTitle = wifiTitle;
    }

    @NonNull
    public static MainDialogWifiStateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component and leaves the root unattached, so the dialog code must set
        // getRoot() as its content.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainDialogWifiStateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent, so the root gets no layout params from a container.
        return (MainDialogWifiStateBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493311, null, false, component);
    }

    public static MainDialogWifiStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainDialogWifiStateBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view tree built from the layout that matches this constant.
        return (MainDialogWifiStateBinding) ViewDataBinding.bind(component, view, 2131493311);
    }

    @NonNull
    public static MainDialogWifiStateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainDialogWifiStateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // attachToParent true puts the root into viewGroup immediately; false keeps it detached
        // and only uses viewGroup for layout params.
        return (MainDialogWifiStateBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493311, viewGroup, attachToParent, component);
    }
}
