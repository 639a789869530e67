/*
 * Captures the views of fragment_virus_clean into the FragmentVirusCleanBinding fields. The static
 * table assigns each view id a slot in the array that mapBindings fills, with slot 0 for the root
 * LinearLayout. The private constructor passes those slots to the base class. The only mutable
 * state is the dirty-flag word: the constructor's invalidateAll sets it to 0x1 and asks for a
 * rebind, and executeBindings resets it to 0, after which hasPendingBindings reports false. Each
 * of these methods touches the flags only under the instance lock.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.antivirus.widget.VirusScanProgressView;

/**
 * This layout has no variables and no observed fields. Binding only captures the views, and
 * executeBindings has nothing to apply.
 */
public class FragmentVirusCleanBindingImpl extends FragmentVirusCleanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the mapBindings array. Slot 0 is the root, so three ids
        // need an array of 4, which matches the count passed below.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.tv_progress_value, 2);
        sViewsWithIds.put(R.id.tv_clean_item, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentVirusCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVirusCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects progress, tvCleanItem, tvProgressValue in that order. So
        // slot 1 comes first, then slot 3 (tv_clean_item), then slot 2 (tv_progress_value).
        // Swapping the last two would put the percentage text into tvCleanItem.
        super(bindingComponent, root, 0
            , (VirusScanProgressView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find the root. setRootTag then stores this binding on the root so
        // DataBindingUtil.getBinding can return it.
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
            // Returns true for any id without storing anything, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables (field count 0), so no callback can mark anything
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
