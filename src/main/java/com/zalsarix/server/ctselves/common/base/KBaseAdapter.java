/*
 * Quick adapter base whose layout comes from getLayoutId, asked each time a view holder is
 * created, instead of the 0 passed to the superclass constructor.
 */
package com.zalsarix.server.ctselves.common.base;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


public abstract class KBaseAdapter<T, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {
    public abstract int getLayoutId();

    public KBaseAdapter() {
        super(0);
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId());
    }
}
