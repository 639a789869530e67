package com.zalsarix.server.ctselves.function.weather;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.global.ads.internal.AdsHostActivity;
import com.global.ads.internal.GlobalAdsControllerClient;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import newsserver.NewsServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The weather popup, shown on the ad controller stand-in's popup request, from the news/weather stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPopupTest {
    @Test
    public void popupRequestShowsTheServersWeather() throws Exception {
        NewsServer server = new NewsServer(0, NewsServer.DEFAULT_DATA);
        try {
            Application app = RuntimeEnvironment.getApplication();
            PreferenceHolder.get(app).getPrefs().edit().putString("key_news_weather_url", server.url())
                    .putInt("key_hybrid_popup_mask", 1).commit();
            GlobalAdsControllerClient.onPopupRequest(app);
            Activity host = Robolectric.buildActivity(AdsHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            TextView location = host.findViewById(R.id.tv_location);
            for (int i = 0; i < 100 && !location.getText().toString().equals("Riverside"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Riverside", location.getText().toString());
            assertEquals("7°", ((TextView) host.findViewById(R.id.tv_temperature)).getText().toString());
            assertEquals("Cloudy   AQI 42 Good", ((TextView) host.findViewById(R.id.tv_weather_state_des)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
