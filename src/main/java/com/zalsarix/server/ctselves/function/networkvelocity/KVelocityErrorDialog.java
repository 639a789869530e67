/*
 * An error dialog for the speed feature. Its only action is an exit button, which runs an optional
 * callback from the caller and then dismisses the dialog.
 */
package com.zalsarix.server.ctselves.function.networkvelocity;

import android.app.Dialog;
import android.view.View;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;
import com.zalsarix.server.ctselves.databinding.AppDialogVelocityErrorBinding;
import com.zalsarix.server.ctselves.dialog.BaseDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class KVelocityErrorDialog extends BaseDialogFragment<BaseViewModel, AppDialogVelocityErrorBinding> {
   private final Function0<Unit> finishCall;

   /**
    * The framework recreates fragments through this no-argument constructor. Such an instance has
    * a null callback, so the exit button only dismisses the dialog.
    */
   public KVelocityErrorDialog() {
      this(null);
   }

   @Override
   public int getLayoutId() {
      return R.layout.app_dialog_velocity_error;
   }

   @Override
   public Class<BaseViewModel> getViewModelClass() {
      return BaseViewModel.class;
   }

   @Override
   public void applyDialog(Dialog dialog) {
      // Taps outside the dialog do not close it, so a stray touch cannot skip the exit button.
      dialog.setCanceledOnTouchOutside(false);
   }

   @Override
   public void initView() {
      this.getBinding().tvExit.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            Function0<Unit> finishCall = KVelocityErrorDialog.this.finishCall;
            if (finishCall != null) {
               // The callback runs before dismiss, while the fragment is still attached.
               finishCall.invoke();
            }

            KVelocityErrorDialog.this.dismiss();
         }
      });
   }

   public KVelocityErrorDialog(Function0<Unit> finishCall) {
      this.finishCall = finishCall;
   }
}
