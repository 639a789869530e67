/*
 * Fragment base that inflates its layout through data binding and takes its view model from the
 * host activity's ViewModelProvider, so fragments of one activity that ask for the same class
 * share one instance.
 */
package com.zalsarix.server.ctselves.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends Fragment {
    public VB binding;
    public VM viewModel;

    public abstract void initView();//初始化view

    public abstract Class<VM> getViewModelClass();

    public abstract int getBindLayout();

    public final VB getBinding() {
        return binding;
    }

    public final VM getViewModel() {
        return viewModel;
    }

    public final void setBinding(VB binding) {
        this.binding = binding;
    }

    public final void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public final boolean isVmInitialized() {
        return viewModel != null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        VB inflated = DataBindingUtil.inflate(inflater, getBindLayout(), container, false);
        setBinding(inflated);
        // checkNotNull throws if the fragment has no activity or context when its view is created.
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        setViewModel(new ViewModelProvider(activity).get(getViewModelClass()));
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        getViewModel().bindContext(context);
        // Called last, after the binding and view model are set and the context is bound, so
        // initView can use all three.
        initView();
        return getBinding().getRoot();
    }
}
