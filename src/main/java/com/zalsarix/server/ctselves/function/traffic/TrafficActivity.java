/*
 * Runs a timed traffic check page that ends on a result screen. initView calls the view model's
 * init, then either shows the usage-stats permission dialog or starts the animation. Once
 * TRAFFIC_ANIM_DURATION has passed, AnimRunnable hides the tip and trafficComplete opens the
 * result page with a TrafficResultProvider holding the TrafficInfo, then finishes. Confirming the
 * permission dialog sets isGrantToPermission, and onResume uses that flag to check the permission
 * again and start the check. Cancelling the back dialog sets isBack, which stops a later
 * completion from opening results.
 */
package com.zalsarix.server.ctselves.function.traffic;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.databinding.ActivityTrafficBinding;
import com.zalsarix.server.ctselves.dialog.BackDialogFragment;
import com.zalsarix.server.ctselves.function.result.KOptResultActivity;
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KOptResultProvider;
import com.zalsarix.server.ctselves.function.result.ResultType;
import com.zalsarix.server.ctselves.function.traffic.model.TrafficInfo;
import com.zalsarix.server.ctselves.function.traffic.widget.AbsDialogFragment;
import com.zalsarix.server.ctselves.function.traffic.widget.TrafficPermissionDialog;

import java.util.Map;

import views.TrafficResultView;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

@androidx.annotation.RequiresApi(value = 23)
public final class TrafficActivity extends BaseActivity<ActTrafficViewModel, ActivityTrafficBinding> {
    /**
     * Bound to the main looper, so the delayed completion runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set when the user confirms the permission dialog; onResume reads it and clears it on every
     * resume.
     */
    private boolean isGrantToPermission;
    /**
     * Once true, trafficComplete returns at once, so only the back flow finishes the page.
     */
    private boolean isBack;
    /**
     * AnimRunnable.run compares itself against this field to ignore stale posts; onDestroy sets it
     * to null.
     */
    private AnimRunnable animRunnable;
    private TrafficPermissionDialog trafficDialog;
    private BackDialogFragment backDialogFragment;
    /**
     * Milliseconds from the start of the animation to completion.
     */
    public static final long TRAFFIC_ANIM_DURATION = 5000L;
    public static final Launcher Companion = new Launcher();
    
    public TrafficActivity() {
        super();
    }
    
    @Override
    public void initView() {
        ActivityTrafficBinding binding = getBinding();
        if (binding != null) {
            // The title's back button leads to the same dialog as the system back key.
            binding.viewTitle.setOnBackCallBack(() -> {
                showBackDialog();
                return Unit.INSTANCE;
            });
            // Kept hidden until updateState confirms the permission and starts the animation.
            binding.tvTip.setVisibility(View.INVISIBLE);
            binding.lavAnim.setAnimation("anim/traffic_state.json");
        }
        // Registered before init runs, so a close request posted by init reaches this observer.
        getViewModel().getCloseNotify().observe(this, integer -> finish());
        getViewModel().init();
        // Without the permission, nothing is measured until onResume finds it granted.
        if (!getViewModel().checkTrafficPermission()) {
            showTrafficDialog();
        } else {
            updateState();
        }
        EventTracker.getInstance(App.Companion.getContext()).trackEvent("event_network_monitor_page_show");
        // Preloads an ad under the same placement that the back-dialog path later loads from
        // cache.
        getViewModel().preloadAd("network_monitor_after_standalone", this);
    }
    
    private final void showTrafficDialog() {
        // Built once and then reused, so each callback is attached only a single time.
        if (this.trafficDialog == null) {
            TrafficPermissionDialog dialog = new TrafficPermissionDialog();
            this.trafficDialog = dialog;
            dialog.setOnCloseCallBack(() -> {
                finish();
                return Unit.INSTANCE;
            });
            // The permission is checked again in onResume after the user returns from settings
            dialog.setOnConfirmCallBack(() -> {
                isGrantToPermission = true;
                return Unit.INSTANCE;
            });
        }
        // Shown on every call, including when the instance is reused.
        this.trafficDialog.show(getSupportFragmentManager());
    }
    
