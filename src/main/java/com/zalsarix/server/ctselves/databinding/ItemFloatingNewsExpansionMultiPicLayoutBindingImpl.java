/*
 * Binds the three-picture news item whose root is a ConstraintLayout. mapBindings fills a
 * seven-slot array from the ids in sViewsWithIds, the private constructor casts the slots into the
 * base class fields, and invalidateAll then marks one binding pass as pending. The layout declares
 * nothing to observe, so executeBindings only clears mDirtyFlags, and setVariable and
 * onFieldChange change nothing.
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
import com.zalsarix.server.ctselves.function.weather.RImageView;

/**
 * This layout has no variables and no observed fields. Binding only captures the views, and
 * executeBindings has nothing to apply.
 */
public class ItemFloatingNewsExpansionMultiPicLayoutBindingImpl extends ItemFloatingNewsExpansionMultiPicLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Each value is a slot in the array built by mapBindings. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_news_pic1, 2);
        sViewsWithIds.put(R.id.iv_news_pic2, 3);
        sViewsWithIds.put(R.id.iv_news_pic3, 4);
        sViewsWithIds.put(R.id.tv_read_count, 5);
        sViewsWithIds.put(R.id.tv_news_date, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemFloatingNewsExpansionMultiPicLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFloatingNewsExpansionMultiPicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: pictures 1 to 3 come from
        // slots 2, 3 and 4, the date from slot 6, the read count from slot 5 and the title from
        // slot 1.
        super(bindingComponent, root, 0
            , (RImageView) bindings[2]
            , (RImageView) bindings[3]
            , (RImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind; that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables to track; any non-zero value counts as
                // pending.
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
        // Any id is accepted and its value dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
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
