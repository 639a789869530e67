/*
 * Shows a home-screen guide whose close button and whole-layout tap each log an EventTracker event
 * and dismiss the dialog; the layout tap also starts KHardwareOptActivity. Its content and
 * listeners are built inside BaseDialog's constructor, so the show event is logged when the object
 * is created, not when it is displayed. Every dismiss, including one made while not showing, ends
 * by invoking the callback.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.DialogHomeGuideBinding;
import com.zalsarix.server.ctselves.function.hardware.KHardwareOptActivity;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 首页引导弹窗
 */
public final class HomeGuideDialog extends BaseDialog {

    static {
        new Companion(null);
    }

    public final Function0<Unit> onDismissCallBack;
    /**
     * Holds the guide layout's binding, separate from BaseDialog.binding, which getBinding
     * returns; with no initializer it keeps the value createContentView assigns during super.
     */
    public DialogHomeGuideBinding binding;

    public HomeGuideDialog(Context context, Function0<Unit> onDismissCallBack) {
        super(context);
        this.onDismissCallBack = onDismissCallBack;
        // Clears the base container's background so only the guide layout's own drawing shows.
        getBinding().container.setBackground(null);
    }

    public static final void onCloseClick(HomeGuideDialog dialog, View it) {
        EventTracker.getInstance(App.Companion.getInstance()).logEvent("event_guide_close");
        dialog.dismiss();
    }

    public static final void onGuideClick(HomeGuideDialog dialog, View it) {
        EventTracker.getInstance(App.Companion.getInstance()).logEvent("event_guide_click");
        dialog.dismiss();
        // Dismisses first, then starts the activity with the dialog's stored context.
        KHardwareOptActivity.Companion.start(dialog.getContext());
    }

    public final void setupListeners() {
        EventTracker.getInstance(App.Companion.getInstance()).logEvent("evnet_guide_show");
        DialogHomeGuideBinding binding = this.binding;
        if (binding == null) {
            // Throws for an unset binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                HomeGuideDialog.onCloseClick(HomeGuideDialog.this, it);
            }
        });
        // Taps that reach the root rather than tvCancel open the guided activity.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                HomeGuideDialog.onGuideClick(HomeGuideDialog.this, it);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs even when super.dismiss did nothing because the dialog was not showing.
        if (onDismissCallBack !=null ) {
            onDismissCallBack.invoke();
        }
    }

    @Override
    public View createContentView(ViewGroup container) {
        this.binding = DataBindingUtil.inflate(
                    LayoutInflater.from(container.getContext()),
                    R.layout.dialog_home_guide,
                    container,
                    false
        );
        this.setupKeyListener();
        this.setupListeners();
        DialogHomeGuideBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return binding.getRoot();
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // With false, shadow taps do nothing; since the back key is also consumed, only tvCancel
        // or the guide tap closes the dialog.
        return false;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
