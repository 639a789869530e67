/*
 * Hosts the virus-scan screen. Its Starter either opens this activity or goes straight to a result
 * page, depending on whether OptRecordManager reports the virus-killing function as optimized.
 * Once opened, the activity shows VirusScanFragment in its container and preloads the
 * "antivirus_after_standalone" ad through its view model. The title bar's back button and the
 * system back key both open a BackDialogFragment. That dialog's cancel action shows the cached
 * back ad and then finishes the activity from the ad step's completion callback.
 */
package com.zalsarix.server.ctselves.function.antivirus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.databinding.ActivityAntiVirusBinding;
import com.zalsarix.server.ctselves.dialog.BackDialogFragment;
import com.zalsarix.server.ctselves.function.antivirus.fragment.VirusScanFragment;
import com.zalsarix.server.ctselves.function.result.KOptResultActivity;
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KSingleContentResultProvider;
import com.zalsarix.server.ctselves.function.result.ResultType;

import java.util.LinkedHashMap;
import java.util.Map;

import app.function.FunctionType;
import app.record.OptRecordManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AntiVirusActivity extends BaseActivity<AntiVirusViewModel, ActivityAntiVirusBinding> {

    /**
     * Created on the first back request and reused afterwards, so the cancel handler is attached
     * only once.
     */
    private BackDialogFragment backDialogFragment;

    private final void closeBackDialog() {
        BackDialogFragment backDialogFragment = this.backDialogFragment;
        if (backDialogFragment != null) {
            backDialogFragment.dismiss();
        }
    }

    /**
     * New arguments are set before every show, so the dialog always gets "antivirus_page" as its
     * source.
     */
    private final void showBackDialog() {
        if (backDialogFragment == null) {
            backDialogFragment = new BackDialogFragment();
            BackDialogFragment backDialogFragment = this.backDialogFragment;
            Intrinsics.checkNotNull(backDialogFragment);
            backDialogFragment.setOnCancel(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Uses the same key as the preload in initView. finish runs inside the
                    // callback given here, so the activity closes only after the ad step
                    // completes.
                    getViewModel().loadBackAdFromCache("antivirus_after_standalone", AntiVirusActivity.this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            AntiVirusActivity.this.finish();
                            return Unit.INSTANCE;
                        }
                    });
                    return Unit.INSTANCE;
                }
            });
        }
        BackDialogFragment backDialogFragment = this.backDialogFragment;
        if (backDialogFragment != null) {
            Bundle bundle = new Bundle();
            bundle.putString("source", "antivirus_page");
            backDialogFragment.setArguments(bundle);

            // The tag is this class's simple name, "AntiVirusActivity".
            backDialogFragment.show(this, AntiVirusActivity.class.getSimpleName());
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.activity_anti_virus;
    }

    @Override
    public Class<AntiVirusViewModel> getViewModelClass() {
        return AntiVirusViewModel.class;
    }

    @Override
    public void initView() {
        // The title's back button is routed to the same dialog as onBackPressed, so both ways back
        // lead to one confirmation path.
        getBinding().viewTitle.setOnBackCallBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showBackDialog();
                return Unit.INSTANCE;
            }
        });
        // Starts with the scan fragment, created without arguments; showCurrentFragment gives it
        // an empty Bundle.
        showCurrentFragment(VirusScanFragment.Companion.newInstance(null));
        // Preloads under the key that the back dialog's cancel action later loads from cache.
        getViewModel().preloadAd("antivirus_after_standalone", this);
    }

    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still open, so it does not outlive the activity.
        closeBackDialog();
    }

    /**
     * Does nothing while finishing. A fragment without arguments receives an empty Bundle, so its
     * code can read arguments without a null check. The container's current fragment is replaced,
     * and commitAllowingStateLoss does not throw when called after state is saved, though the
     * change may then be lost.
     */
    public final void showCurrentFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (isFinishing()) {
            return;
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        beginTransaction.replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    /**
     * Static entry point. Callers use AntiVirusActivity.Companion.start(context).
     */
    public static final Starter Companion = new Starter(null);

    public static final class Starter {

        public Starter() {
        }

        public final void start(Context cxt) {
            Intrinsics.checkNotNullParameter(cxt, "cxt");
            // When true, opens this activity; otherwise it skips the scan and shows a "no need to
            // clean" result page.
            boolean isOptimized = OptRecordManager.INSTANCE.isOptimized(FunctionType.VIRUS_KILLING);
            if (isOptimized) {
                Intent intent = new Intent(cxt, AntiVirusActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP: an existing instance in the task is
                // brought forward and activities above it are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                cxt.startActivity(intent);
                return;
            }
            String string = cxt.getString(R.string.virus_no_need_clean);
            Intrinsics.checkNotNullExpressionValue(string, "cxt.getString(R.string.virus_no_need_clean)");
            // Extra data passed to the result page. LinkedHashMap keeps the entries in insertion
            // order.
            Map map = new LinkedHashMap<>();
            map.put("status", "finished");
            // The result provider carries the message, the title resource, the result type, the
            // "antivirus_page" source, the map and the antivirus ad config.
            KOptResultActivity.Companion.start(cxt, new KSingleContentResultProvider(string, R.string.function_virus_scan, ResultType.VIRUS_KILLING, "antivirus_page", map, KOptResultAdConfig.Companion.getAntivirusConfig()));
        }

        /**
         * Delegates to the no-argument constructor; the marker only sets this signature apart.
         */
        public Starter(DefaultConstructorMarker marker) {
            this();
        }
    }
}
