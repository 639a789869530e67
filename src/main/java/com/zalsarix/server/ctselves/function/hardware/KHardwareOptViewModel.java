/*
 * Supplies the hardware optimization screen with a random percentage and with one gradient list
 * entry per string in the app_hardware_opt_item array resource; the two methods are independent
 * and keep no state.
 */
package com.zalsarix.server.ctselves.function.hardware;

import android.content.Context;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import ui.gradient.GradientItem;

public final class KHardwareOptViewModel extends BaseAdViewModel {

    public final int randomPercent() {
        // IntRange includes both ends, so the result is any whole number from 20 to 40.
        return RangesKt.random(new IntRange(20, 40), Random.Default);
    }

    public final List<GradientItem> getData(Context context) {
        List<GradientItem> items = new ArrayList<>();
        String[] stringArray = context.getResources().getStringArray(R.array.app_hardware_opt_item);
        for (String item : stringArray) {
            items.add(new GradientItem(item));
        }
        return items;
    }
}
