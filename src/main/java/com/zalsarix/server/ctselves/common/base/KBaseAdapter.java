package com.zalsarix.server.ctselves.common.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Metadata;

@Metadata
public abstract class KBaseAdapter<T, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {
    public abstract int getLayoutId();

    public KBaseAdapter() {
        super(null);
        // Called from the constructor before subclass fields are initialised, so getLayoutId
        // should return a constant.
        this.mLayoutResId = getLayoutId();
    }
}
