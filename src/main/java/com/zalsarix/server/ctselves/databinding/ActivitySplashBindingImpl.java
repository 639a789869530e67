/*
 * Binds the splash layout's views into typed fields and keeps a minimal rebind cycle, because this
 * class holds no variables. The public constructor walks the inflated tree once with mapBindings.
 * The private constructor casts each slot of that array and hands three views to the parent class.
 * invalidateAll then marks the binding dirty and asks for a rebind. executeBindings only clears
 * the flag, so hasPendingBindings turns false after that first pass.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.View;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

                                                                    @androidx.annotation.Nullable
                                                                    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
                                                                    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each key is mapped to a slot in the bindings array. Slot 0 is held for the root, so
        // these three keys take slots 1 to 3.
        sViewsWithIds.put(2131296820, 1);
        sViewsWithIds.put(2131298499, 2);
        sViewsWithIds.put(2131298297, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySplashBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 4 sizes the array as the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: slot 1 is the image,
        // slot 3 the linear layout and slot 2 the text view. The 0 means no observable fields are
        // tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag keeps it from being taken for a bound child. setRootTag then
        // stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One set bit replaces the all-ones start value. Any nonzero value reads as pending.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flag under the same lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
