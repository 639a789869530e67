/*
 * Concrete binding for the home item: mapBindings fills five slots from the view tree, slot 0
 * holding the ConstraintLayout root and slots 1 to 4 the children listed in sViewsWithIds. The
 * private constructor casts those slots to the base fields, tags the root with this binding and
 * marks it dirty. mDirtyFlags is the only mutable state; invalidateAll sets it to 1,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero. No
 * variables are kept and field changes never schedule work.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeWifiViewBindingImpl extends ItemHomeWifiViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Each entry maps a view id to its slot; adding a child means adding an entry here and
        // raising the mapBindings size above the new highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296804, 1);
        sViewsWithIds.put(2131298505, 2);
        sViewsWithIds.put(2131298509, 3);
        sViewsWithIds.put(2131296809, 4);
    }

    public ItemHomeWifiViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Only clears the flag, because there are no expressions whose values need writing to
        // views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 before requestRebind makes hasPendingBindings true until the rebind clears
            // it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always answers false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id and discards the value.
        return true;
    }

    private ItemHomeWifiViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes ivIcon, slot 4 ivMore, slot 2 tvTitle and slot 3 tvWifiState, so the
        // argument order differs from slot order.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root after its tag is cleared, and invalidateAll
        // then replaces the initial -1 flag with 1 and requests a rebind.
        setRootTag(view);
        invalidateAll();
    }
}
