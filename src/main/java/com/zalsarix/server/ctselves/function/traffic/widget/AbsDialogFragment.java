package com.zalsarix.server.ctselves.function.traffic.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment whose content comes from createView; shown by its host through show(manager).
 */
public abstract class AbsDialogFragment extends DialogFragment {

    public abstract View createView(LayoutInflater inflater);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater);
    }

    /**
     * Shows the dialog unless it is already added or the manager's state is saved (a commit
     * would then throw).
     */
    public void show(FragmentManager manager) {
        if (isAdded() || manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }
        show(manager, getClass().getSimpleName());
    }

    public final boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
