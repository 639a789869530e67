/*
 * The explore tab fragment; it only supplies the fm_news layout and the plain BaseViewModel to
 * BaseFragment, and its empty initView leaves the layout exactly as inflated.
 */
package com.zalsarix.server.ctselves.function.news;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;
import com.zalsarix.server.ctselves.databinding.FmNewsBinding;

/**
 * The explore tab.
 */
public final class NewsFragment extends BaseFragment<BaseViewModel, FmNewsBinding> {
    @Override
    public int getBindLayout() {
        return R.layout.fm_news;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
    }
}
