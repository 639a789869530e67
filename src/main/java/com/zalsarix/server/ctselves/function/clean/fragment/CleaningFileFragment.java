/*
 * Runs the cleaning step and reports its outcome. initView stores the selected garbage size from
 * CleanViewModel, starts the cleaning animation and registers a completion observer, and only then
 * calls cleanAllSelected. When completion is signalled, jumpCompleteActivity builds a summary from
 * the stored size and the score in OptRecordManager, and opens KOptResultActivity with that
 * summary. It then marks garbage cleaning as done with a timestamp and finishes the host activity.
 * The size is read once, before cleaning starts, so the result screen shows the size that was
 * chosen for cleaning.
 */
package com.zalsarix.server.ctselves.function.clean.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.databinding.FragmentCleaningFileBinding;
import com.zalsarix.server.ctselves.function.clean.viewmodel.CleanViewModel;
import com.zalsarix.server.ctselves.function.result.KOptResultActivity;
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KSingleContentResultProvider;
import com.zalsarix.server.ctselves.function.result.ResultType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;
import app.function.FunctionType;
import app.netutil.WifiStateHolder;
import app.record.OptRecordManager;
import common.util.FileSizeUtil;

public final class CleaningFileFragment extends BaseFragment<CleanViewModel, FragmentCleaningFileBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Size read in initView from getSelectedGarbageSize; it is passed to FileSizeUtil.formatSize
     * for the result summary and is not read again afterwards.
     */
    private long selectFileTotal;

    public static final class Companion {
        public Companion() {
        }

        // Falls back to a null bundle when bit 0 of the mask is set.
        public static CleaningFileFragment newInstanceWithDefaults(Companion companion, Bundle bundle, int mask, Object marker) {
            if ((mask & 1) != 0) {
                bundle = null;
            }
            return companion.newInstance(bundle);
        }

        /**
         * The bundle may be null and is set as the fragment's arguments without any checks.
         */
        public final CleaningFileFragment newInstance(Bundle bundle) {
            CleaningFileFragment cleaningFileFragment = new CleaningFileFragment();
            cleaningFileFragment.setArguments(bundle);
            return cleaningFileFragment;
        }
    }

    private final void jumpCompleteActivity() {
        String formatSize = FileSizeUtil.instance.formatSize(this.selectFileTotal, false);
        OptRecordManager optRecordManager = OptRecordManager.INSTANCE;
        FunctionType functionType = FunctionType.GARBAGE_CLEANING;
        int score = optRecordManager.getScore(functionType);
        // The score suffix is added only for a positive score, so a score of 0 or less leaves just
        // the formatted size text.
        String string = score > 0 ? getString(R.string.clean_result_size, formatSize) + ", 得分+" + score : getString(R.string.clean_result_size, formatSize);
        Map map = new LinkedHashMap();
        map.put("status", "need");
        KOptResultActivity.Companion launcher = KOptResultActivity.Companion;
        Context context = getContext();
        // Throws a NullPointerException if the fragment is no longer attached, so the result
        // screen opens only while a context exists.
        Objects.requireNonNull(context);
        launcher.start(context, new KSingleContentResultProvider(string, R.string.function_garbage_clean, ResultType.CLEAN_GARBAGE, "trash_clean_page", map, KOptResultAdConfig.Companion.getTrashCleanConfig()));
        // This runs before markCleaned, so needsOptimization still sees the state from before this
        // clean when it decides whether to record the Wi-Fi SSID.
        if (optRecordManager.needsOptimization(functionType)) {
            String ssid = WifiStateHolder.Companion.getInstance().getWifiManager().getConnectionInfo().getSSID();
            optRecordManager.recordWifi(ssid, 5);
        }
        optRecordManager.markCleaned(functionType);
        optRecordManager.setLastCleanTime(functionType, System.currentTimeMillis());
        // The host activity is finished after the result screen starts, so pressing back does not
        // return to the cleaning animation.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void initView() {
        CleanViewModel cleanViewModel = getViewModel();
        Long value = cleanViewModel.getSelectedGarbageSize().getValue();
        // Unboxing throws if the LiveData holds no value, so the selected size must already be set
        // before this fragment is shown.
        this.selectFileTotal = value.longValue();
        FragmentCleaningFileBinding binding = getBinding();
        if (binding != null) {
            binding.lavAnim.setAnimation("anim/clean_data.json");
            binding.lavAnim.playAnimation();
        }
        // The observer is registered before cleanAllSelected so it cannot miss the signal; it
        // reacts to any emitted value, true or false, and a value already held is delivered once
        // the fragment is active.
        getViewModel().getCleanGarbageComplete().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                CleaningFileFragment.this.jumpCompleteActivity();
            }
        });
        getViewModel().cleanAllSelected();
        EventTracker.getInstance(App.Companion.getInstance()).logEvent("event_trash_clean_page_show");
    }

    @Override
    public void onDestroyView() {
        LottieAnimationView lottieAnimationView;
        super.onDestroyView();
        FragmentCleaningFileBinding binding = getBinding();
        // The binding or its animation view may already be gone, and in that case there is nothing
        // to cancel.
        if (binding == null || (lottieAnimationView = binding.lavAnim) == null) {
            return;
        }
        // Cancelling stops the Lottie animation from running on after its view has been torn down.
        lottieAnimationView.cancelAnimation();
    }

    @Override
    public int getBindLayout() {
        return R.layout.fragment_cleaning_file;
    }

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }
}
