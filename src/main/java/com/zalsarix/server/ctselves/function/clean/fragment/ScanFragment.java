/*
 * Runs the garbage scan. initView starts the scanning animation and observes CleanViewModel,
 * showing each path it reports through getScanningFile. Only then does it call loadExpandData.
 * When the expanded item lists are emitted, the fragment replaces itself with CollectFileFragment
 * in the host CleanActivity. The observers for the group list, the total size and the selected
 * size have empty bodies. The animation is cancelled in onDestroyView.
 */
package com.zalsarix.server.ctselves.function.clean.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.databinding.FragmentScanFileBinding;
import com.zalsarix.server.ctselves.function.clean.CleanActivity;
import com.zalsarix.server.ctselves.function.clean.viewmodel.CleanViewModel;

import java.util.List;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;
import garbage.clean.CleanGroupBean;
import garbage.clean.CleanItemBean;

public final class ScanFragment extends BaseFragment<CleanViewModel, FragmentScanFileBinding> {
    private static final String TAG = "ScanFragment";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final ScanFragment newInstance() {
            return new ScanFragment();
        }
    }

    @Override
    public void initView() {
        FragmentScanFileBinding binding = getBinding();
        if (binding != null) {
            binding.lavAnim.setAnimation("anim/clean_scan.json");
            binding.lavAnim.playAnimation();
        }
        // Any emission, even an empty list, moves on to the results screen; a value already held
        // by the LiveData triggers this as soon as the fragment becomes active.
        getViewModel().getExpandLiveData().observe(this, new Observer<List<? extends List<CleanItemBean>>>() {
            @Override
            public void onChanged(List<? extends List<CleanItemBean>> list) {
                FragmentActivity activity = ScanFragment.this.getActivity();
                // With no host, or a host that is not a CleanActivity, the scan results arrive but
                // no navigation takes place.
                if (activity == null || !(activity instanceof CleanActivity)) {
                    return;
                }
                CollectFileFragment.Companion companion = CollectFileFragment.Companion;
                ((CleanActivity) activity).showCurrentFragment(CollectFileFragment.Companion.newInstanceWithDefaults(companion, null, 1, null));
            }
        });
        getViewModel().getItemBeanLiveData().observe(this, new Observer<List<CleanGroupBean>>() {
            @Override
            public void onChanged(List<CleanGroupBean> list) {
            }
        });
        getViewModel().getTotalGarbageSize().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long l) {
            }
        });
        getViewModel().getScanningFile().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                ScanFragment.this.getBinding().tvFileDir.setText(str);
            }
        });
        getViewModel().getSelectedGarbageSize().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long l) {
            }
        });
        // The scan starts only after every observer is registered, so no progress update and no
        // result emission is missed.
        getViewModel().loadExpandData();
        EventTracker.getInstance(App.Companion.getInstance()).logEvent("event_trash_clean_scan");
    }

    @Override
    public void onDestroyView() {
        LottieAnimationView lottieAnimationView;
        super.onDestroyView();
        FragmentScanFileBinding binding = getBinding();
        // The binding or its animation view may already be gone, and in that case there is nothing
        // to cancel.
        if (binding == null || (lottieAnimationView = binding.lavAnim) == null) {
            return;
        }
        lottieAnimationView.cancelAnimation();
    }

    @Override
    public int getBindLayout() {
        return R.layout.fragment_scan_file;
    }

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }
}
