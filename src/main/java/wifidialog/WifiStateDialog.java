/*
 * Result dialog that presents one of three Wi-Fi states, each shown as an icon, a title and an
 * action-button label. createContentView inflates the data-bound layout. showState swaps the three
 * views to match the given WifiState, while setActionListener wires the action button, leaving the
 * caller to decide what the action does. Both methods throw if they are called before the layout
 * has been inflated.
 */
package wifidialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.DialogWifiStateDialogBinding;

import app.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class WifiStateDialog extends BaseDialog {

	public DialogWifiStateDialogBinding contentBinding;

	/**
	 * Each constant selects its own icon, title and action-label resources in showState; a
	 * constant with no case there would leave the views unchanged.
	 */
	public enum WifiState {
		NOT_AVAILABLE,
		CONNECTION_FAILED,
		CONNECTION_SUCCESS;
	}

	public WifiStateDialog(Context mContext) {
		super(mContext);
		Intrinsics.checkNotNullParameter(mContext, "mContext");
		// Clears the base container's background so that the inflated layout controls the dialog's
		// look.
		getBinding().container.setBackground(null);
	}

	@Override
	public View createContentView(ViewGroup parent) {
		this.contentBinding = DataBindingUtil.inflate(
				LayoutInflater.from(parent.getContext()),
				R.layout.dialog_wifi_state_dialog,
				parent,
				false);
		return this.contentBinding.getRoot();
	}

	public final void setActionListener(View.OnClickListener listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		DialogWifiStateDialogBinding binding = this.contentBinding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		// showState changes only this button's label, never its listener, so the same click
		// handler runs for every state.
		binding.tvAction.setOnClickListener(listener);
	}

	public final void showState(WifiState wifiState) {
		Intrinsics.checkNotNullParameter(wifiState, "wifiState");
		DialogWifiStateDialogBinding binding = this.contentBinding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		// For example, CONNECTION_FAILED sets the failed icon and title and labels the button with
		// the retry string.
		switch (wifiState) {
			case NOT_AVAILABLE:
				binding.ivDialogIcon.setImageResource(R.drawable.wifi_dialog_icon_unavailable);
				binding.tvDialogTitle.setText(R.string.wifi_dialog_title_unavailable);
				binding.tvAction.setText(R.string.wifi_dialog_action_unavailable);
				break;
			case CONNECTION_FAILED:
				binding.ivDialogIcon.setImageResource(R.drawable.wifi_dialog_icon_failed);
				binding.tvDialogTitle.setText(R.string.wifi_dialog_title_failed);
				binding.tvAction.setText(R.string.wifi_dialog_action_retry);
				break;
			case CONNECTION_SUCCESS:
				binding.ivDialogIcon.setImageResource(R.drawable.wifi_dialog_icon_success);
				binding.tvDialogTitle.setText(R.string.wifi_dialog_title_success);
				binding.tvAction.setText(R.string.wifi_dialog_action_success);
		}

	}
}
