package com.zalsarix.server.ctselves.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base that sets a data-binding layout as content and attaches a view model scoped to
 * this activity; the activity counterpart of BaseFragment.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends AppCompatActivity {
    public VB binding;
    public VM viewModel;

    public abstract void initView();

    public abstract Class<VM> getViewModelClass();

    public abstract int getBindLayout();

    public final VB getBinding() {
        return binding;
    }

    public final VM getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getBindLayout());
        // Bound LiveData follows this activity's lifecycle.
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        viewModel.bindContext(this);
        // Runs after the binding and view model are set, so initView may use both.
        initView();
    }
}
