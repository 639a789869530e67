/*
 * The first test launches KHardwareOptActivity from a plain host, runs the looper past its
 * row-by-row progress, and checks that each row ends done, the activity finishes, and the result
 * page it opens carries a header provider with a percentage between 20 and 40. A second start
 * straight after skips the list and opens the result page at once with needsAction set. The second
 * test checks that KBaseRecyclerView keeps one item decoration when its layout manager is set in
 * code after construction.
 */
package com.zalsarix.server.ctselves.function.hardware;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.networkopt.NetworkOptAdapter;
import com.zalsarix.server.ctselves.function.result.KOptResultActivity;
import com.zalsarix.server.ctselves.widget.KBaseRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ui.gradient.GradientItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HardwareSpeedUpTest {

    @Test
    public void stepsThroughItsListToItsPercentageThenTheCoolDownGoesStraightToTheResult() {
        // A host activity lets the started intent be read from its shadow instead of being
        // launched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        KHardwareOptActivity.Companion.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        KHardwareOptActivity activity = Robolectric.buildActivity(KHardwareOptActivity.class, intent).setup().get();
        NetworkOptAdapter rows = (NetworkOptAdapter) activity.getBinding().recyclerView.getAdapter();

        // Allows two seconds of looper time per row plus one spare, for example 11 s for five
        // rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2L * rows.getItemCount() + 1));
        for (GradientItem row : rows.getData()) {
            assertEquals(NetworkOptAdapter.STATE_DONE, row.getState());
        }
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(KOptResultActivity.class.getName(), result.getComponent().getClassName());
        KHardwareResultProvider provider = result.getParcelableExtra("key_header_provider");
        assertFalse(provider.needsAction);
        assertTrue(provider.count >= 20 && provider.count <= 40);
        TextView header = provider.createView(activity).findViewById(R.id.tv_content);
        // The header text must show the same count the provider carries, followed by a percent
        // sign.
        assertTrue(header.getText().toString().contains(provider.count + "%"));

        // Started again during the cool-down, so the intent goes straight to the result page.
        KHardwareOptActivity.Companion.start(host);
        Intent second = shadowOf(host).getNextStartedActivity();
        assertEquals(KOptResultActivity.class.getName(), second.getComponent().getClassName());
        assertTrue(((KHardwareResultProvider) second.getParcelableExtra("key_header_provider")).needsAction);
    }

    @Test
    public void theListKeepsItsSpacingWhenItsLayoutManagerIsSetInCode() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The spacing attribute alone creates the decoration; replacing the layout manager must
        // leave exactly one.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.integralHorizontal, "10px").build();
        KBaseRecyclerView list = new KBaseRecyclerView(host, attrs);
        list.setLayoutManager(new LinearLayoutManager(host));
        assertEquals(1, list.getItemDecorationCount());
    }
}
