/*
 * Implements the traffic binding for a layout whose root is a ConstraintLayout. Three views are
 * located by id and handed to the parent's fields. Construction maps the views once, tags the root
 * and schedules a first rebind. That rebind only resets the dirty flag, because no variables or
 * observable fields exist to push into the views. The synchronized blocks guard mDirtyFlags
 * between a thread that invalidates and the pass that clears it.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.View;

public class ActivityTrafficBindingImpl extends ActivityTrafficBinding {

                                                                    @androidx.annotation.Nullable
                                                                    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
                                                                    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 1 to 3 in the order listed here, after the root in slot 0. The
        // order of the parent's fields does not matter.
        sViewsWithIds.put(com.zalsarix.server.ctselves.R.id.view_title, 1);
        sViewsWithIds.put(com.zalsarix.server.ctselves.R.id.lav_anim, 2);
        sViewsWithIds.put(com.zalsarix.server.ctselves.R.id.tv_tip, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTrafficBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array holds 4 entries: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // lav_anim comes from slot 2, tv_tip from slot 3 and view_title from slot 1. Pairing a
        // slot with the wrong type fails at the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zalsarix.server.ctselves.widget.KCommonTitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so getBinding can
        // later find the binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag goes from all ones to a single bit. requestRebind schedules executeBindings
            // for a later pass rather than running it now.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock that invalidateAll and executeBindings write under,
            // so a change made on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as set, though nothing is kept.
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
            // The only effect is that hasPendingBindings turns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
