/*
 * Shows a dialog that asks the user to turn on usage access for the app and opens the system
 * usage-access settings screen when they agree. createView inflates the layout, wires the close
 * and grant buttons, colours the app name inside the tip text, and logs a show event. Close runs
 * the optional close callback and then dismisses the dialog. Grant opens the settings screen, sets
 * isGoGrant and runs the optional confirm callback, and it leaves the dialog open. Callbacks must
 * be set before a click to take effect.
 */
package com.zalsarix.server.ctselves.function.traffic.widget;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.databinding.DialogTrafficPermissionBinding;
import com.zalsarix.server.ctselves.R;

import kotlin.Unit;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class TrafficPermissionDialog extends AbsDialogFragment {
    private DialogTrafficPermissionBinding binding;
    /**
     * Becomes true once the grant button has launched the settings screen; nothing in this class
     * sets it back.
     */
    private boolean isGoGrant;
    /**
     * Optional; when null, clicking close only logs and dismisses.
     */
    private Function0<Unit> onCloseCallBack;
    private Function0<Unit> onConfirmCallBack;

    public final Function0<Unit> getOnCloseCallBack() {
        return this.onCloseCallBack;
    }

    public final void setOnCloseCallBack(Function0<Unit> callBack) {
        this.onCloseCallBack = callBack;
    }

    public final Function0<Unit> getOnConfirmCallBack() {
        return this.onConfirmCallBack;
    }

    public final void setOnConfirmCallBack(Function0<Unit> callBack) {
        this.onConfirmCallBack = callBack;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private final void requestReadNetworkStats(android.content.Context context) {
        // If startActivity throws, the flag below is never set.
        context.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
        this.isGoGrant = true;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and not attached; the root is returned to the base class, which
        // places it.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_traffic_permission, null, false);
        DialogTrafficPermissionBinding dialogTrafficPermissionBinding = this.binding;
        // If inflation gave null, the listeners and tip are skipped, but the checkNotNull further
        // down still throws.
        if (dialogTrafficPermissionBinding != null) {
            TrafficPermissionDialog trafficPermissionDialog = this;
            dialogTrafficPermissionBinding.ivClose.setOnClickListener(view -> {
                EventTracker.getInstance(App.Companion.getInstance()).onEvent("event_network_monitor_open_page_close");
                Function0<Unit> closeCallBack = trafficPermissionDialog.getOnCloseCallBack();
                if (closeCallBack != null) {
                    closeCallBack.invoke();
                }
                // The callback runs while the dialog is still showing.
                trafficPermissionDialog.dismiss();
            });
            dialogTrafficPermissionBinding.tvGrant.setOnClickListener(view -> {
                EventTracker.getInstance(App.Companion.getInstance()).onEvent("event_network_monitor_open_page_click");
                Context grantContext = trafficPermissionDialog.getContext();
                // Throws if the fragment is no longer attached to a context when the button is
                // clicked.
                Intrinsics.checkNotNull(grantContext);
                Intrinsics.checkNotNullExpressionValue(grantContext, "context!!");
                // Settings are opened before the confirm callback runs, so the callback sees
                // isGoGrant already true.
                trafficPermissionDialog.requestReadNetworkStats(grantContext);
                Function0<Unit> confirmCallBack = trafficPermissionDialog.getOnConfirmCallBack();
                if (confirmCallBack != null) {
                    confirmCallBack.invoke();
                }
            });
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            String appName = context.getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(appName, "context!!.getString(R.string.app_name)");
            Context context2 = getContext();
            Intrinsics.checkNotNull(context2);
            // The tip string resource takes the app name as its format argument.
            String tip = context2.getString(R.string.traffic_grant_tip, new Object[]{appName});
            Intrinsics.checkNotNullExpressionValue(tip, "context!!.getString(R.st\u2026affic_grant_tip, appName)");
            // indexOf finds only the first occurrence; a translation that drops the name gives -1
            // and leaves the layout's own tip text unchanged.
            int nameIndex = tip.indexOf(appName);
            if (nameIndex >= 0) {
                SpannableString spannableString = new SpannableString(tip);
                Context context3 = getContext();
                Intrinsics.checkNotNull(context3);
                // With the name found at index 6 and 4 characters
                // long, the colour covers [6, 10).
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context3, R.color.common_primary)), nameIndex, appName.length() + nameIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dialogTrafficPermissionBinding.tvTip.setText(spannableString);
            }
        }
        // Logged on every createView call, whether or not the tip was styled.
        EventTracker.getInstance(App.Companion.getInstance()).onEvent("event_network_monitor_open_page_show");
        DialogTrafficPermissionBinding dialogTrafficPermissionBinding2 = this.binding;
        Intrinsics.checkNotNull(dialogTrafficPermissionBinding2);
        View root = dialogTrafficPermissionBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }
}
