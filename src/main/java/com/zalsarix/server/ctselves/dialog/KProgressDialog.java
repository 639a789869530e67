/*
 * Defines a progress dialog the user cannot dismiss: it uses the app_dialog_progress layout, needs
 * no view setup, and blocks cancelling.
 */
package com.zalsarix.server.ctselves.dialog;

import android.app.Dialog;
import android.view.KeyEvent;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;
import com.zalsarix.server.ctselves.databinding.AppDialogProgressBinding;

public final class KProgressDialog extends BaseDialogFragment<BaseViewModel, AppDialogProgressBinding> {

    @Override
    public void applyDialog(Dialog dialog) {
        // With cancelling off, a back press that the key listener lets through still does not
        // close the dialog, and taps outside are ignored.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Consumes every key event except a back-key press
        dialog.setOnKeyListener((dialogInterface, keyCode, event) ->
                keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_dialog_progress;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
    }
}
