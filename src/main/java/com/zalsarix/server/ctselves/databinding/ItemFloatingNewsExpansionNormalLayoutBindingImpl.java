/*
 * Concrete binding that finds the root and four children of the item layout and hands the children
 * to the abstract base. The public constructor runs ViewDataBinding.mapBindings over the view tree
 * into five slots, using sViewsWithIds to decide which slot each child lands in, and the private
 * constructor casts those slots into the base fields. mDirtyFlags records whether a rebind is
 * pending: it is set to -1 at construction, invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it to 0. No variable is stored and no field change triggers work.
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

import com.zalsarix.server.ctselves.function.weather.RImageView;

public class ItemFloatingNewsExpansionNormalLayoutBindingImpl extends ItemFloatingNewsExpansionNormalLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Keys are view ids and values are slot indexes; slot 0 is the root, so children use slots
        // 1 to 4 and the mapBindings size of 5 must be one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298505, 1);
        sViewsWithIds.put(2131296811, 2);
        sViewsWithIds.put(2131298485, 3);
        sViewsWithIds.put(2131298474, 4);
    }

    public ItemFloatingNewsExpansionNormalLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Locks on this so the reset cannot interleave with invalidateAll writing the same flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has run once.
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
        // Returning false tells ViewDataBinding that no observed field change needs a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports any variable id as accepted and keeps nothing.
        return true;
    }

    private ItemFloatingNewsExpansionNormalLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are not in field order: slot 2 becomes ivNewsPic, slot 4 tvNewsDate, slot 3
        // tvReadCount and slot 1 tvTitle, following the sViewsWithIds entries.
        super(dataBindingComponent, view, 0, (RImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view;
        // invalidateAll then leaves mDirtyFlags at 1 with a rebind requested.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
