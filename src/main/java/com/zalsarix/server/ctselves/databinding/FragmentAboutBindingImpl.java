/*
 * Binds the about layout: mapBindings collects the root, the installed-days TextView and the
 * iv_logo and rv_list views into slots, and the TextView follows an ObservableField<String> taken
 * from the view model. Setters and field callbacks only set dirty bits under the object lock and
 * call requestRebind. executeBindings later takes and clears those bits, rereads the field and
 * writes the text. setViewModel always sets 0x2, which the 0x7 mask in executeBindings catches, so
 * a new view model leads to the field being registered again.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.about.viewmodel.AboutViewModel;

/**
 * Shows viewModel.installedDays in the TextView tagged binding_1 and follows its changes.
 *
 * Dirty bits: 0x1 viewModel.installedDays changed, 0x2 viewModel replaced, 0x4 everything
 * (invalidateAll).
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the installed-days TextView, found by its tag binding_1.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the tagged TextView, so the highest slot is 3 and
        // mapBindings gets 4 entries.
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: 0 viewModel.installedDays.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags such as binding_1 only locate views while mapping, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The 0x4 bit makes the first pass write the text even with no view model set; in that
        // case the TextView receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 1 is the id of the variable "viewModel" (the mapper's BR table).
        if (1 == variableId) {
            setViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id returns false and asks
                // for nothing.
                return onChangeViewModelInstalledDays((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstalledDays(ObservableField<String> ViewModelInstalledDays, int fieldId) {
        // 0 is BR._all, the id ObservableField.set notifies with.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind; any other property id
            // returns false.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step, so a change that arrives while the
            // views update sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelInstalledDays = null;
        String viewModelInstalledDaysGet = null;
        AboutViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelInstalledDays = viewModel.getInstalledDays();
            }
            // Moves observer slot 0 onto the current field. With null (no view model, or
            // getInstalledDays returns null) the old registration is dropped, so a replaced view
            // model stops driving this view.
            updateRegistration(0, viewModelInstalledDays);
            if (viewModelInstalledDays != null) {
                viewModelInstalledDaysGet = viewModelInstalledDays.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a field holding "35" gives the text "35", and a null view model gives null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelInstalledDaysGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
