/*
 * Concrete binding for the detail layout. The constructor collects thirteen views, the root plus
 * twelve tagged ones, into an array by walking the tree once, hands twelve of them to the parent
 * in its parameter order and keeps the root ConstraintLayout itself. Rebinding is tracked by one
 * dirty-flag word that invalidateAll sets and executeBindings clears without touching any view,
 * because no fields are observed.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.R;

public class AppActivityNetworkDetailBindingImpl extends AppActivityNetworkDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow layout order while slot 0 is the root, which is why mapBindings
        // below is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131297839, 2);
        sViewsWithIds.put(2131296676, 3);
        sViewsWithIds.put(2131298443, 4);
        sViewsWithIds.put(2131296675, 5);
        sViewsWithIds.put(2131298430, 6);
        sViewsWithIds.put(2131297842, 7);
        sViewsWithIds.put(2131298455, 8);
        sViewsWithIds.put(2131298192, 9);
        sViewsWithIds.put(2131296672, 10);
        sViewsWithIds.put(2131298428, 11);
        sViewsWithIds.put(2131298534, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppActivityNetworkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppActivityNetworkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes follow the table, not the parameter order, e.g. the first parameter, a
        // FrameLayout, is slot 10 and the bottom button is slot 11, so both lists must change
        // together.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zalsarix.server.ctselves.widget.KCommonTitleBar) bindings[1]
            , (com.zalsarix.server.ctselves.function.networkdetail.KNetworkDetailBottomBtn) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag so setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind as pending; hasPendingBindings reports true until
                // executeBindings resets the word to 0.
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
        // Returns false for every change because the parent was constructed with zero local
        // fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written during a rebind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
