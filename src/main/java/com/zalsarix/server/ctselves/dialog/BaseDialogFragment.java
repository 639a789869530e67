package com.zalsarix.server.ctselves.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zalsarix.server.ctselves.common.base.BaseViewModel;

/**
 * Dialog fragment base that inflates a data-binding layout and attaches a view model scoped to
 * the host activity; the dialog counterpart of BaseFragment.
 */
public abstract class BaseDialogFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends DialogFragment {
    private VB binding;
    private VM viewModel;

    public abstract void applyDialog(Dialog dialog);

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    public abstract void initView();

    public final VB getBinding() {
        return binding;
    }

    public final VM getViewModel() {
        return viewModel;
    }

    public final boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(requireActivity()).get(getViewModelClass());
        viewModel.bindContext(requireContext());
        // Runs after the binding and view model are set, so initView may use both.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            applyDialog(dialog);
        }
    }

    public void show(FragmentActivity activity) {
        show(activity, getClass().getSimpleName());
    }

    /**
     * Shows the dialog unless it is already added or the activity's state is saved (a commit
     * would then throw).
     */
    public void show(FragmentActivity activity, String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (isAdded() || manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }
        show(manager, tag);
    }
}
