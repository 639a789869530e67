/*
 * Shows a policy-agreement prompt whose text carries clickable spans built by PermissionsUtil,
 * with agree and disagree buttons whose handlers callers supply. setAgreeListener and
 * setDisagreeListener work only after construction, since the binding is assigned inside
 * BaseDialog's constructor. Outside taps and the back key do nothing, so the buttons and clickable
 * text are the only controls.
 */
package app.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.DialogPolicyGuideAgreeStyleBinding;
import com.zalsarix.server.ctselves.utils.PermissionsUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * 政策引导弹窗
 */
public final class PolicyGuideStyleDialog extends BaseActionDialog {
    public DialogPolicyGuideAgreeStyleBinding binding;

    public PolicyGuideStyleDialog(Context mContext) {
        super(mContext);
        getBinding().container.setBackground(null);
    }

    @Override
    public View createContentView(ViewGroup container) {
        this.binding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()),
                R.layout.dialog_policy_guide_agree_style,
                container,
                false
        );
        this.setupKeyListener();
        DialogPolicyGuideAgreeStyleBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView contentPolicy = binding.contentPolicy;
        PermissionsUtil util = PermissionsUtil.INSTANCE;
        String string = this.getContext().getResources().getString(R.string.layout_policy_desc_main_ag_style);
        // Converts the policy string into clickable text tinted with the theme color.
        CharSequence charSequence = PermissionsUtil.toClickableTextWithDefaults(util, string, R.color.colorTheme, false, 4, null);
        contentPolicy.setText(charSequence);

        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
        binding.contentPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        return binding.getRoot();
    }

    @Override
    public void setAgreeListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        DialogPolicyGuideAgreeStyleBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Replaces any listener set earlier; the dialog is not dismissed unless the listener does
        // it.
        binding.actionAgree.setOnClickListener(listener);
    }

    @Override
    public void setDisagreeListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        DialogPolicyGuideAgreeStyleBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Like the agree button, this button only runs the given listener and never dismisses on
        // its own.
        binding.actionDisagree.setOnClickListener(listener);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Keeps shadow taps from closing the dialog, as setupKeyListener already consumes the back
        // key.
        return false;
    }
}
