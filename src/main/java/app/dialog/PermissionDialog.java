/*
 * Shows a permission prompt with an action button and a message built from a string resource, with
 * the permission text colored in the theme color. Text is filled in onShow, each time the dialog
 * is shown, because the constructor's fields are still null while createContentView runs inside
 * BaseDialog's constructor. The action button runs the confirm callback and then dismisses.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.DialogPermissionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 权限提示弹窗
 */
public final class PermissionDialog extends BaseDialog {
	
	public final Function0<Unit> onConfirmCallBack;
	/**
	 * Inserted into R.string.permission_hint and colored there; it must appear in the formatted
	 * result.
	 */
	public final String permissionContent;
	/**
	 * Replaces the action button's label when non-null; null keeps the label from the layout.
	 */
	public final String actionText;
	public DialogPermissionBinding binding;

    public PermissionDialog(Context mContext,
                            String permissionContent,
                            String actionText,
                            Function0<Unit> onConfirmCallBack) {
	    super(mContext);
		this.permissionContent = permissionContent;
		this.actionText = actionText;
        this.onConfirmCallBack = onConfirmCallBack;
        getBinding().container.setBackground(null);
	}
	
	public final void setContentText(String permissionContent) {
		// Throws at once when permissionContent is null, before any formatting.
		Intrinsics.checkNotNullParameter(permissionContent, "permissionContent");

        // Formats permissionContent into the hint resource as its argument; the resource decides
        // where it lands.
        String string = this.getContext().getResources().getString(R.string.permission_hint,
                                                                permissionContent);

		// SPAN_INCLUSIVE_INCLUSIVE below makes text later inserted at either edge of the colored
		// range take the color too.
		SpannableString spannableString = new SpannableString(string);
		// startIndex 0 and ignoreCase false: the first case-sensitive match is used.
		int index = StringsKt.indexOf(string, permissionContent, 0, false);
		// Example: in "Need X now" with permissionContent "X", index is 5 and the span covers
		// 5..6. If the text lacks permissionContent, index is -1 and setSpan throws.
		spannableString.setSpan(new ForegroundColorSpan(ResourcesCompat
                                        .getColor(this.getContext().getResources(),
                    R.color.colorTheme, null)),
                                        index, index + permissionContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		DialogPermissionBinding dialogPermissionBinding = binding;
		if (dialogPermissionBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		dialogPermissionBinding.tvContent.setText(spannableString);
	}

    @Override
	public void onShow(DialogInterface dialog) {
        super.onShow(dialog);
		// Rebuilds the colored text on every show, so changes made to tvContent while hidden are
		// replaced.
		setContentText(permissionContent);
		if(actionText != null) {
			DialogPermissionBinding dialogPermissionBinding = binding;
			if (dialogPermissionBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}
			dialogPermissionBinding.tvAction.setText(actionText);
		}
	}

    // ---------------------------------------------------------------

    @Override
    public View createContentView(ViewGroup container) {
        this.binding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()),
                R.layout.dialog_permission,
                container,
                false
        );

        this.setupKeyListener();
        DialogPermissionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // onConfirmCallBack must be non-null; it is read at click time, after the constructor has
        // assigned it.
        binding.tvAction.setOnClickListener(v -> {
            this.onConfirmCallBack.invoke();
            dismiss();
        });

        return binding.getRoot();
    }
}
