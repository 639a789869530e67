/*
 * Builds the collapse-layout binding from an inflated view. mapBindings fills four slots: slot 0
 * holds the root ConstraintLayout, and slots 1 to 3 hold the views with registered ids. The root
 * doubles as the superclass's rootLayout field, so no separate root field is kept here.
 * executeBindings only clears the flag raised by invalidateAll, as no data is bound.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.outside.marqueeview.MarqueeView;

public class ViewFloatingNewsCollapseLayoutBindingImpl extends ViewFloatingNewsCollapseLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes ivNewsBackground, slot 2 becomes tvMark, and slot 3 becomes tvContent.
        sViewsWithIds.put(2131296810, 1);
        sViewsWithIds.put(2131298464, 2);
        sViewsWithIds.put(2131298433, 3);
    }

    public ViewFloatingNewsCollapseLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ViewFloatingNewsCollapseLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[0] is the root and is passed as rootLayout; the other slots are cast to the
        // superclass parameter types.
        super(dataBindingComponent, view, 0, (View) bindings[1], (ConstraintLayout) bindings[0], (MarqueeView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the tag that mapping read on the root before setRootTag links this binding to it.
        this.rootLayout.setTag(null);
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
            // Returns true from invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports success for any variableId without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
