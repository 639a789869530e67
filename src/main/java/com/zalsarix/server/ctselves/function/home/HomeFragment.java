package com.zalsarix.server.ctselves.function.home;

import android.os.Bundle;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;
import com.zalsarix.server.ctselves.databinding.FragmentHomeLayoutBinding;

/**
 * The home tab.
 */
public final class HomeFragment extends BaseFragment<BaseViewModel, FragmentHomeLayoutBinding> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        // Default-argument variant: bit 0 of the mask means "bundle not given".
        public static HomeFragment newInstance$default(Companion companion, Bundle bundle, int mask, Object marker) {
            if ((mask & 1) != 0) {
                bundle = null;
            }
            return companion.newInstance(bundle);
        }

        public final HomeFragment newInstance(Bundle args) {
            HomeFragment fragment = new HomeFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.fragment_home_layout;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
    }

    /** Offers the home guide once the permission screen has returned. */
    public final void tryShowHomeGuide() {
    }
}
