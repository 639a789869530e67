/*
 * Holds typed references to seven views of a dialog layout, among them an ad container, a top
 * ConstraintLayout, a close icon, a LottieAnimationView and three text views. The static inflate
 * and bind helpers without a component argument add DataBindingUtil.getDefaultComponent() and
 * forward to Deprecated overloads that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. All of these paths pass the same integer constant, so changing it in one
 * place without the others makes the returned cast fail. The fields are final and set only in the
 * constructor, from views a concrete subclass has already located in the inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MainOutsideDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView icClose;
    /**
     * Typed as LottieAnimationView so callers can drive the animation directly without casting.
     */
    @NonNull
    public final LottieAnimationView lottieAnim;
    @NonNull
    public final TextView optSubtitle;
    @NonNull
    public final TextView optTitle;
    @NonNull
    public final TextView wifiTitle;

    /**
     * Receives seven views in field order; the subclass supplying them must cast each to its
     * declared type before calling.
     */
    public MainOutsideDialogLayoutBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout adContainer, ConstraintLayout clTop, ImageView icClose, LottieAnimationView lottieAnim, TextView optSubtitle, TextView optTitle, TextView wifiTitle) {
        // The super call hands localFieldCount to ViewDataBinding before the fields are set.
        super(bindingComponent, view, localFieldCount);
        this.adContainer = adContainer;
        this.clTop = clTop;
        this.icClose = icClose;
        this.lottieAnim = lottieAnim;
        this.optSubtitle = optSubtitle;
        this.optTitle = optTitle;
        this.wifiTitle = wifiTitle;
    }

    @NonNull
    public static MainOutsideDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Supplies the default component; the detached root must then be placed in a window or
        // parent by the caller.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainOutsideDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a root with no parent layout params.
        return (MainOutsideDialogLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493312, null, false, component);
    }

    public static MainOutsideDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainOutsideDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view tree inflated from the layout matching this constant.
        return (MainOutsideDialogLayoutBinding) ViewDataBinding.bind(component, view, 2131493312);
    }

    @NonNull
    public static MainOutsideDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainOutsideDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to viewGroup at once; false leaves it detached and
        // uses viewGroup only for layout params.
        return (MainOutsideDialogLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493312, viewGroup, attachToParent, component);
    }
}
