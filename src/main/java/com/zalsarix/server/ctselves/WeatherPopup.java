/*
 * Supplies a weather panel as a collapsible popup's expanded view and a small bar as its collapsed
 * view, and switches the bar's content as the popup changes state. The bar is kept in packUpView
 * so the expand and collapse callbacks can reach it.
 */
package com.zalsarix.server.ctselves;

import android.content.Context;
import android.view.ViewGroup;

import com.zalsarix.server.ctselves.function.weather.FloatingWeatherExpansionView;
import com.zalsarix.server.ctselves.function.weather.FloatingWeatherPackUpView;

import solmedex.CollapsibleAdView;

/** The weather hybrid popup: the weather panel expanded, the small weather bar collapsed. */
public final class WeatherPopup extends CollapsibleAdView {
    private FloatingWeatherPackUpView packUpView;

    public WeatherPopup(Context context) {
        super(context);
    }

    @Override
    public ViewPair onCreateView(ViewGroup container) {
        ViewPair pair = new ViewPair();
        pair.expandedView = new FloatingWeatherExpansionView(container.getContext(), null);
        packUpView = new FloatingWeatherPackUpView(container.getContext(), null);
        pair.collapsedView = packUpView;
        return pair;
    }

    /**
     * Relies on onCreateView having run first, since packUpView is null until then.
     */
    @Override
    public void onExpanded() {
        packUpView.setContentViewVisible(false);
    }

    @Override
    public void onCollapsed() {
        packUpView.setContentViewVisible(true);
    }
}
