/*
 * Locates the five TextViews of an inflated dialog_policy_guide_agree tree and passes them to
 * DialogPolicyGuideAgreeBinding. The public constructor has mapBindings fill a six-slot array from
 * sViewsWithIds. The private constructor reorders those slots into the superclass's argument
 * order, keeps the root ConstraintLayout and tags the root with this binding. The rebind methods
 * share only mDirtyFlags: invalidateAll sets it and schedules a pass, executeBindings clears it
 * and hasPendingBindings reads it.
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

/**
 * This layout has no variables and no observed fields. Binding only captures the views, and
 * executeBindings has nothing to apply.
 */
public class DialogPolicyGuideAgreeBindingImpl extends DialogPolicyGuideAgreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Layout order sets slots 1 to 5, so the private constructor must pick each view by its
        // slot, not by its position.
        sViewsWithIds.put(R.id.content_policy, 1);
        sViewsWithIds.put(R.id.perm_policy, 2);
        sViewsWithIds.put(R.id.iv_hint_content, 3);
        sViewsWithIds.put(R.id.action_agree, 4);
        sViewsWithIds.put(R.id.action_disagree, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogPolicyGuideAgreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPolicyGuideAgreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, action_agree is slot 4 and becomes the first argument, actionAgree;
        // content_policy, slot 1, becomes the third.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Begins with one pending pass, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; one bit suffices because nothing else is
                // tracked.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view gets a bound value; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
