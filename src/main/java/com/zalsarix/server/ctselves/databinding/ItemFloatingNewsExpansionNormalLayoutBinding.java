/*
 * Holds typed references to four child views of one item layout and provides the static ways to
 * obtain them. The two-argument and four-argument inflate overloads and the bind overloads all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same integer constant, so
 * that value must stay identical in all three places or the returned cast fails. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() and delegate to their Deprecated
 * counterparts. The public final fields are assigned once in the constructor from views the
 * concrete subclass has already located.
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

import com.zalsarix.server.ctselves.function.weather.RImageView;

public abstract class ItemFloatingNewsExpansionNormalLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RImageView ivNewsPic;
    @NonNull
    public final TextView tvNewsDate;
    @NonNull
    public final TextView tvReadCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes views the subclass found in the inflated tree and stores them unchanged;
     * localFieldCount is passed straight to ViewDataBinding.
     */
    public ItemFloatingNewsExpansionNormalLayoutBinding(Object bindingComponent, View view, int localFieldCount, RImageView ivNewsPic, TextView tvNewsDate, TextView tvReadCount, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.ivNewsPic = ivNewsPic;
        this.tvNewsDate = tvNewsDate;
        this.tvReadCount = tvReadCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemFloatingNewsExpansionNormalLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience entry that supplies the default component; because no parent is given, the
        // caller must add getRoot() to a container itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFloatingNewsExpansionNormalLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToParent false means the root is created detached and gets no
        // layout params from a parent.
        return (ItemFloatingNewsExpansionNormalLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493025, null, false, component);
    }

    public static ItemFloatingNewsExpansionNormalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFloatingNewsExpansionNormalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast holds only when the view tree belongs to
        // the layout identified by the same constant used by inflate.
        return (ItemFloatingNewsExpansionNormalLayoutBinding) ViewDataBinding.bind(component, view, 2131493025);
    }

    @NonNull
    public static ItemFloatingNewsExpansionNormalLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFloatingNewsExpansionNormalLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the inflated root is added to viewGroup immediately; with
        // false, viewGroup only supplies layout params.
        return (ItemFloatingNewsExpansionNormalLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493025, viewGroup, attachToParent, component);
    }
}
