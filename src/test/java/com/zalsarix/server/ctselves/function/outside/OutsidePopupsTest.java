/*
 * Drives the app's popup entry points under Robolectric and checks which host screen each one
 * opens and what that screen shows. Each test points the news/weather URL preference at a fresh
 * NewsServer, sets the popup mask preference and fires a request. It then builds the next started
 * activity as an AdsHostActivity and inspects its views. Waiting sleeps real time in 50 ms steps
 * and drains the main looper between them, so background work such as the server fetch can finish
 * while posted UI work still runs.
 */
package com.zalsarix.server.ctselves.function.outside;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.global.ads.internal.AdsHostActivity;
import com.global.ads.internal.GlobalAdsControllerClient;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.weather.FloatingWeatherExpansionView;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import newsserver.NewsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The popups the ad controller stand-in shows through the app's providers. */
@RunWith(RobolectricTestRunner.class)
public class OutsidePopupsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Recreated in setUp and stopped in tearDown, so every test starts with its own server.
     */
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        // NewsServer.DEFAULT_DATA supplies the article whose title and page the first test
        // asserts.
        server = new NewsServer(0, NewsServer.DEFAULT_DATA);
        // commit() writes synchronously, so the URL is stored before the test's first popup
        // request.
        PreferenceHolder.get(app).getPrefs().edit().putString("key_news_weather_url", server.url()).commit();
    }

    @After
    public void tearDown() {
        // Without this stop, each test would leave its server running.
        server.stop();
    }

    /**
     * getNextStartedActivity pops one started intent, so each request needs its own call, in
     * order; setup() then runs create, start and resume.
     */
    private Activity nextHost() {
        return Robolectric.buildActivity(AdsHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * Each round sleeps 50 ms of real time and then runs the main looper's queued tasks. For
     * example, runFor(3100) does 62 rounds and runFor(50) does one. A remainder under 50 ms is
     * dropped by the integer division.
     */
    private static void runFor(long millis) throws InterruptedException {
        for (long i = 0; i < millis / 50; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void setMask(Application app, int mask) {
        PreferenceHolder.get(app).getPrefs().edit().putInt("key_hybrid_popup_mask", mask).commit();
    }

    @Test
    public void newsPopupListsTheServersNewsAndATapOpensThePage() throws Exception {
        // Mask 2 is expected to give the news popup alone.
        setMask(app, 2);
        GlobalAdsControllerClient.onPopupRequest(app);
        Activity host = nextHost();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // The test reads row 1, so it waits until at least two rows are attached, polling for up
        // to 100 rounds of about 50 ms each.
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            runFor(50);
        }
        // Only row 1 is checked against the server's article; what sits at index 0 is not
        // asserted.
        View row = list.getChildAt(1);
        assertEquals("Local team wins the winter cup", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The tap must start NewsWebActivity with the article's title and a url ending in
        // /article.html.
        row.performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Local team wins the winter cup", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/article.html"));
    }

    @Test
    public void popupRequestsTakeTurnsBetweenWeatherAndNews() throws Exception {
        // With mask 3 both kinds are enabled, and the test expects the weather popup first and the
        // news popup on the next request.
        setMask(app, 3);
        // The choice is made at most once per 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // idleFor advances the looper's clock by 4 s and runFor lets 3.1 s of real time pass, so
        // the 3 s limit has run out on either clock.
        runFor(3100);
        GlobalAdsControllerClient.onPopupRequest(app);
        // Searches the host's whole view tree depth-first for the weather view.
        assertNotNull(find(nextHost().getWindow().getDecorView(), FloatingWeatherExpansionView.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The same wait again puts the second request past the limit, so it gets the other kind.
        runFor(3100);
        GlobalAdsControllerClient.onPopupRequest(app);
        assertNotNull(find(nextHost().getWindow().getDecorView(), FloatingNewsExpansionView.class));
        // With mask 0 nothing is chosen, so the request must start no activity at all.
        setMask(app, 0);
        GlobalAdsControllerClient.onPopupRequest(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void packageAddedShowsTheInstallDialogAndCloseFinishesIt() {
        // The true flag reports an added package, which should open the host with the install
        // dialog.
        GlobalAdsControllerClient.onPackageChanged(app, "com.example.game", true);
        Activity host = nextHost();
        // Only checks that the title is non-empty, not its wording.
        assertTrue(((TextView) host.findViewById(R.id.opt_title)).getText().length() > 0);
        host.findViewById(R.id.ic_close).performClick();
        assertTrue(host.isFinishing());
    }

    /**
     * Pre-order depth-first search: it returns the view itself if it matches, otherwise the first
     * match among its children in child order, or null if nothing in the tree matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
