/*
 * Builds the home tab binding from an inflated tree. mapBindings fills six slots: the root
 * FrameLayout goes in slot 0 and the five views with ids go in slots 1 to 5. Here slot order
 * matches the base constructor's parameter order, so the slots pass through as 1 to 5. A single
 * dirty bit, 0x1, marks a pending pass; invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.home.widget.HomeHeaderView;
import com.zalsarix.server.ctselves.function.home.widget.HomeWifiListStateView;

/**
 * This layout has no variables and no observed fields. Binding only captures the views, and
 * executeBindings has nothing to apply.
 */
public class FragmentHomeLayoutBindingImpl extends FragmentHomeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.holderLayout, 2);
        sViewsWithIds.put(R.id.rv_wifi_list, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        // The highest slot is 5, so mapBindings needs 6 entries counting the root.
        sViewsWithIds.put(R.id.wifi_state_view, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HomeHeaderView) bindings[1]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (NestedScrollView) bindings[4]
            , (HomeWifiListStateView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's marker tag once mapping is done.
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
            // No variables exist, so the value is ignored and any id yields true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field callbacks never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the bit; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
