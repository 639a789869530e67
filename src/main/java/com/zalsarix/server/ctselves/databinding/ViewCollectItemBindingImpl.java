/*
 * Builds the item binding from an inflated view. mapBindings places the root FrameLayout in slot 0
 * and the seven registered views in slots 1 to 7. The constructor casts each slot and reorders the
 * views to match the superclass parameters. With no data variables, executeBindings only clears
 * the dirty flag that invalidateAll set.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewCollectItemBindingImpl extends ViewCollectItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Slot numbers here pair with the casts below. For example, the id stored at slot 6 ends
        // up in ivState, and slot 4 becomes progress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296804, 1);
        sViewsWithIds.put(2131298505, 2);
        sViewsWithIds.put(2131296824, 3);
        sViewsWithIds.put(2131298130, 4);
        sViewsWithIds.put(2131298477, 5);
        sViewsWithIds.put(2131296822, 6);
        sViewsWithIds.put(2131298476, 7);
    }

    public ViewCollectItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ViewCollectItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments run in field order, so the slots are read out of order: 1, 6, 3, 4, 7, 5,
        // 2.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings relied on, so only setRootTag's binding reference stays
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules the rebind whose executeBindings brings the flag back to 0.
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
