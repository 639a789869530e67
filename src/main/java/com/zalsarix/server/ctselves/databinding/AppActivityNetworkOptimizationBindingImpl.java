/*
 * Concrete binding for the optimization layout. Its constructor gathers eleven views, the root
 * plus ten tagged ones, by one tree walk and passes all of them to the parent, including the root,
 * which becomes the parent's root field, so there is no separate root field here. A single
 * dirty-flag word marks pending rebinds, and a rebind pass only clears it.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.R;

public class AppActivityNetworkOptimizationBindingImpl extends AppActivityNetworkOptimizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ten ids take slots 1 to 10, which is why mapBindings is asked
        // for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131297855, 2);
        sViewsWithIds.put(2131296674, 3);
        sViewsWithIds.put(2131298192, 4);
        sViewsWithIds.put(2131296733, 5);
        sViewsWithIds.put(2131296678, 6);
        sViewsWithIds.put(2131296818, 7);
        sViewsWithIds.put(2131298488, 8);
        sViewsWithIds.put(2131298487, 9);
        sViewsWithIds.put(2131296735, 10);
    }

    public AppActivityNetworkOptimizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppActivityNetworkOptimizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the root parameter, so the root view is set up by the parent constructor;
        // the other casts follow the table, e.g. the Lottie view is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalsarix.server.ctselves.widget.KCommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // this.root is the ConstraintLayout field from slot 0, while the bare root on the next
        // line is the constructor parameter; both are the inflated root, and its tag must be
        // cleared before setRootTag stores this binding there.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit stands for a full invalidate; requestRebind schedules
                // executeBindings, which resets the word to 0.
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
        // Always false since the parent was given zero local fields to observe.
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
