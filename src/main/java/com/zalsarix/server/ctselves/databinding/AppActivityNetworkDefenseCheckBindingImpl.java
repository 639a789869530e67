/*
 * Implements the network defense check binding for a layout whose root is a ConstraintLayout, with
 * three views located by R.id values. The public constructor maps the tree once into four slots.
 * The private constructor casts slots 1 to 3 into the parent's fields, untags the root and links
 * the binding to it, then marks the binding dirty. Because the class holds no variables or
 * observable fields, executeBindings only resets the dirty flag.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.View;

import com.zalsarix.server.ctselves.R;

public class AppActivityNetworkDefenseCheckBindingImpl extends AppActivityNetworkDefenseCheckBinding {

                                                                    @androidx.annotation.Nullable
                                                                    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
                                                                    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title, lottie and tv_ip map to slots 1, 2 and 3 in that order, after the root in slot 0.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.lottie, 2);
        sViewsWithIds.put(R.id.tv_ip, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppActivityNetworkDefenseCheckBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppActivityNetworkDefenseCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // lottie comes from slot 2, title from slot 1 and tvIp from slot 3. With three different
        // view types, a swapped slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.zalsarix.server.ctselves.widget.KCommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The cleared tag keeps the root from being mapped again. setRootTag lets the binding be
        // recovered from the root later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 marks the binding pending; requestRebind then schedules the
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under this binding's lock, so a write made on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id while keeping no value.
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
            // Clearing the flag ends the pending state until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
