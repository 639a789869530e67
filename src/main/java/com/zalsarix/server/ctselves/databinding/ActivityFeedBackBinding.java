/*
 * Holds the views of a form layout, two EditText fields, a send TextView and a back TextView,
 * along with a FeedBackViewModel slot marked @Bindable. Static factories inflate the layout or
 * bind an existing view through ViewDataBinding with one fixed layout constant. setViewModel is
 * abstract, so a subclass decides how setting the model leads to a rebind, while getViewModel just
 * reads the field.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.about.viewmodel.FeedBackViewModel;

@SuppressWarnings("unused")
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSend;

    @NonNull
    public final EditText etContacts;

    @NonNull
    public final EditText etContent;

    /**
     * Null until setViewModel is called; it is not set in the constructor.
     */
    @Bindable
    public FeedBackViewModel mViewModel;

    @NonNull
    public final TextView tvBack;

    /**
     * Only stores the four views; mViewModel is left unset.
     */
    public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSend, EditText etContacts, EditText etContent, TextView tvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etContacts = etContacts;
        this.etContent = etContent;
        this.tvBack = tvBack;
    }

    /**
     * Implemented by a subclass, which is expected to assign mViewModel and trigger whatever
     * rebind the model needs.
     */
    public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);

    @Nullable
    public FeedBackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout constant is shared with bind and the component-only inflate, so all three
        // must stay equal.
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, 2131492900, parent, attachToParent, component);
    }

    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the library maps this layout constant to an
        // ActivityFeedBackBinding.
        return (ActivityFeedBackBinding)bind(component, view, 2131492900);
    }

    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root.
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, 2131492900, null, false, component);
    }
}
