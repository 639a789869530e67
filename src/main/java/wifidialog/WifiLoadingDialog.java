/*
 * Loading dialog that shows a title above an animated icon. createContentView inflates the
 * data-bound layout, loads the animation and hooks dismissal so that the animation is cancelled;
 * onShow then starts the animation on the icon. setTitle and onShow throw if they are called
 * before createContentView has assigned contentBinding.
 */
package wifidialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.DialogWifiLoadingLayoutBinding;

import app.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class WifiLoadingDialog extends BaseDialog {

	public DialogWifiLoadingLayoutBinding contentBinding;
	public Animation loadingAnimation;

	public WifiLoadingDialog(Context mContext) {
		super(mContext);
		Intrinsics.checkNotNullParameter(mContext, "mContext");
		// Clears the base binding container's background, leaving the look to the inflated content
		// layout.
		getBinding().container.setBackground(null);
	}

	public final void setTitle(CharSequence title) {
		Intrinsics.checkNotNullParameter(title, "title");
		DialogWifiLoadingLayoutBinding binding = this.contentBinding;
		// Throws UninitializedPropertyAccessException if createContentView has not yet set the
		// binding, instead of failing later on a null dereference.
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		binding.tvLoadingTitle.setText(title);
	}

	@Override
	public void onShow(DialogInterface dialog) {
		DialogWifiLoadingLayoutBinding binding = this.contentBinding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		binding.ivLoadingIcon.startAnimation(this.loadingAnimation);
	}

	@Override
	public View createContentView(ViewGroup parent) {
		this.contentBinding = DataBindingUtil.inflate( LayoutInflater.from(parent.getContext()), R.layout.dialog_wifi_loading_layout, parent, false);
		this.setupAnimation();
		return this.contentBinding.getRoot();
	}

	public final void setupAnimation() {
		this.loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.wifi_loading_rotate);
		Animation animation = this.loadingAnimation;
		if (animation != null) {
			// A linear interpolator keeps the animation rate constant through each cycle, with no
			// easing at the start or the end.
			animation.setInterpolator(new LinearInterpolator());
		}

		// The dismiss hook is attached only if getDialog returns a dialog at the moment the
		// content view is created.
		Dialog dialog = this.getDialog();
		if (dialog != null) {
			// Stop the loading animation once the dialog is dismissed
			dialog.setOnDismissListener(di -> cancelAnimation(this, di));
		}

	}

	@Override
	public boolean isCanceledOnTouchOutside() {
		// Returns false, so this dialog opts out of being cancelled by touches outside it.
		return false;
	}

	/**
	 * Static body of the dismiss lambda: it ignores the DialogInterface and cancels the owner's
	 * animation if one was loaded.
	 */
	public static final void cancelAnimation(WifiLoadingDialog owner, DialogInterface di) {
		Intrinsics.checkNotNullParameter(owner, "this$0");

		Animation animation = owner.loadingAnimation;
		if (animation != null) {
			animation.cancel();
		}

	}
}
