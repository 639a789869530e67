/*
 * Keeps a row of the about list in step with its AboutItemViewModel. setViewModel and the change
 * callbacks of the three observable fields only set dirty bits and ask for a rebind.
 * executeBindings later takes those bits once and re-reads only the values behind them. It then
 * writes the results to the two TextViews, the update-mark View and the row's click listener. Each
 * pass re-registers the observed fields through updateRegistration, so replacing the view model
 * moves observation to the new model's fields. Dirty bits are read and written only under the
 * instance lock.
 */
package com.zalsarix.server.ctselves.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import about.viewmodel.AboutItemViewModel;

/**
 * Binds a row of the about list: title (tag binding_1) and subtitle (binding_2) follow
 * viewModel.title / viewModel.subtitle, the update mark (binding_3) is visible while
 * viewModel.updateVisible is true, and a click on the row calls viewModel.onItemClick.
 *
 * Dirty bits: 0x1 viewModel.title, 0x2 viewModel.subtitle, 0x4 viewModel.updateVisible changed,
 * 0x8 viewModel replaced, 0x10 everything (invalidateAll).
 */
public class ItemAboutBindingImpl extends ItemAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by its binding_N tag; the layout has no ids.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;
    /**
     * Created on first need and reused across passes. Only the view model it forwards to is
     * replaced.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    public ItemAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root LinearLayout, and 1 to 3 for the views tagged binding_1 to
        // binding_3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: 0 viewModel.title, 1 viewModel.subtitle, 2 viewModel.updateVisible.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, since it was only needed for lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view and clears the listener, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x18),
                // so this one bit forces every section to run.
                mDirtyFlags = 0x10L;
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
            setViewModel((AboutItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three fields and rebuild the listener,
            // because the old model's fields no longer apply.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is BR._all, the id ObservableField.set notifies with.
        if (fieldId != 0) {
            return false;
        }
        // Example: viewModel.getSubtitle().set("v2") arrives as localFieldId 1 and sets 0x2. 0x2
        // lies only inside the 0x1a mask, so the next pass rewrites just the subtitle text.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        // Local ids outside 0 to 2 were never registered by this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step. A change that lands during the pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelSubtitleGet = null;
        ObservableField<Boolean> viewModelUpdateVisible = null;
        int viewModelUpdateVisibleViewVISIBLEViewGONE = 0;
        View.OnClickListener viewModelOnItemClickListener = null;
        // Read once into a local so the whole pass works on one model, even if setViewModel runs
        // meanwhile.
        AboutItemViewModel viewModel = mViewModel;

        // 0x19 is 0x10, 0x8 and 0x1 combined: full invalidation, a new model, or a title change.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            // Runs even when the field is null. Registering null drops the listener on the
            // previous title field, so a replaced model stops triggering updates.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelSubtitle = viewModel.getSubtitle();
            }
            updateRegistration(1, viewModelSubtitle);
            if (viewModelSubtitle != null) {
                viewModelSubtitleGet = viewModelSubtitle.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelUpdateVisible = viewModel.getUpdateVisible();
            }
            updateRegistration(2, viewModelUpdateVisible);
            // safeUnbox turns a missing field or a null value into false. The mark is therefore
            // GONE unless the field holds true, and also GONE when there is no model.
            boolean visible = safeUnbox(viewModelUpdateVisible != null ? viewModelUpdateVisible.get() : null);
            viewModelUpdateVisibleViewVISIBLEViewGONE = visible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // This branch runs only with a non-null model, so setValue returns the shared
                // listener. With no model, the listener stays null and the row's click handler is
                // removed.
                viewModelOnItemClickListener = (((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            this.mboundView0.setOnClickListener(viewModelOnItemClickListener);
        }
        // Writes happen after all reads and use the values gathered above. A title is null when
        // the model or its field is missing.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setVisibility(viewModelUpdateVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Shared click listener that forwards row clicks to the model most recently given to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AboutItemViewModel value;
        public OnClickListenerImpl setValue(AboutItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the row's listener in the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the clicked row view to the view model. This requires setValue to have been
            // given a non-null model.
            this.value.onItemClick(arg0);
        }
    }
}
