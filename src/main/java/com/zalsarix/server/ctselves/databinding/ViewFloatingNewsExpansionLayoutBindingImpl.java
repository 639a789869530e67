/*
 * Builds the expansion-layout binding from an inflated view. mapBindings fills seven slots: the
 * root ConstraintLayout goes in slot 0 and six registered views go in slots 1 to 6. The root is
 * passed on as rootLayout, so no separate root field is needed. The remaining slots are cast and
 * passed in the superclass's parameter order. As no data is bound, executeBindings only resets the
 * dirty flag set by invalidateAll.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ViewFloatingNewsExpansionLayoutBindingImpl extends ViewFloatingNewsExpansionLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes ivNewsBackground, 2 tvAppMark, 3 smartRefresh, 4 recyclerView, 5
        // emptyLayout and 6 loadingLayout.
        sViewsWithIds.put(2131296810, 1);
        sViewsWithIds.put(2131298423, 2);
        sViewsWithIds.put(2131298286, 3);
        sViewsWithIds.put(2131298191, 4);
        sViewsWithIds.put(2131296616, 5);
        sViewsWithIds.put(2131297851, 6);
    }

    public ViewFloatingNewsExpansionLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 7 covers the six registered ids plus the root slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ViewFloatingNewsExpansionLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments read slots 5, 1, 6, 4, 0, 3, 2, which is the superclass field order.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[5], (View) bindings[1], (LinearLayout) bindings[6], (RecyclerView) bindings[4], (ConstraintLayout) bindings[0], (SmartRefreshLayout) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the plain tag used during mapping, so setRootTag can attach this binding to the
        // root.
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
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
