/*
 * Shows a permission-style prompt whose action button runs the confirm callback and then
 * dismisses. On each show, the optional message is written into that button. Location and phone
 * rows are hidden on devices that PermissionsUtil reports as strict.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.report.ViewExtensionsKt;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.DialogPermissionStyleBinding;
import com.zalsarix.server.ctselves.utils.PermissionsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 权限样式弹窗
 */
public final class PermissionStyleDialog extends BaseDialog {
    public final Function0<Unit> onConfirmCallBack;
    public DialogPermissionStyleBinding binding;
    public final String message;
    public PermissionStyleDialog(Context mContext, String message, Function0<Unit> onConfirmCallBack) {
        super(mContext);
        this.message = message;
        this.onConfirmCallBack = onConfirmCallBack;
        getBinding().container.setBackground(null);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        super.onShow(dialog);
        // A null message keeps the button's layout text; onShow is used because message is still
        // null during createContentView.
        if (this.message != null) {
            binding.tvAction.setText(this.message);
        }
    }

    @Override
    public View createContentView(ViewGroup container) {
        DialogPermissionStyleBinding bindingTemp = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.dialog_permission_style,
                container,
                false);
        binding = bindingTemp;
        setupKeyListener();
        // The callback field is read at click time, after the constructor assigns it, and must
        // then be non-null.
        binding.tvAction.setOnClickListener(v -> {
            this.onConfirmCallBack.invoke();
            dismiss();
        });
        // The check runs once, when the dialog is built.
        if (PermissionsUtil.INSTANCE.isStrictDevice()) {
            ViewExtensionsKt.gone(binding.clLocation);
            ViewExtensionsKt.gone(binding.clPhone);
        }
        return binding.getRoot();
    }
}