    private final void closeTrafficDialog() {
        AbsDialogFragment trafficDialog = this.trafficDialog;
        if (trafficDialog != null) {
            trafficDialog.dismiss();
        }
    }
    
    private final boolean isTrafficDialog() {
        AbsDialogFragment trafficDialog = this.trafficDialog;
        if (trafficDialog == null) {
            return false;
        }
        // Returns false when the dialog was never created.
        return trafficDialog.isShowing();
    }
    
    private final void showBackDialog() {
        if (this.backDialogFragment == null) {
            BackDialogFragment fragment = new BackDialogFragment();
            this.backDialogFragment = fragment;
            fragment.setOnCancel(() -> {
                // Set before the ad loads, so if the timer fires during the ad, trafficComplete
                // returns early; the page finishes in the ad callback.
                isBack = true;
                getViewModel().loadBackAdFromCache("network_monitor_after_standalone", this, () -> {
                    finish();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
        BackDialogFragment backDialogFragment = this.backDialogFragment;
        if (backDialogFragment != null) {
            // A fresh Bundle is attached on each show, tagging where the dialog came from.
            Bundle bundle = new Bundle();
            bundle.putString("source", "network_monitor_page");
            backDialogFragment.setArguments(bundle);
            // The fragment tag is the simple class name, "TrafficActivity".
            backDialogFragment.show(this, Reflection.getOrCreateKotlinClass(TrafficActivity.class).getSimpleName());
        }
    }
    
    private final void closeBackDialog() {
        BackDialogFragment backDialogFragment = this.backDialogFragment;
        if (backDialogFragment != null) {
            backDialogFragment.dismiss();
        }
    }
    
    private final void updateState() {
        // The permission is checked again here, so callers don't need to check it first.
        if (getViewModel().checkTrafficPermission()) {
            getViewModel().updateState();
            ActivityTrafficBinding binding = getBinding();
            if (binding != null) {
                binding.tvTip.setVisibility(View.VISIBLE);
                binding.lavAnim.playAnimation();
                // The same runnable instance is kept and posted again, which keeps the identity
                // check in run valid.
                if (this.animRunnable == null) {
                    this.animRunnable = new AnimRunnable();
                }
                this.handler.postDelayed(this.animRunnable, TRAFFIC_ANIM_DURATION);
            }
        }
    }
    
    private final void trafficComplete() {
        if (isBack) {
            return;
        }
        // A null value means updateState never filled it; the page still finishes, but without a
        // result screen.
        TrafficInfo trafficInfo = getViewModel().getTrafficInfo();
        if (trafficInfo != null) {
            KOptResultActivity.Companion.start(this, new TrafficResultProvider(trafficInfo));
        }
        finish();
    }
    
    @Override
    public int getBindLayout() {
        return R.layout.activity_traffic;
    }
    
    @Override
    public void onBackPressed() {
        showBackDialog();
    }
    
    @Override
    public void onDestroy() {
        // Tears down in order: dismiss both dialogs, drop the pending completion, stop the
        // animation, and clear the field so any stray run fails its identity check.
        super.onDestroy();
        closeTrafficDialog();
        closeBackDialog();
        AnimRunnable animRunnable = this.animRunnable;
        if (animRunnable != null) {
            handler.removeCallbacks(animRunnable);
        }
        ActivityTrafficBinding binding = getBinding();
        if (binding != null) {
            binding.lavAnim.cancelAnimation();
        }
        this.animRunnable = null;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The permission is checked again only after the user confirmed the dialog. Because the
        // flag resets on every resume, a later plain resume does not restart the check.
        if (isGrantToPermission && getViewModel().checkTrafficPermission()) {
            if (isTrafficDialog()) {
                closeTrafficDialog();
            }
            updateState();
        }
        isGrantToPermission = false;
    }
    
    @Override
    public Class<ActTrafficViewModel> getViewModelClass() {
        return ActTrafficViewModel.class;
    }
    
    public static final class Launcher {
        
        public Launcher() {
            super();
        }
        
        public final void start(Context context) {
            // NetworkStatsManager was added in API 23, which matches the class's RequiresApi
            // level.
            if (Build.VERSION.SDK_INT >= 23) {
                context.startActivity(new Intent(context, TrafficActivity.class));
            } else {
                // On older systems, an alert with one dismissing button is shown and the page is
                // never opened.
                new AlertDialog.Builder(context)
                        .setMessage("\u8be5\u529f\u80fd\u4e0d\u9002\u7528\u4e8e\u5f53\u524d\u7cfb\u7edf\u7248\u672c")
                        .setPositiveButton("\u786e\u5b9a", (dialogInterface, i) -> dismissDialog(dialogInterface, i)).create().show();
            }
        }
        
        /**
         * Used as the alert's positive-button listener; it only dismisses the dialog.
         */
        public static final void dismissDialog(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }
    }
    
    public final class AnimRunnable implements Runnable {
        
        public AnimRunnable() {
            super();
        }
        
        @Override
        public void run() {
            // Only the currently scheduled runnable may finish the page
            if (!this.equals(TrafficActivity.this.animRunnable)) {
                return;
            }
            Activity activity = TrafficActivity.this;
            // Skips all UI work when the activity is already destroyed.
            if (activity != null && !activity.isDestroyed()) {
                ActivityTrafficBinding binding = TrafficActivity.this.getBinding();
                if (binding != null) {
                    binding.lavAnim.cancelAnimation();
                    binding.tvTip.setVisibility(View.INVISIBLE);
                }
                TrafficActivity.this.trafficComplete();
            }
        }
    }
    
    /**
     * Describes the traffic result to KOptResultActivity: result type, extras, ad config, key,
     * display name and a view bound to the TrafficInfo. It is Parcelable, and the TrafficInfo is
     * its only state.
     */
    public static final class TrafficResultProvider implements KOptResultProvider {
        public TrafficInfo trafficInfo;
        public static final Parcelable.Creator<TrafficResultProvider> CREATOR = new TrafficResultProviderCreator();
        
        public TrafficResultProvider(TrafficInfo trafficInfo) {
            super();
            this.trafficInfo = trafficInfo;
        }
        
        @Override
        public ResultType type() {
            return ResultType.TRAFFIC_STATE;
        }
        
        @Override
        public void fillExtras(Map<String, Object> map) {
            // Defaults are applied first, so the "status" put below replaces any default value
            // under that key.
            KOptResultProvider.DefaultImpls.applyDefaults(this, map);
            map.put("status", "need");
        }
        
        @Override
        public View createView(Context context) {
            // The view is returned even when trafficInfo is null; in that case it is simply left
            // unbound.
            TrafficResultView resultView = new TrafficResultView(context);
            View view = resultView.getView();
            TrafficInfo info = trafficInfo;
            if (info != null) {
                resultView.bind(info);
            }
            return view;
        }
        
        @Override
        public String getKey() {
            // The same key string is used as the back dialog's "source" argument.
            return "network_monitor_page";
        }
        
        @Override
        public String getDisplayName(Context context) {
            return context.getString(R.string.function_data_monitor);
        }
        
        @Override
        public KOptResultAdConfig getAdConfig() {
            return KOptResultAdConfig.Companion.getNetworkMonitorConfig();
        }
        
        @Override
        public Map<String, Object> getExtras() {
            return KOptResultProvider.DefaultImpls.buildExtras(this);
        }
        
        @Override
        public int describeContents() {
            // Zero, meaning the parcel carries no file descriptors.
            return 0;
        }
        
        @Override
        public void writeToParcel(Parcel out, int i) {
            // Only trafficInfo is written; createFromParcel reads that one value back, so the two
            // must stay in step.
            out.writeParcelable(trafficInfo, i);
        }
        
        public static final class TrafficResultProviderCreator implements Parcelable.Creator<TrafficResultProvider> {
            
            TrafficResultProviderCreator() {
                super();
            }
            
            @Override
            public TrafficResultProvider createFromParcel(Parcel parcel) {
                // Reads with this class's class loader to rebuild the TrafficInfo.
                return new TrafficResultProvider(parcel.readParcelable(TrafficResultProvider.class.getClassLoader()));
            }
            
            @Override
            public TrafficResultProvider[] newArray(int i) {
                return new TrafficResultProvider[i];
            }
        }
    }
}
