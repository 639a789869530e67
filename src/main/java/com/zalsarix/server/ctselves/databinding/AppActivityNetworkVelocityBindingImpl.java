/*
 * Binds the network velocity screen to a KNetworkVelocityViewModel and keeps one TextView in step
 * with two of its LiveData values. The constructor maps the inflated tree into an eight-slot
 * array, registers the included header binding and marks everything dirty. setVm and the LiveData
 * callbacks in onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, re-reads only the values whose bits are set, pushes them into the
 * TextView's text and visibility, and finally runs the header's own bindings. Every read or write
 * of mDirtyFlags is done while synchronized on this.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.networkvelocity.KNetworkVelocityViewModel;
import com.zalsarix.server.ctselves.widget.KCommonTitleBar;

public class AppActivityNetworkVelocityBindingImpl extends AppActivityNetworkVelocityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of eight matches the slot count passed to mapBindings. The include sits inside
        // the view at slot 1 and lands at slot 3, which the constructor casts to
        // AppLayoutNetworkVelocityBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"app_layout_network_velocity"},
            new int[] {3},
            new int[] {2131492932});
        // Views that carry an id but no binding expression are placed by this id-to-slot map,
        // which fills slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131297859, 5);
        sViewsWithIds.put(2131297858, 6);
        sViewsWithIds.put(2131298428, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public AppActivityNetworkVelocityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array that the private constructor reads by fixed index, so the
        // slot numbers in the static block and the casts below must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppActivityNetworkVelocityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three sources handled in onFieldChange: header
        // (0), mLoadingDes (1) and mLoadingVisibility (2).
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[1]
            , (AppLayoutNetworkVelocityBinding) bindings[3]
            , (LottieAnimationView) bindings[6]
            , (LottieAnimationView) bindings[5]
            , (KCommonTitleBar) bindings[4]
            , (TextView) bindings[7]
            );
        this.flResult.setTag(null);
        // Registers header as a child binding of this one.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which no setter sets. It is part of the masks 0x1a
                // (0x10|0x8|0x2) and 0x1c (0x10|0x8|0x4), so this value forces both LiveData
                // branches in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // header keeps its own dirty flags, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding can be clean while header still has work, and that case also counts as
        // pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the vm id returns false, which tells the caller that this layout has
        // no such variable.
        boolean variableSet = true;
        // 2 is the id of the "vm" variable
        if (2 == variableId) {
            setVm((KNetworkVelocityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable KNetworkVelocityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in both masks 0x1a and 0x1c, so a new vm makes executeBindings re-read and
            // re-register both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 2 that setVariable accepts for vm.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // header gets the same owner, so the LiveData observers it holds follow the same
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 match the updateLiveDataRegistration calls in executeBindings. A true result
        // marks the change as handled and asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((AppLayoutNetworkVelocityBinding) object, fieldId);
            case 1 :
                return onChangeVmMLoadingDes((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeVmMLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "any property changed"
    private boolean onChangeHeader(AppLayoutNetworkVelocityBinding Header, int fieldId) {
        // Flag 0x1 is outside the masks 0x1a and 0x1c, so a header change leaves the TextView
        // alone and only leads to executeBindingsOn(header).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMLoadingDes(MutableLiveData<Integer> VmMLoadingDes, int fieldId) {
        // Flag 0x2 is inside mask 0x1a only, so only the text branch re-runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMLoadingVisibility(MutableLiveData<Integer> VmMLoadingVisibility, int fieldId) {
        // Flag 0x4 is inside mask 0x1c only, so only the visibility branch re-runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and zeroed under the lock. A change that arrives while binding is
        // running then sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer vmMLoadingDesGetValue = null;
        LiveData<Integer> vmMLoadingDes = null;
        KNetworkVelocityViewModel vm = mVm;
        LiveData<Integer> vmMLoadingVisibility = null;
        Integer vmMLoadingVisibilityGetValue = null;

        // 0x1e covers flags 1 to 4. Example: after setVm the value is 0x8; 0x8 & 0x1a and 0x8 &
        // 0x1c are both non-zero, so both blocks run.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.mLoadingDes
                        vmMLoadingDes = vm.getMLoadingDes();
                    }
                // Points field 1's observation at the current LiveData so its later changes reach
                // onFieldChange case 1. This runs even when vm is null, and then passes null.
                updateLiveDataRegistration(1, vmMLoadingDes);


                if (vmMLoadingDes != null) {
                    // read vm.mLoadingDes.getValue()
                    vmMLoadingDesGetValue = vmMLoadingDes.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.mLoadingVisibility
                        vmMLoadingVisibility = vm.getMLoadingVisibility();
                    }
                // Does the same for field 2, whose later changes reach onFieldChange case 2.
                updateLiveDataRegistration(2, vmMLoadingVisibility);


                if (vmMLoadingVisibility != null) {
                    // read vm.mLoadingVisibility.getValue()
                    vmMLoadingVisibilityGetValue = vmMLoadingVisibility.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox yields 0 for a null value. The int goes to TextView.setText(int), which
            // reads it as a string resource id.
            this.mboundView2.setText(ViewDataBinding.safeUnbox(vmMLoadingDesGetValue));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null value unboxes to 0, which equals View.VISIBLE.
            this.mboundView2.setVisibility(ViewDataBinding.safeUnbox(vmMLoadingVisibilityGetValue));
        }
        // Runs on every pass, whatever flags are set, so header flushes its own pending bindings
        // after this layout's views.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): vm.mLoadingDes
        flag 2 (0x4L): vm.mLoadingVisibility
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
