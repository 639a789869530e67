/*
 * Builds the two faces of a collapsible popup: onCreateView returns a pair whose expanded view is
 * a FloatingNewsExpansionView and whose collapsed view is an inflated bar showing the first
 * article's title. This code sets the headline only once, when the views are created.
 */
package com.zalsarix.server.ctselves;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalsarix.server.ctselves.databinding.ViewFloatingNewsCollapseLayoutBinding;
import com.zalsarix.server.ctselves.function.outside.FloatingNewsExpansionView;

import java.util.List;

import nano.News;
import news.NewsRepository;
import solmedex.CollapsibleAdView;

/** The news hybrid popup: the news list expanded, a bar with the first headline collapsed. */
public final class NewsPopup extends CollapsibleAdView {
    public NewsPopup(Context context) {
        super(context);
    }

    @Override
    public ViewPair onCreateView(ViewGroup container) {
        ViewPair pair = new ViewPair();
        pair.expandedView = new FloatingNewsExpansionView(container.getContext(), null);
        // attachToParent is false, so the container only supplies layout params and the caller
        // decides where the root is added.
        ViewFloatingNewsCollapseLayoutBinding collapsed = ViewFloatingNewsCollapseLayoutBinding.inflate(
                LayoutInflater.from(container.getContext()), container, false);
        List<News.Article> news = NewsRepository.INSTANCE.getNewsList();
        // With an empty news list, the bar keeps the text its layout gives it.
        if (!news.isEmpty()) {
            collapsed.tvContent.setText(news.get(0).title);
        }
        pair.collapsedView = collapsed.getRoot();
        return pair;
    }
}
