/*
 * Drives MainActivity under Robolectric through its bottom-bar tabs, the first-start permission
 * and policy dialogs, the stay-home full-screen ad callback and the double-back exit. The helpers
 * work on the main looper. start builds the activity and advances the looper one second. selectTab
 * switches a tab and checks that exactly one container fragment is visible. shownDialog returns
 * the latest dialog only while it is still showing. Most tests call
 * PermissionsUtil.INSTANCE.markPolicyShown before start so the policy step counts as done; the
 * policy test leaves it out so that start has to handle it.
 */
package com.zalsarix.server.ctselves.function.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lbe.uniads.AdError;
import com.lbe.uniads.AdRef;
import com.lbe.uniads.FullScreenAd;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.about.fragment.AboutFragment;
import com.zalsarix.server.ctselves.function.goodbye.GoodByeActivity;
import com.zalsarix.server.ctselves.function.home.HomeFragment;
import com.zalsarix.server.ctselves.function.news.NewsFragment;
import com.zalsarix.server.ctselves.function.permission.PermissionsActivity;
import com.zalsarix.server.ctselves.utils.PermissionsUtil;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Advances the main looper's clock by the given seconds and runs every task posted with a
     * delay up to that point, so waits posted by the activity complete without real sleeping.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible, so the first tab
        // and any start-up dialog exist before the one-second idle runs their posted work.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        return main;
    }

    /**
     * Keeps only fragments placed in R.id.container that are not hidden; fragments with another id
     * and hidden tabs are skipped, so the list holds just the visible tab.
     */
    private static List<Fragment> shownTabs(MainActivity main) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                shown.add(f);
            }
        }
        return shown;
    }

    /**
     * Selecting through the bottom bar goes through the activity's item listener; after one second
     * of looper time exactly one container fragment must be visible, so a switch that left two
     * tabs showing fails here.
     */
    private static Fragment selectTab(MainActivity main, int id) {
        main.getBinding().llBottomBar.setSelectedItemId(id);
        idle(1);
        List<Fragment> shown = shownTabs(main);
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /**
     * ShadowDialog keeps the last dialog even after it is dismissed, so the isShowing check turns
     * a closed dialog into null.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Home and accelerate both produce a HomeFragment but as separate instances, and returning to
     * home gives back the very first instance, so each tab keeps its own fragment instead of
     * recreating it.
     */
    @Test
    public void eachTabShowsItsOwnCachedFragmentAndHidesTheLastOne() {
        PermissionsUtil.INSTANCE.markPolicyShown();
        MainActivity main = start();
        // The explore item must be visible in this setup, since the later selectTab(R.id.explore)
        // expects a NewsFragment.
        assertTrue(main.getBinding().llBottomBar.getMenu().findItem(R.id.explore).isVisible());
        Fragment home = shownTabs(main).get(0);
        assertTrue(home instanceof HomeFragment);

        Fragment accelerate = selectTab(main, R.id.accelerate);
        assertTrue(accelerate instanceof HomeFragment);
        assertTrue(accelerate != home);
        assertTrue(selectTab(main, R.id.explore) instanceof NewsFragment);
        assertTrue(selectTab(main, R.id.about) instanceof AboutFragment);
        assertSame(home, selectTab(main, R.id.home));
        // Five selections leave four fragments: the second visit to home added nothing.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void firstStartExplainsAndRequestsPermissionsOnceAndHandlesTheAnswer() {
        PermissionsUtil.INSTANCE.markPolicyShown();
        MainActivity main = start();
        // With the policy already marked, the first start shows the permission explanation dialog,
        // and its action button launches PermissionsActivity for a result.
        Dialog dialog = shownDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.tv_action).performClick();

        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The test pins the request code and the four-entry permission array under the extra key
        // that MainActivity sends.
        assertEquals(4097, request.requestCode);
        assertEquals(4, request.intent.getStringArrayExtra("com.apowersoft.extra.permission").length);
        // PermissionsActivity is built from the very intent MainActivity sent, so it asks for the
        // permissions carried in that extra.
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, request.intent).setup().get();
        String[] asked = shadowOf(permissions).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Grants are recorded on the application shadow first; the callback then gets an all-zero
        // result array, and 0 is PERMISSION_GRANTED for each entry.
        permissions.onRequestPermissionsResult(0, asked, new int[asked.length]);
        assertTrue(permissions.isFinishing());
        assertEquals(PermissionsActivity.PERMISSIONS_GRANTED, shadowOf(permissions).getResultCode());

        // Feeding the granted result back to MainActivity must leave it running.
        shadowOf(main).receiveResult(request.intent, PermissionsActivity.PERMISSIONS_GRANTED, null);
        idle(1);
        assertFalse(main.isFinishing());

        // Second start, with permissions still denied: the explanation dialog is not shown again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked);
        // reset clears the recorded dialogs, so shownDialog sees only what the second start shows;
        // the explanation must not appear again even though the permissions are denied.
        ShadowDialog.reset();
        start();
        assertNull(shownDialog());
    }

    @Test
    public void pendingPolicyIsAcceptedOnStartAndTheInMainPolicyDialogAgreesOrCloses() throws Exception {
        // Without markPolicyShown, start itself must record the policy as accepted, so
        // shouldShowPolicy is false afterwards while a dialog is showing.
        MainActivity main = start();
        assertFalse(PermissionsUtil.INSTANCE.shouldShowPolicy(main));
        assertNotNull(shownDialog());

        // The in-main policy dialog (shown when the consent page does not come first).
        Method show = MainActivity.class.getDeclaredMethod("showPolicyGuideAgreeDialog");
        // The method is private, so reflection with setAccessible is needed to call it directly.
        show.setAccessible(true);
        show.invoke(main);
        // Agree leads to the same permission request as the explanation dialog, recognised by the
        // same request code.
        shownDialog().findViewById(R.id.action_agree).performClick();
        assertEquals(4097, shadowOf(main).getNextStartedActivityForResult().requestCode);

        show.invoke(main);
        // Disagree finishes the main screen.
        shownDialog().findViewById(R.id.action_disagree).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void stayHomeAdLoopWithoutFillLeavesTheScreenAlone() {
        PermissionsUtil.INSTANCE.markPolicyShown();
        // Turns on the stay-home feature in its preference store before start, so the activity's
        // ad loop is active from creation.
        PreferenceHolder.getInstance(RuntimeEnvironment.getApplication()).getStore("stay_home_standalone")
                .edit().putBoolean("key_enable", true).apply();
        MainActivity main = start();
        ShadowDialog.reset();
        // 200 seconds of looper time let the loop repeat many times; throughout, nothing may
        // finish the screen, show a dialog or start an activity.
        idle(200);
        assertFalse(main.isFinishing());
        assertNull(shownDialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void stayHomeAdLoadedAfterTheScreenFinishedIsReleased() {
        PermissionsUtil.INSTANCE.markPolicyShown();
        MainActivity main = start();
        // Finishing first means the ad arrives at a closing screen; the AdRef records release(),
        // so the test sees the activity give the ad back.
        main.finish();
        boolean[] released = {false};
        // Only release is observed; the other methods return null.
        main.onLoadSuccess(new AdRef<FullScreenAd>() {
            public FullScreenAd get() { return null; }
            public void release() { released[0] = true; }
            public AdError.AdsProvider getAdsProvider() { return null; }
            public AdError.AdsType getAdsType() { return null; }
        });
        assertTrue(released[0]);
    }

    @Test
    public void backTwiceWithinTwoSecondsEndsOnTheGoodbyePageWhichFinishes() {
        PermissionsUtil.INSTANCE.markPolicyShown();
        MainActivity main = start();
        // The toast text is read from resources, so the comparison follows the current locale.
        String pressAgain = main.getString(R.string.press_again_back);
        // The first back press only shows the toast; the second, sent straight after, finishes the
        // screen and starts GoodByeActivity.
        main.onBackPressed();
        assertEquals(pressAgain, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodByeActivity.class.getName(), next.getComponent().getClassName());
        // GoodByeActivity is built from the started intent; it stays open at first and finishes
        // after two seconds of looper time.
        GoodByeActivity bye = Robolectric.buildActivity(GoodByeActivity.class, next).setup().get();
        assertFalse(bye.isFinishing());
        idle(2);
        assertTrue(bye.isFinishing());
    }
}
