/*
 * Fills ActivityAntiVirusBinding with its two views via a view-id-to-slot map and keeps a dirty
 * flag for the rebind cycle. The layout has no variables or observed fields, so executeBindings
 * only clears the flag.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.KCommonTitleBar;

@SuppressWarnings("unchecked")
public class ActivityAntiVirusBindingImpl extends ActivityAntiVirusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static  {
        sViewsWithIds.put(2131298542, 1);
        sViewsWithIds.put(2131296673, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so a rebind is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAntiVirusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ActivityAntiVirusBindingImpl.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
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
            mDirtyFlags = 1L;
        }
        // Defers the work, since requestRebind schedules executeBindings rather than calling it
        // directly.
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @SuppressWarnings({
        "unchecked",
        "cast"
    })
    private ActivityAntiVirusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 2 becomes flContainer and slot 1 becomes viewTitle, the reverse of the order in the
        // static block.
        super(bindingComponent, root, 0, (FrameLayout)bindings[2], (KCommonTitleBar)bindings[1]);
        // The root is expected to be a ConstraintLayout; any other root type makes this cast
        // throw.
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        // Links root to this binding so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }
}
