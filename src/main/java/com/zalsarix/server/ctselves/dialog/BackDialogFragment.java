/*
 * Shows a two-button dialog and routes each button to an optional callback supplied by the caller.
 * Callers set onCancel and onConfirm before a button is pressed. initView reads the "source"
 * argument, wires both buttons and records a show event. Each click first dismisses the dialog,
 * then runs its callback if one is set, then records its own click event through EventTracker.
 */
package com.zalsarix.server.ctselves.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;
import com.zalsarix.server.ctselves.databinding.DialogBackBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

public final class BackDialogFragment extends BaseDialogFragment<BaseViewModel, DialogBackBinding> {
    /**
     * Filled from the arguments in initView; null when there are no arguments, empty when the
     * bundle lacks the key.
     */
    private String source;
    /**
     * Optional; a null callback is simply skipped on click.
     */
    private Function0<Unit> onCancel;
    private Function0<Unit> onConfirm;

    @Override
    public void dismiss() {
        // Not attached to a fragment manager, nothing to dismiss
        if (getFragmentManager() == null) {
            return;
        }
        super.dismiss();
    }

    public final Function0<Unit> getOnCancel() {
        return onCancel;
    }

    public final void setOnCancel(Function0<Unit> onCancel) {
        this.onCancel = onCancel;
    }

    public final Function0<Unit> getOnConfirm() {
        return onConfirm;
    }

    public final void setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public void applyDialog(Dialog dialog) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_back;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        this.source = arguments == null ? null : arguments.getString("source", "");
        DialogBackBinding binding = getBinding();
        // Without a binding no listeners are set, yet the show event below is still recorded.
        if (binding != null) {
            binding.tvCancel.setOnClickListener(view -> {
                // Dismisses before running the callback; if the callback throws, the click event
                // below is not recorded.
                dismiss();
                Function0<Unit> cancelAction = getOnCancel();
                if (cancelAction != null) {
                    cancelAction.invoke();
                }
                EventTracker.from(App.Companion.getContext()).trackEvent("event_return_break_close_click");
            });
            binding.tvConfirm.setOnClickListener(view -> {
                dismiss();
                Function0<Unit> confirmAction = getOnConfirm();
                if (confirmAction != null) {
                    confirmAction.invoke();
                }
                EventTracker.from(App.Companion.getContext()).trackEvent("event_return_break_continue_click");
            });
        }
        String source = this.source;
        // Recorded only when arguments were supplied; an empty source is still sent.
        if (source != null) {
            EventTracker.from(App.Companion.getContext()).trackEventWithParam("event_return_break_show", "source", source);
        }
    }
}
