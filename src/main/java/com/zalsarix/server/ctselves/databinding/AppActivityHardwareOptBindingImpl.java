/*
 * Implements the hardware-optimisation binding for a layout whose root is a LinearLayout holding a
 * Lottie view and a recycler view. The public constructor maps the tree into a three-slot array.
 * The private constructor casts slots 1 and 2 into the parent's fields and keeps slot 0 as the
 * root. invalidateAll marks the binding dirty and requests a rebind. The rebind clears the flag
 * without touching any view.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.View;

public class AppActivityHardwareOptBindingImpl extends AppActivityHardwareOptBinding {

                                                                    @androidx.annotation.Nullable
                                                                    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
                                                                    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 stays for the root, so lottie maps to slot 1 and recycler_view to slot 2.
        sViewsWithIds.put(com.zalsarix.server.ctselves.R.id.lottie, 1);
        sViewsWithIds.put(com.zalsarix.server.ctselves.R.id.recycler_view, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppActivityHardwareOptBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array holds 3 entries: the root plus two ids. Raising the number of ids means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppActivityHardwareOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as localFieldCount means no observable fields are watched, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.zalsarix.server.ctselves.widget.KBaseRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag stops the root from being mapped again. setRootTag links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value, here 1, makes hasPendingBindings report true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under this binding's lock. It returns true right after construction,
            // because the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every id as handled without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; with no variables there is nothing to copy into
            // the views.
            mDirtyFlags = 0;
        }
    }
}
