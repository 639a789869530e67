/*
 * Supplies the lifecycle for ActivityAdSetupBinding: it maps view ids to slots, passes those views
 * up to the parent, and tracks whether a rebind is pending. Nothing here reads variables or
 * observed fields, so the dirty flag only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityAdSetupBindingImpl extends ActivityAdSetupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each entry maps a view id to a slot in the array that mapBindings fills; slot 0 is the root,
     * so slots run 1 to 9, and the count of 10 passed to mapBindings must stay one above the
     * highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static  {
        sViewsWithIds.put(2131298427, 1);
        sViewsWithIds.put(2131296597, 2);
        sViewsWithIds.put(2131297834, 3);
        sViewsWithIds.put(2131298496, 4);
        sViewsWithIds.put(2131296793, 5);
        sViewsWithIds.put(2131296598, 6);
        sViewsWithIds.put(2131297832, 7);
        sViewsWithIds.put(2131298416, 8);
        sViewsWithIds.put(2131298417, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 so all bits are set, which makes hasPendingBindings report true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ActivityAdSetupBindingImpl.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set here; hasPendingBindings treats any nonzero value as pending.
            mDirtyFlags = 1L;
        }
        // Asks the library to schedule executeBindings instead of running it at once.
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and drops the value; no member reads it.
        return true;
    }

    @SuppressWarnings({
        "unchecked",
        "cast"
    })
    private ActivityAdSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot order differs from the parent's parameter order. For example, slot 1, from the
        // first static put, becomes tvBack, and slot 2 becomes dividingBg.
        super(bindingComponent, root, 0, (View)bindings[2], (View)bindings[6], (ImageView)bindings[5], (LinearLayout)bindings[7], (LinearLayout)bindings[3], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[1], (TextView)bindings[4]);
        mboundView0 = (LinearLayout)bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding can later return it for
        // that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass once the fields are set.
        invalidateAll();
    }
}
