/*
 * Binds each KOptResultItem's icon, title and description into a card layout, and forwards a tap
 * anywhere on the card to the listener given at construction.
 */
package com.zalsarix.server.ctselves.function.result;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter;

public final class KOptResultAdapter extends KBaseAdAdapter<KOptResultItem> {

    public final KOptResultAdapter.OnItemClickListener getListener() {
        return this.listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_card_opt_result;
    }

    @Override
    public void onBindOther(final BaseViewHolder helper, final KOptResultItem item) {
        helper.setImageResource(R.id.item_icon, item.getIconResId());
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.item_desc, item.getDescription());
        // Set again on every bind and capturing that bind's item, so a recycled view reports the
        // item it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                KOptResultAdapter.this.getListener().onItemClick(item);
            }
        });
    }

    private final KOptResultAdapter.OnItemClickListener listener;

    public KOptResultAdapter(KOptResultAdapter.OnItemClickListener listener) {
        super();
        this.listener = listener;
    }

    /**
     * Receives the item whose card was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(KOptResultItem item);
    }
}
