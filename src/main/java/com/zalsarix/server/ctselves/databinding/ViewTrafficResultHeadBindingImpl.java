/*
 * Concrete binding for the traffic result head layout: it finds the root and eight identified text
 * views in one pass and hands them to the parent's fields. Nothing is bound from variables or
 * observable fields, so executeBindings only clears the pending state. That state is a single long
 * guarded by this object's monitor. invalidateAll sets it to 0x1 and requests a rebind,
 * hasPendingBindings reads it, and executeBindings resets it.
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

import com.zalsarix.server.ctselves.R;

public class ViewTrafficResultHeadBindingImpl extends ViewTrafficResultHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order, 1 to 8, with 0 kept for the root; the constructor
        // reorders them into the parent's alphabetical parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_net_use_label, 1);
        sViewsWithIds.put(R.id.tv_net_use, 2);
        sViewsWithIds.put(R.id.tv_net_mobile_label, 3);
        sViewsWithIds.put(R.id.tv_net_mobile_month, 4);
        sViewsWithIds.put(R.id.tv_net_mobile_day, 5);
        sViewsWithIds.put(R.id.tv_net_wifi_label, 6);
        sViewsWithIds.put(R.id.tv_net_wifi_month, 7);
        sViewsWithIds.put(R.id.tv_net_wifi_day, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewTrafficResultHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root and the eight mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewTrafficResultHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tv_net_mobile_day is slot 5 above, so bindings[5] goes first, as
        // tvNetMobileDay; tv_net_use_label is slot 1 and fills the fifth parameter, tvNetUseLabel.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag, then tags the root with this binding so the binding can
        // later be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Only the flag is reset here; no view is written because the layout has no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
