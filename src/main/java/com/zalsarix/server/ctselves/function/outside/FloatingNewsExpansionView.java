/*
 * Shows a scrolling list of news articles inside a frame, inflated from its data-binding layout.
 * The constructor first creates the adapter, then fills the list from the repository's cached
 * articles or requests them, and only then wires the listeners. That order matters because
 * bindListeners attaches the item click listener only when the adapter already exists. Every
 * result, whether from the first load or from load-more, goes through fillRecyclerViewData, which
 * switches between the list and the empty layout. Tapping an article opens NewsWebActivity with
 * its title and url.
 */
package com.zalsarix.server.ctselves.function.outside;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.ViewFloatingNewsExpansionLayoutBinding;

import java.util.List;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

import nano.News;

import news.NewsItemListener;
import news.NewsRepository;

import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import app.report.ViewExtensionsKt;

public final class FloatingNewsExpansionView extends FrameLayout {

    public ViewFloatingNewsExpansionLayoutBinding binding;

    public FloatingNewsExpansionAdapter adapter;

    public FloatingNewsExpansionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing true attaches the inflated layout root to this FrameLayout, so the binding's
        // views become children of this view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_floating_news_expansion_layout, this, true);
        initRecyclerView();
        loadNews();
        bindListeners();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The show event is logged on every attach, so a view that is detached and attached again
        // logs it again.
        EventTracker.getInstance(App.Companion.getApp()).track("event_function_popup_show",
                "type", "news");
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The flag defaults to false, so the app mark is hidden unless the preference is set;
        // invisible keeps the mark's space in the layout.
        if (PreferenceHolder.getInstance(App.Companion.getApp()).getSharedPreferences().getBoolean("non_lockscreen_logo_show", false)) {
            ViewExtensionsKt.visible(binding.tvAppMark);
        } else {
            ViewExtensionsKt.invisible(binding.tvAppMark);
        }
    }

    public final void bindListeners() {
        // Each load-more asks the repository for articles and stops the load-more indicator only
        // inside the callback, after the data has been handed to fillRecyclerViewData.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            NewsRepository.INSTANCE.requestNews(news -> {
                fillRecyclerViewData(news);
                binding.smartRefresh.finishLoadMore();
                return kotlin.Unit.INSTANCE;
            });
        });
        // The constructor runs initRecyclerView before this method, so the adapter is already set
        // when the click listener is attached.
        if (this.adapter != null) {
            this.adapter.setItemListener(new NewsItemListener() {
                @Override
                public void onItemClick(News.Article item) {
                    openNewsDetail(item);
                }
            });
        }
        // Tapping the empty layout runs the whole load again, cache check included.
        binding.emptyLayout.setOnClickListener(v -> {
            loadNews();
        });
    }

    public final void loadNews() {
        // When the repository already holds articles they are shown at once and no request is
        // made.
        List<News.Article> newsList = NewsRepository.INSTANCE.getNewsList();
        if (!newsList.isEmpty()) {
            ViewExtensionsKt.gone(binding.loadingLayout);
            fillRecyclerViewData(newsList);
            return;
        }
        // The empty view is hidden while loading so that only the loading layout shows until the
        // callback hides it.
        ViewExtensionsKt.gone(binding.emptyLayout);
        ViewExtensionsKt.visible(binding.loadingLayout);
        NewsRepository.INSTANCE.requestNews(news -> {
            ViewExtensionsKt.gone(binding.loadingLayout);
            fillRecyclerViewData(news);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void openNewsDetail(News.Article article) {
        NewsWebActivity.launchAct(getContext(), article.title, article.url);
    }

    public final void initRecyclerView() {
        adapter = new FloatingNewsExpansionAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh is turned off, so only the load-more gesture at the bottom fetches more
        // articles.
        binding.smartRefresh.setEnableRefresh(false);
        // Match the list width to the laid-out root width
        binding.getRoot().post(() -> {
            if (binding.getRoot().getWidth() <= 0) {
                return;
            }
            ViewGroup.LayoutParams lp = binding.recyclerView.getLayoutParams();
            lp.width = binding.getRoot().getWidth();
            binding.recyclerView.setLayoutParams(lp);
        });
    }

    @SuppressLint("LogNotTimber")
    public final void fillRecyclerViewData(List<News.Article> list) {
        Log.d("NewsExpansionView", "fillRecyclerViewData() called with: list = " + list);
        // A non-empty list goes to the adapter and shows the list. For a null or empty list, the
        // empty layout appears only if the adapter has no data. Example: ten articles are shown
        // and load-more returns nothing, so isDataEmpty is false and the ten articles stay
        // visible.
        if (list != null && !list.isEmpty()) {
            ViewExtensionsKt.visible(binding.smartRefresh);
            if (adapter != null)
                adapter.setDataList(list);
        } else {
            if (adapter != null && adapter.isDataEmpty()) {
                ViewExtensionsKt.visible(binding.emptyLayout);
                ViewExtensionsKt.gone(binding.smartRefresh);
            } else {
                ViewExtensionsKt.gone(binding.emptyLayout);
                ViewExtensionsKt.visible(binding.smartRefresh);
            }
        }
    }
}
