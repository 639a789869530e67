/*
 * A concrete binding for the safety optimisation layout, with no variables or observed data.
 * mapBindings fills a nine-entry array, with the NestedScrollView root at slot 0 and eight
 * id-mapped views at slots 1 to 8. The private constructor casts those slots by index into the
 * parent's fields. Rebinding only sets and clears a single dirty flag.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.safetyopt.KSafetyInfoGroupView;
import com.zalsarix.server.ctselves.widget.KCommonTitleBar;

public class AppActivitySafetyOptBindingImpl extends AppActivitySafetyOptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so only id lookups are needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry's slot must match the index that the private constructor casts. For example,
        // slot 5 becomes flAdsContainer and slot 4 becomes tvGrade.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131297855, 2);
        sViewsWithIds.put(2131297841, 3);
        sViewsWithIds.put(2131298451, 4);
        sViewsWithIds.put(2131296672, 5);
        sViewsWithIds.put(2131297845, 6);
        sViewsWithIds.put(2131296790, 7);
        sViewsWithIds.put(2131296789, 8);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public AppActivitySafetyOptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppActivitySafetyOptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to fit the parent's parameter order: slot 8 becomes
        // itemInfo and slot 7 becomes itemSafe.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (KSafetyInfoGroupView) bindings[8]
            , (KSafetyInfoGroupView) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LottieAnimationView) bindings[2]
            , (KCommonTitleBar) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings.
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
        // No field is observed, so no change is ever handled.
        return false;
    }


    @Override
    public void executeBindings() {
        // There are no expressions, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
