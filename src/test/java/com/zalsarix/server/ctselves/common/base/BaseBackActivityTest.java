/*
 * Tests the shared back handling of BaseBackActivity through ToolScreen, a minimal subclass.
 * Pressing back shows a BackDialogFragment whose tag and "source" argument are the back-event
 * name. Confirm calls the subclass hook and keeps the screen, cancel finishes it, and the finish
 * flag skips the dialog. The file also checks that a standalone ad load with no fill calls back
 * once, and that KProgressDialog ignores back. Ad placements are switched on by writing key_enable
 * into the placement's own store.
 */
package com.zalsarix.server.ctselves.common.base;

import android.app.Dialog;
import android.os.Looper;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.ActivityGoodbyeBinding;
import com.zalsarix.server.ctselves.dialog.BackDialogFragment;
import com.zalsarix.server.ctselves.dialog.KProgressDialog;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseBackActivityTest {

    /** A tool screen as the feature screens write one. */
    public static class ToolScreen extends BaseBackActivity<BaseAdViewModel, ActivityGoodbyeBinding> {
        /**
         * Counts onBackDialogConfirmClick calls, so the test can see that the dialog's confirm
         * button reached the subclass.
         */
        int confirmed;

        @Override
        public BackEventConfig getBackEventConfig() {
            // This name is used as the dialog's fragment tag and as its "source" argument, which
            // is what backDialog and the first test look up.
            return () -> "tool_page";
        }

        @Override
        public String getBackAdName() {
            // The placement whose store the first test enables before the screen is built.
            return "tool_after_standalone";
        }

        @Override
        public int getBindLayout() {
            return R.layout.activity_goodbye;
        }

        @Override
        public Class<BaseAdViewModel> getViewModelClass() {
            return BaseAdViewModel.class;
        }

        /**
         * Left empty because the tests exercise only the base class's behaviour.
         */
        @Override
        public void initView() {
        }

        @Override
        public void onBackDialogConfirmClick() {
            confirmed++;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Presses back and idles 500 ms so that the dialog fragment is committed before it is looked
     * up by its tag.
     */
    private static BackDialogFragment backDialog(ToolScreen screen) {
        screen.onBackPressed();
        idle();
        return (BackDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tool_page");
    }

    @Test
    public void backAsksFirstCancelLeavesWithoutAdAndContinueStays() {
        // Enables the back ad placement named by getBackAdName before the screen is created.
        PreferenceHolder.getInstance(RuntimeEnvironment.getApplication()).getStore("tool_after_standalone")
                .edit().putBoolean("key_enable", true).apply();
        ToolScreen screen = Robolectric.buildActivity(ToolScreen.class).setup().get();
        idle();

        BackDialogFragment dialog = backDialog(screen);
        assertTrue(dialog.isShowing());
        assertEquals("tool_page", dialog.getArguments().getString("source"));
        dialog.getBinding().tvConfirm.performClick();
        idle();
        assertEquals(1, screen.confirmed);
        // Confirm runs the subclass hook and must leave the screen open.
        assertFalse(screen.isFinishing());

        dialog = backDialog(screen);
        // A second back press shows the dialog again; this time cancel must finish the screen.
        dialog.getBinding().tvCancel.performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void finishFlagSkipsTheDialog() {
        ToolScreen screen = Robolectric.buildActivity(ToolScreen.class).setup().get();
        // With the finish flag set, back finishes the screen at once, without idling and without a
        // dialog.
        screen.changeToFinishFlag();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void standaloneAdWithoutFillCallsBackOnce() {
        // Enables a placement that the screen itself never names, so the test can load it directly
        // through the view model.
        PreferenceHolder.getInstance(RuntimeEnvironment.getApplication()).getStore("tool_return_standalone")
                .edit().putBoolean("key_enable", true).apply();
        ToolScreen screen = Robolectric.buildActivity(ToolScreen.class).setup().get();
        AtomicInteger done = new AtomicInteger();
        // The callback is a Kotlin function returning Unit, hence the explicit Unit.INSTANCE. It
        // must run exactly once after the load ends with no ad.
        screen.getViewModel().loadStandaloneAd("tool_return_standalone", screen, () -> {
            done.incrementAndGet();
            return Unit.INSTANCE;
        });
        idle();
        assertEquals(1, done.get());
    }

    @Test
    public void progressDialogCannotBeCancelled() {
        ToolScreen screen = Robolectric.buildActivity(ToolScreen.class).setup().get();
        KProgressDialog progress = new KProgressDialog();
        progress.show(screen);
        idle();
        Dialog dialog = progress.getDialog();
        assertTrue(dialog.isShowing());
        // A back press on the dialog itself must leave the progress dialog showing.
        dialog.onBackPressed();
        idle();
        assertTrue(progress.isShowing());
    }
}
