/*
 * Gives typed access to the views of one inflated layout, so callers need no view lookups. The
 * public constructor asks the data binding library to walk the view tree into an eight-slot array.
 * The root goes in slot 0, and each view whose id is registered in sViewsWithIds goes in the slot
 * stored for it. The private constructor casts those slots and hands them to the superclass. No
 * data is bound, so the dirty flag only records that one empty rebind is due.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class MainOutsideDialogLayoutBindingImpl extends MainOutsideDialogLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The slot decides which
     * superclass parameter the view fills; for example, slot 7 is cast to LinearLayout and passed
     * first.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This is the root FrameLayout from slot 0. It is kept here because the superclass has no
     * field for it.
     */
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296469, 1);
        sViewsWithIds.put(2131296756, 2);
        sViewsWithIds.put(2131298559, 3);
        sViewsWithIds.put(2131297856, 4);
        sViewsWithIds.put(2131298084, 5);
        sViewsWithIds.put(2131298083, 6);
        sViewsWithIds.put(2131296360, 7);
    }

    public MainOutsideDialogLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 8 must be one more than the number of registered ids, because slot 0 is
        // reserved for the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private MainOutsideDialogLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[7], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (LottieAnimationView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings read on the root. setRootTag then attaches this
        // binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules a rebind. When that rebind runs, executeBindings clears
        // the flag again.
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores the value and reports success for every variableId, since this class stores no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
