/*
 * Shows and dismisses Android dialogs defensively: each call checks the dialog, its window type
 * and the hosting Activity first, and any Throwable is caught. showDialog reports by its boolean
 * whether show() was actually called. dismissDialog returns nothing and also strips the dialog's
 * listeners through the shared INSTANCE.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.WindowManager;

public final class DialogUtil {
    public static final boolean DEBUG = false;
    public static final String TAG = DEBUG ? "DialogUtil" : "";

    public static final DialogUtil INSTANCE = new DialogUtil();

    public static final boolean showDialog(Dialog d) {
        if (DEBUG) {
            Log.d(TAG, "showDialog() called with: dialog = ["
                    +d+"]");
        }

        if(d == null){
            return false;
        }

        try {
            if (d.getWindow() == null) {
                return false;
            }

            // Only attached-dialog windows check their host; other window types go straight to the
            // isShowing test.
            if (d.getWindow().getAttributes().type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG) {

                Context context = d.getContext();
                // Unwraps exactly one ContextWrapper layer, and the result must be an Activity for
                // the show to go ahead.
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (!(context instanceof Activity)) {
                    return false;
                }

                Activity act = (Activity) context;
                if (act.isFinishing()) {
                    return false;
                }
            }

            // Returning false for an already showing dialog keeps show() from being called twice.
            if (d.isShowing()) {
                return false;
            }

            d.show();
        } catch (Throwable e) {
            return false;
        }

        return true;
    }

    public static final void dismissDialog(Dialog d){
        if (DEBUG) {
            Log.d(TAG, "dismissDialog() called with: dialog = ["
                    +d+"]");
        }

        if(d == null){
            return;
        }

        try {
            // A null window throws here, and the catch below then leaves the dialog as it is.
            if (d.getWindow().getAttributes().type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG) {

                Context context = d.getContext();
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // Unlike showDialog, a non-Activity context does not stop the dismiss.
                if (context instanceof Activity) {
                    Activity act = (Activity) context;
                    if (act.isFinishing()) {
                        return;
                    }
                }
            }
            if (d.isShowing()) {
                d.dismiss();
                // Once cleared, a later show of the same dialog no longer fires its show, key,
                // cancel or dismiss listeners unless they are set again.
                INSTANCE.clearListeners(d);
            }
        } catch (Throwable e) {
        }
    }

    public final void clearListeners(Dialog dialog) {
        if (DEBUG) {
            Log.d(TAG, "destroy() called with: dialog = ["
                    +dialog+"]");
        }
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.setOnShowListener(null);
            dialog.setOnKeyListener(null);
            dialog.setOnCancelListener(null);
        }
    }
}
