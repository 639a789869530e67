/*
 * Implements the safe-network how-to binding for a LinearLayout root holding four text views found
 * by id. The public constructor maps the tree into a five-slot array. The private one hands four
 * slots to the parent, keeps slot 0 as the root and triggers the first rebind. The rebind only
 * clears mDirtyFlags, and each access to that flag is synchronized on this binding.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.View;

public class AppActivityHowToSafeNetworkBindingImpl extends AppActivityHowToSafeNetworkBinding {

                                                                    @androidx.annotation.Nullable
                                                                    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
                                                                    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four ids fill slots 1 to 4 in this order: step one title and content, then step two
        // title and content.
        sViewsWithIds.put(com.zalsarix.server.ctselves.R.id.step_one_title, 1);
        sViewsWithIds.put(com.zalsarix.server.ctselves.R.id.step_one_content, 2);
        sViewsWithIds.put(com.zalsarix.server.ctselves.R.id.step_two_title, 3);
        sViewsWithIds.put(com.zalsarix.server.ctselves.R.id.step_two_content, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppActivityHowToSafeNetworkBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 covers the root in slot 0 and the four ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppActivityHowToSafeNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters: 2 gives step one content, 1
        // step one title, 4 step two content and 3 step two title. Every cast is to TextView, so a
        // wrong index would still compile and run but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's tag keeps it out of later mapping, and setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The start value of all ones becomes 1, which still reads as pending. requestRebind
            // defers executeBindings to a later pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is accepted and ignored.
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
            // The views are left untouched; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
}
