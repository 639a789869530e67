/*
 * Tests the about tab and the screens it opens. Each of its nine rows opens its target. The
 * feedback form checks content, contact and network before it finishes. The ad switch screen
 * writes a preference that removes the FEED_USE row from AboutViewModel's list. Tapping the logo
 * copies a device report only on the test channel. The fragment is hosted in a plain
 * AppCompatActivity. The tall screen qualifier gives the list room for all nine rows, so that
 * findViewHolderForAdapterPosition can reach each one. Started activities are read back from the
 * application's shadow after each click.
 */
package com.zalsarix.server.ctselves.function.about;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.about.activity.AdSetUpActivity;
import com.zalsarix.server.ctselves.function.about.activity.FeedBackActivity;
import com.zalsarix.server.ctselves.function.about.fragment.AboutFragment;
import com.zalsarix.server.ctselves.function.about.viewmodel.AboutViewModel;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import model.AboutItem;
import model.AboutItemType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class AboutFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The about tab as MainActivity shows it: AboutFragment.newInstance in the host's container. */
    private static AboutFragment about() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AboutFragment about = AboutFragment.Companion.newInstance(null);
        // commitNow attaches the fragment synchronously; idling 300 ms then runs whatever it
        // posted before the rows are read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, about).commitNow();
        idle(300);
        return about;
    }

    /**
     * Clicks the row at the position, idles 100 ms, and returns the next started intent, or null
     * when the row started nothing.
     */
    private Intent click(RecyclerView rows, int position) {
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aboutRowsOpenTheirTargets() {
        AboutFragment about = about();
        RecyclerView rows = about.getBinding().rvList;
        assertEquals(9, rows.getAdapter().getItemCount());
        // Row 0 opens the feedback form.
        assertEquals(FeedBackActivity.class.getName(), click(rows, 0).getComponent().getClassName());
        // Rows 1 to 5 open these URLs with ACTION_VIEW in this order: row 1 opens service_url, up
        // to row 5, which opens third_party_service.
        int[] urls = {R.string.service_url, R.string.privacy_url, R.string.about_url, R.string.using_info_url, R.string.third_party_service};
        for (int i = 0; i < urls.length; i++) {
            Intent view = click(rows, i + 1);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(app.getString(urls[i]), view.getDataString());
        }
        // Row 6 opens the ad settings screen, and row 7 starts no activity.
        assertEquals(AdSetUpActivity.class.getName(), click(rows, 6).getComponent().getClassName());
        assertNull(click(rows, 7));
        // Row 8 clears the application's user data and finishes the host activity.
        click(rows, 8);
        assertTrue(shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());
        assertTrue(about.requireActivity().isFinishing());
    }

    @Test
    public void feedbackNeedsContentContactAndNetwork() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        View send = feedback.getBinding().btnSend;
        // Send starts disabled and becomes enabled once contact text is entered, even while the
        // content is still empty.
        assertFalse(send.isEnabled());
        feedback.getBinding().etContacts.setText("me@example.com");
        assertTrue(send.isEnabled());
        // With empty content, the toast reports the missing content.
        send.performClick();
        idle(600);
        assertEquals(app.getString(R.string.feedback_content_empty), ShadowToast.getTextOfLatestToast());

        // With content but no contact, the toast reports the missing contact.
        feedback.getBinding().etContacts.setText("");
        feedback.getBinding().etContent.setText("The speed test stops at 99%");
        send.performClick();
        idle(600);
        assertEquals(app.getString(R.string.feedback_contact_empty), ShadowToast.getTextOfLatestToast());

        feedback.getBinding().etContacts.setText("me@example.com");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both fields are filled but there is no active network, so the form reports no network
        // and must stay open.
        shadowOf(cm).setActiveNetworkInfo(null);
        send.performClick();
        idle(600);
        assertEquals(app.getString(R.string.feedback_no_network), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void feedbackWithBothFieldsShowsSuccessAndGoesBack() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // With both fields filled and the default network, sending shows the success toast and
        // finishes the screen.
        feedback.getBinding().etContent.setText("The speed test stops at 99%");
        feedback.getBinding().etContacts.setText("me@example.com");
        feedback.getBinding().btnSend.performClick();
        idle(600);
        assertEquals(app.getString(R.string.feedback_success_20200628), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void adSwitchFlipsAndTheAboutRowsFollowIt() {
        AdSetUpActivity setup = Robolectric.buildActivity(AdSetUpActivity.class).setup().get();
        // Before the click, the label is setting_switch_text formatted with
        // ad_settings_and_switchs; after it, the label uses ad_settings_and_switch and the icon
        // becomes switch_close.
        assertEquals(app.getString(R.string.setting_switch_text, app.getString(R.string.ad_settings_and_switchs)),
                setup.getBinding().tvSettingSwitch.getText().toString());
        setup.getBinding().llAdSwitch.performClick();
        assertEquals(app.getString(R.string.setting_switch_text, app.getString(R.string.ad_settings_and_switch)),
                setup.getBinding().tvSettingSwitch.getText().toString());
        assertEquals(R.drawable.switch_close, shadowOf(setup.getBinding().ivAdSettingOpen.getDrawable()).getCreatedFromResId());
        // The read defaults to true when the key is absent, so a false value shows that the click
        // stored it.
        assertFalse(PreferenceHolder.getInstance(app).getPreferences().getBoolean("is_show_allow_recommend_switch", true));

        // A view model built after the switch is turned off leaves out the FEED_USE row, giving
        // eight rows instead of nine.
        AboutViewModel about = new AboutViewModel();
        about.init();
        assertEquals(8, about.getData().getValue().size());
        for (AboutItem item : about.getData().getValue()) {
            assertFalse(item.getType() == AboutItemType.FEED_USE);
        }
        // Switched on again from a new screen, the row is back.
        Robolectric.buildActivity(AdSetUpActivity.class).setup().get().getBinding().llAdSwitch.performClick();
        // Running init again rereads the preference, and FEED_USE is back at index 6, the position
        // whose click opened AdSetUpActivity in the first test.
        about.init();
        assertEquals(AboutItemType.FEED_USE, about.getData().getValue().get(6).getType());
    }

    @Test
    public void logoOnATestChannelCopiesTheDeviceReport() throws Exception {
        View logo = about().getBinding().ivLogo;
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // On the default channel, a logo tap must leave the clipboard empty.
        logo.performClick();
        assertFalse(clipboard.hasPrimaryClip());

        // The channel is set by reflection on App.app. The next tap copies a report that starts
        // with "ScreenWidth:" and has a "Channel:test" line, and it also shows a dialog.
        Field channel = App.class.getDeclaredField("channel");
        channel.setAccessible(true);
        channel.set(App.app, "test");
        logo.performClick();
        String report = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(report, report.startsWith("ScreenWidth:") && report.contains("\nChannel:test\n"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
