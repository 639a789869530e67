/*
 * Concrete binding for the container layout, where the exposed container is the root view itself.
 * mapBindings runs with a single slot and no id table, so slot 0, the root, is the only view found
 * and becomes container. mDirtyFlags tracks a pending rebind: the constructor sets it to -1,
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it to 0. Variables
 * and field changes cause no work.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainActivityFragmentContainerBindingImpl extends MainActivityFragmentContainerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole job, since no values are written into views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id while storing nothing.
        return true;
    }

    public MainActivityFragmentContainerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Size 1 means the returned array holds just the root; a child with an id would need both
        // an id table entry and a larger size.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private MainActivityFragmentContainerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout, so container and getRoot() refer to the same
        // view.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag before setRootTag stores this binding on it; invalidateAll then
        // sets the flag to 1 and requests a rebind.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
