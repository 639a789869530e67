/*
 * Tests the page shown after a feature finishes: its header, the other features it recommends,
 * what a tap on a recommendation does, and back handling. open() starts the page from a plain
 * activity with a KSingleContentResultProvider that carries a content string, a title resource,
 * the feature just run and the trash-clean ad config. It then builds the page from the captured
 * intent. setUp resets OptRecordManager so use times recorded by one test do not hide
 * recommendations in the next. Ad slots are switched on through per-slot preference stores, yet
 * the expected lists contain only feature rows.
 */
package com.zalsarix.server.ctselves.function.result;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.dialog.KProgressDialog;
import com.zalsarix.server.ctselves.function.clean.CleanActivity;
import com.zalsarix.server.ctselves.function.networkvelocity.KNetworkVelocityActivity;
import com.zalsarix.server.ctselves.function.permission.PermissionsActivity;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.function.FunctionType;
import app.record.OptRecordManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KOptResultPageTest {
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // Clears the feature use times, because a recent use keeps a feature out of the
        // recommendations.
        OptRecordManager.INSTANCE.reset();
    }

    /** Opens the page the way a feature does, for a clean-up result with the clean ad slots. */
    private KOptResultActivity open(ResultType type) {
        Activity feature = Robolectric.buildActivity(Activity.class).setup().get();
        // The header content "12 MB cleaned" and the title result_title_clean are both asserted in
        // the first test.
        KOptResultActivity.Companion.start(feature, new KSingleContentResultProvider("12 MB cleaned",
                R.string.result_title_clean, type, "test_page", null,
                KOptResultAdConfig.Companion.getTrashCleanConfig()));
        Intent intent = shadowOf(feature).getNextStartedActivity();
        KOptResultActivity page = Robolectric.buildActivity(KOptResultActivity.class, intent).setup().get();
        // Drains posted work so the list and header are filled before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Reads the adapter's data rather than views, so it works before layout; every item is cast to
     * KOptResultItem.
     */
    private static List<ResultType> shown(KOptResultActivity page) {
        List<ResultType> types = new ArrayList<>();
        RecyclerView list = page.getBinding().recyclerView;
        for (MultiItemEntity item : ((KOptResultAdapter) list.getAdapter()).getData()) {
            types.add(((KOptResultItem) item).getType());
        }
        return types;
    }

    private static void click(KOptResultActivity page, int position) {
        RecyclerView list = page.getBinding().recyclerView;
        // Measuring and laying out at 1080 by 4000 makes the RecyclerView bind view holders;
        // findViewHolderForAdapterPosition returns null for positions that have not been laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void enableAd(String slot) {
        // apply() updates SharedPreferences in memory at once, so the page sees the flag even
        // though the disk write is asynchronous.
        PreferenceHolder.getInstance(app).getStore(slot).edit().putBoolean("key_enable", true).apply();
    }

    @Test
    public void pageShowsItsHeaderAndTheOtherFeaturesWithoutAdRows() {
        // Three clean ad slots are enabled, and the list below must still hold only feature rows.
        for (String slot : Arrays.asList("trash_clean_after_standalone", "trash_clean_native_express",
                "trash_clean_bellow_native_express")) {
            enableAd(slot);
        }
        KOptResultActivity page = open(ResultType.CLEAN_GARBAGE);
        assertEquals(app.getString(R.string.result_title_clean), ((TextView) page.getBinding().title.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("12 MB cleaned", ((TextView) page.getBinding().flHeaderContent.findViewById(R.id.tv_title)).getText().toString());
        // CLEAN_GARBAGE was just run, so it is left out; the other five follow in this order.
        assertEquals(Arrays.asList(ResultType.VIRUS_KILLING, ResultType.TRAFFIC_STATE, ResultType.WIFI_DEFENSE,
                ResultType.NETWORK_VELOCITY, ResultType.HARDWARE), shown(page));
        RecyclerView list = page.getBinding().recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Row views are checked as well as data: position 0 must show the virus title string.
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_title);
        assertEquals(app.getString(R.string.result_title_virus), title.getText().toString());
    }

    @Test
    public void aFeatureRunWithinItsCoolDownIsNotRecommended() {
        // GARBAGE_CLEANING used now is inside its cool-down and is left out. VIRUS_KILLING used
        // COOL_DOWN_MS + 1 ms ago is just past it and stays. HARDWARE is the feature just run,
        // which leaves four rows.
        OptRecordManager.INSTANCE.recordUseTime(FunctionType.GARBAGE_CLEANING, System.currentTimeMillis());
        OptRecordManager.INSTANCE.recordUseTime(FunctionType.VIRUS_KILLING,
                System.currentTimeMillis() - OptRecordManager.COOL_DOWN_MS - 1);
        KOptResultActivity page = open(ResultType.HARDWARE);
        assertEquals(Arrays.asList(ResultType.VIRUS_KILLING, ResultType.TRAFFIC_STATE, ResultType.WIFI_DEFENSE,
                ResultType.NETWORK_VELOCITY), shown(page));
    }

    @Test
    public void clickingARecommendationWithoutPermissionOpensItsScreen() {
        KOptResultActivity page = open(ResultType.CLEAN_GARBAGE);
        // NETWORK_VELOCITY needs no permission, so the tap opens its screen and finishes the page.
        click(page, shown(page).indexOf(ResultType.NETWORK_VELOCITY));
        assertEquals(KNetworkVelocityActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void cleanAsksForStorageFirstAndOpensOnceGranted() {
        KOptResultActivity page = open(ResultType.HARDWARE);
        // CLEAN_GARBAGE needs storage, so the tap starts nothing yet and shows a permission
        // dialog.
        click(page, shown(page).indexOf(ResultType.CLEAN_GARBAGE));
        assertNull(shadowOf(page).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Not refused before: the button keeps the layout's label.
        assertEquals(app.getString(R.string.permission_dialog_allow), ((TextView) dialog.findViewById(R.id.tv_action)).getText().toString());
        // The allow button starts PermissionsActivity for a result and leaves the page open.
        dialog.findViewById(R.id.tv_action).performClick();
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PermissionsActivity.class.getName(), request.intent.getComponent().getClassName());
        assertFalse(page.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A PERMISSIONS_GRANTED result, with storage actually granted, makes the page open
        // CleanActivity and finish.
        shadowOf(page).receiveResult(request.intent, PermissionsActivity.PERMISSIONS_GRANTED, null);
        assertEquals(CleanActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRefusedPermissionLeavesThePageOpen() {
        KOptResultActivity page = open(ResultType.HARDWARE);
        click(page, shown(page).indexOf(ResultType.CLEAN_GARBAGE));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action).performClick();
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        // Consumes the plain started-intent entry, so the null check below only sees starts made
        // after the refusal.
        shadowOf(page).getNextStartedActivity();
        // A PERMISSIONS_DENIED result must start nothing and leave the page open.
        shadowOf(page).receiveResult(request.intent, PermissionsActivity.PERMISSIONS_DENIED, null);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void backShowsProgressAndFinishesWhenTheStandaloneAdDoesNotFill() {
        // With the return standalone slot enabled, back first shows a KProgressDialog rather than
        // finishing at once.
        enableAd("trash_clean_return_standalone");
        KOptResultActivity page = open(ResultType.CLEAN_GARBAGE);
        page.onBackPressed();
        assertFalse(page.isFinishing());
        // After idling, the dialog must be attached under the tag "KProgressDialog" and the page
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("KProgressDialog") instanceof KProgressDialog);
        assertTrue(page.isFinishing());
    }
}
