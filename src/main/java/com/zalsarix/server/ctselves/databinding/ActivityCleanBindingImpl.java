/*
 * Gives ActivityCleanBinding its views by mapping two view ids to slots, and runs a minimal rebind
 * cycle with one dirty flag. No variables or observed fields are read, so executeBindings only
 * clears the flag.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.KCommonTitleBar;

@SuppressWarnings("unchecked")
public class ActivityCleanBindingImpl extends ActivityCleanBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static  {
        sViewsWithIds.put(2131298542, 1);
        sViewsWithIds.put(2131296673, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits set at start, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ActivityCleanBindingImpl.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and only this single bit is used.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing the value.
        return true;
    }

    @SuppressWarnings({
        "unchecked",
        "cast"
    })
    private ActivityCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 2 is passed as flContainer and slot 1 as viewTitle.
        super(bindingComponent, root, 0, (FrameLayout)bindings[2], (KCommonTitleBar)bindings[1]);
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Runs last, so the scheduled rebind sees every field already set.
        invalidateAll();
    }
}
