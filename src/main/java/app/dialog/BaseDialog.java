/*
 * Wraps an AlertDialog whose view is an inflated base layout of a shadow view and a container.
 * During construction, the view returned by each subclass's createContentView is added to that
 * container. Because that hook runs inside this constructor, it may use mContext but sees none of
 * the fields a subclass sets in its own constructor, so such fields belong in onShow or in click
 * handlers. show hands the dialog to DialogUtil.showDialog, then setupWindow stretches the window
 * to full size with a transparent background.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.DialogBaseBinding;

/**
 * 定制基础弹窗, 重新创建内容区域.
 */
public abstract class BaseDialog {
	
	public Context mContext;
	public AlertDialog dialog;
    public DialogBaseBinding binding;
	
	/** 对话框动画 */
	public final int getAnimationStyle(){
		return R.style.DialogBlackAnimation;
	}
	
	public final float getDimAmount(){
		return 0.7f;
	}
	
	public final boolean isFullScreen(){
		return false;
	}
	
	/** 点击弹窗外是否关闭对话框 */
	public boolean isCanceledOnTouchOutside(){
		return true;
	}
	
	/** 创建弹窗布局 */
	public abstract View createContentView(ViewGroup container);
	
	/** 弹窗显示 */
	public void onShow(DialogInterface dialog){
		
	}
	
	// ----------------------------------------------------------------------------------

	public BaseDialog(Context mContext) {
	    super();
	    dialog = new AlertDialog.Builder(mContext).create();
	
	    if(dialog.getWindow() != null) {
	        dialog.getWindow().setDimAmount(this.getDimAmount());
	        if(this.isFullScreen()){
	            dialog.getWindow().setFlags(
	                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        }
		}
		
		dialog.setOnShowListener(dialog -> onShow(dialog));
		
		dialog.setCanceledOnTouchOutside(this.isCanceledOnTouchOutside());
		
		// Assigned before createContentView below so subclasses can call getContext while building
		// their views.
		this.mContext = mContext;
		
		this.binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
				R.layout.dialog_base,
				null,
				false);
		// With the window stretched to full size, taps outside the content land on the shadow
		// view, so this listener stands in for cancel-on-touch-outside.
		binding.shadow.setOnClickListener(v -> {
            if(isCanceledOnTouchOutside()){
                dismiss();
            }
        });
		// The empty listener makes the container clickable, so taps on the content are consumed
		// there.
		binding.container.setOnClickListener(v -> {
		    // 拦截掉点击事件.
        });

        // Calls the subclass hook on a partly built object; a subclass field with no initializer
        // keeps what this call assigns, while an initializer would reset it afterwards.
        View view = createContentView(binding.container);
		binding.container.addView(view);
		
		dialog.setView(binding.getRoot());
		// Turns off the window's own outside-touch cancel set above, leaving the shadow listener
		// as the only way an outside tap can dismiss.
		dialog.setCanceledOnTouchOutside(false);
		
	}
	
	public final void setupKeyListener() {
	    dialog.setOnKeyListener((dialog, keyCode, event) -> {
	        // Consumes back-key events, both down and up, so the back key never closes the dialog.
	        return (keyCode == KeyEvent.KEYCODE_BACK);
	    });
	}
	
	public final DialogBaseBinding getBinding(){
		return binding;
	}
	
	public final Context getContext(){
		return this.mContext;
	}
	
	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			try {
				DialogUtil.dismissDialog(dialog);
			} catch (IllegalStateException | IllegalArgumentException e) {
                /*no-op*/
			}
		}

    }

	public final void setupWindow() {

		if (dialog == null) {
			return;
		}

		if (this.mContext instanceof Activity && ((Activity) this.mContext).isFinishing()) {
			return;
		}

        Window window = dialog.getWindow();
        if(window == null){
            return;
        }
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        window.getDecorView().setPadding(0, 0, 0, 0);

        // A ColorDrawable with no color set is transparent, so only the inflated layout's own
        // background shows.
        Drawable d = new ColorDrawable();
        window.setBackgroundDrawable(d);
		
		if(this.getAnimationStyle() != 0){
	        dialog.getWindow().setWindowAnimations(this.getAnimationStyle());
		}
	}

	public final boolean isShowing() {
		if (dialog != null && dialog.isShowing()) {
			return true;
		}
		return false;
	}

	public final AlertDialog getDialog() {
	    return dialog;
	}

	/**
	 * setupWindow runs after show so its full-size attributes apply to the live window. It also
	 * runs when showDialog declined to show.
	 */
	public final void show() {
	    if (dialog != null) {
	        DialogUtil.showDialog(dialog);
	        setupWindow();
	    }
	}
}
