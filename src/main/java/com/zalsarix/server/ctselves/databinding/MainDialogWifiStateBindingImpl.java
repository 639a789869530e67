/*
 * Concrete binding for the wifi state dialog: mapBindings walks the tree into fifteen slots, slot
 * 0 being the FrameLayout root and slots 1 to 14 the children listed in sViewsWithIds. The private
 * constructor casts each slot into the matching base field, tags the root with this binding and
 * marks it dirty. mDirtyFlags moves from -1 at construction, to 1 in invalidateAll, to 0 in
 * executeBindings, and hasPendingBindings reports whether it is nonzero. No variables or observed
 * fields are handled.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainDialogWifiStateBindingImpl extends MainDialogWifiStateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // Maps fourteen view ids to slots 1 to 14; the mapBindings size of 15 is one more than the
        // highest slot, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296756, 1);
        sViewsWithIds.put(2131298559, 2);
        sViewsWithIds.put(2131298383, 3);
        sViewsWithIds.put(2131296759, 4);
        sViewsWithIds.put(2131298556, 5);
        sViewsWithIds.put(2131298557, 6);
        sViewsWithIds.put(2131296757, 7);
        sViewsWithIds.put(2131298281, 8);
        sViewsWithIds.put(2131298280, 9);
        sViewsWithIds.put(2131296758, 10);
        sViewsWithIds.put(2131296390, 11);
        sViewsWithIds.put(2131298055, 12);
        sViewsWithIds.put(2131298415, 13);
        sViewsWithIds.put(2131296360, 14);
    }

    public MainDialogWifiStateBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending flag only; nothing is written to views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes so a concurrent invalidateAll is not missed.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 before requestRebind keeps hasPendingBindings true until the rebind runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any change is ignored.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id and keeps no value.
        return true;
    }

    private MainDialogWifiStateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow field order, not slot order: adContainer takes slot 14, averageSped 11,
        // icClose 1, icSignal 7, icSpeed 10, icWifi 4, netSpeed 12, signalLevel 9, signalStrong 8,
        // topBg 3, tvActionBut 13, wifiLink 5, wifiLinkName 6 and wifiTitle 2.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[14], (TextView) bindings[11], (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[4], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[8], (View) bindings[3], (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root tag before setRootTag stores this binding there; invalidateAll then
        // swaps the -1 flag for 1 and requests a rebind.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
