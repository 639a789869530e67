/*
 * Binds each SafetyOptItem to a safety row that shows its title. Items that are not safe also get
 * the unsafe icon and their warning text in a fixed colour.
 */
package com.zalsarix.server.ctselves.function.safetyopt;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.KBaseAdapter;

import kotlin.jvm.internal.Intrinsics;

import safety.SafetyOptItem;

public final class KSafeOptSafeAdapter extends KBaseAdapter<SafetyOptItem, BaseViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.app_item_safety_safe;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SafetyOptItem safetyOptItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(safetyOptItem, "item");
        baseViewHolder.setText(R.id.tv_title, safetyOptItem.getTitle());
        // Safe items leave the status icon and the summary as the layout defines them; only unsafe
        // items change them.
        if (!safetyOptItem.isSafe()) {
            baseViewHolder.setImageResource(R.id.iv_status, R.drawable.icon_safety_unsafe);
            baseViewHolder.setTextColor(R.id.tv_summary, -44976);
            baseViewHolder.setText(R.id.tv_summary, safetyOptItem.getWarning());
        }
    }
}
