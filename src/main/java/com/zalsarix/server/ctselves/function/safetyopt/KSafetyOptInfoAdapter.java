/*
 * Binds each info string directly into the title of a safety info row, using the layout from
 * getLayoutId.
 */
package com.zalsarix.server.ctselves.function.safetyopt;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.KBaseAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class KSafetyOptInfoAdapter extends KBaseAdapter<String, BaseViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.app_item_safety_info;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String str) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        // Throws on a null item, so the lists passed in must not contain null entries.
        Intrinsics.checkNotNullParameter(str, "item");
        baseViewHolder.setText(R.id.tv_title, str);
    }
}
