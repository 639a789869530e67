package wifidialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.DialogWifiStateDialogBinding;

import app.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class WifiStateDialog extends BaseDialog {

	public DialogWifiStateDialogBinding contentBinding;

	public enum WifiState {
		NOT_AVAILABLE,
		CONNECTION_FAILED,
		CONNECTION_SUCCESS;
	}

	public WifiStateDialog(Context mContext) {
		super(mContext);
		Intrinsics.checkNotNullParameter(mContext, "mContext");
		getBinding().container.setBackground(null);
	}

	@Override
	public View createContentView(ViewGroup parent) {
		ViewDataBinding inflated = DataBindingUtil.inflate(
				LayoutInflater.from(parent.getContext()),
				R.layout.dialog_wifi_state_dialog,
				parent,
				false);
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…, parent, false\n        )");
		this.contentBinding = (DialogWifiStateDialogBinding) inflated;
		if (this.contentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		DialogWifiStateDialogBinding binding = this.contentBinding;

		View root = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		return root;
	}

	public final void setActionListener(View.OnClickListener listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		DialogWifiStateDialogBinding binding = this.contentBinding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		binding.tvAction.setOnClickListener(listener);
	}

	public final void showState(WifiState wifiState) {
		DialogWifiStateDialogBinding actionBinding;
		Intrinsics.checkNotNullParameter(wifiState, "wifiState");
		DialogWifiStateDialogBinding binding;

		switch (wifiState) {
			case NOT_AVAILABLE:
				binding = this.contentBinding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
				}
				binding.ivDialogIcon.setImageResource(R.drawable.wifi_dialog_icon_unavailable);
				binding = contentBinding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
				}
				binding.tvDialogTitle.setText(R.string.wifi_dialog_title_unavailable);
				actionBinding = contentBinding;
				if (actionBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
				}
				actionBinding.tvAction.setText(R.string.wifi_dialog_action_unavailable);
				break;
			case CONNECTION_FAILED:
				binding = contentBinding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
				}
				binding.ivDialogIcon.setImageResource(R.drawable.wifi_dialog_icon_failed);
				binding = contentBinding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
				}
				binding.tvDialogTitle.setText(R.string.wifi_dialog_title_failed);
				actionBinding = contentBinding;
				if (actionBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
				}
				actionBinding.tvAction.setText(R.string.wifi_dialog_action_retry);
				break;
			case CONNECTION_SUCCESS:
				binding = contentBinding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
				}
				binding.ivDialogIcon.setImageResource(R.drawable.wifi_dialog_icon_success);
				binding = contentBinding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
				}
				binding.tvDialogTitle.setText(R.string.wifi_dialog_title_success);
				actionBinding = contentBinding;
				if (actionBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
				}
				actionBinding.tvAction.setText(R.string.wifi_dialog_action_success);
		}

	}
}
