/*
 * Tests of the weather popup. The first test runs the whole path: it points the weather URL
 * preference at a local NewsServer, asks the ad controller for a popup, builds the host activity
 * from the intent that request starts, and polls until the fetched weather reaches the views. The
 * second test skips the network. It feeds a hand-made response with only a realtime part straight
 * into the expansion view's private bind method, and checks that the missing air-quality part
 * still leaves the temperature and description shown.
 */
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

import java.lang.reflect.Method;

import nano.Weather;
import newsserver.NewsServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The weather popup, shown on the ad controller stand-in's popup request, from the news/weather stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPopupTest {
    @Test
    public void popupRequestShowsTheServersWeather() throws Exception {
        // The server is created outside the try block so that the finally block can always stop
        // it.
        NewsServer server = new NewsServer(0, NewsServer.DEFAULT_DATA);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // commit() writes synchronously, so both preferences are in place before the popup
            // request reads them.
            PreferenceHolder.get(app).getPrefs().edit().putString("key_news_weather_url", server.url())
                    .putInt("key_hybrid_popup_mask", 1).commit();
            GlobalAdsControllerClient.onPopupRequest(app);
            // setup() runs onCreate, which takes the pending popup set by the request and shows
            // it.
            Activity host = Robolectric.buildActivity(AdsHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            TextView location = host.findViewById(R.id.tv_location);
            // Sleeps for real up to 100 × 50 ms, about 5 s, giving the HTTP fetch time to finish.
            // It idles the main looper each round so posted UI updates land, and stops early once
            // the location arrives.
            for (int i = 0; i < 100 && !location.getText().toString().equals("Riverside"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // After a timeout, this assert fails with whatever text the view holds last.
            assertEquals("Riverside", location.getText().toString());
            assertEquals("7°", ((TextView) host.findViewById(R.id.tv_temperature)).getText().toString());
            // Three spaces separate the description from the air-quality part.
            assertEquals("Cloudy   AQI 42 Good", ((TextView) host.findViewById(R.id.tv_weather_state_des)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void weatherWithoutAnAirQualityPartShowsTheRealtimeWeather() throws Exception {
        // The view is built on the application context with no attributes and no host activity.
        FloatingWeatherExpansionView view = new FloatingWeatherExpansionView(RuntimeEnvironment.getApplication(), null);
        Weather.GetWeatherResponse response = new Weather.GetWeatherResponse();
        response.realtime = new Weather.Realtime();
        // 7.6 must show as "7°", so the value is cut down, not rounded to 8.
        response.realtime.temperature = 7.6;
        response.realtime.code = "01";
        response.realtime.weatherDesc = "Cloudy";
        // The bind method is private, so it is reached by reflection; renaming it fails here with
        // NoSuchMethodException.
        Method bind = FloatingWeatherExpansionView.class.getDeclaredMethod("bindWeatherResponse", Weather.GetWeatherResponse.class);
        bind.setAccessible(true);
        bind.invoke(view, response);
        assertEquals("7°", view.getBinding().tvTemperature.getText().toString());
        // trim() is used because, without an air-quality part, the description can carry trailing
        // spaces.
        assertEquals("Cloudy", view.getBinding().tvWeatherStateDes.getText().toString().trim());
    }
}
