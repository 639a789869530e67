/*
 * Keeps the feedback layout and a FeedBackViewModel in step: setters and field-change callbacks
 * set dirty bits under the lock, requestRebind schedules executeBindings, and executeBindings
 * takes the bits and updates only the views they cover. Typed text flows back through the two
 * InverseBindingListeners into the view model's ObservableFields, whose notifications set bits
 * again and start another pass. The click listeners are cached objects reused across passes; only
 * the view model they point to changes.
 */
package com.zalsarix.server.ctselves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.about.viewmodel.FeedBackViewModel;

/**
 * Binds the feedback form to its FeedBackViewModel: etContent and etContacts follow
 * viewModel.etContent / viewModel.etContact both ways, btnSend calls submitFeedBack and tvBack
 * calls goBack.
 *
 * Dirty bits: 0x1 viewModel.etContent changed, 0x2 viewModel.etContact changed, 0x4 viewModel
 * replaced, 0x8 everything (invalidateAll).
 */
public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slot 0 is the root, and slots 1 to
        // 4 are tv_back, et_content, et_contacts and btn_send, matching the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.et_contacts, 3);
        sViewsWithIds.put(R.id.btn_send, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Cached so that each rebind reuses one listener object; setValue only swaps the view model it
     * calls.
     */
    @Nullable
    private OnClickListenerImpl mViewModelSubmitFeedBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelGoBackAndroidViewViewOnClickListener;

    // Inverse of etContent: the typed text goes back into viewModel.etContent.
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            FeedBackViewModel viewModel = mViewModel;
            // When no view model or field is bound, the typed text is dropped.
            if (viewModel != null) {
                ObservableField<String> viewModelEtContent = viewModel.getEtContent();
                if (viewModelEtContent != null) {
                    viewModelEtContent.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse of etContacts: the typed text goes back into viewModel.etContact.
    private InverseBindingListener etContactsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContacts);
            FeedBackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEtContact = viewModel.getEtContact();
                if (viewModelEtContact != null) {
                    viewModelEtContact.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * 5 is the slot count: the root plus the four views with ids.
     */
    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: 0 viewModel.etContent, 1 viewModel.etContact.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings covers every view, including the text
        // watchers that only a full pass attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already covers every other bit.
                mDirtyFlags = 0x8L;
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
            setViewModel((FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // etContent and 1 for etContact. Returning true marks the change as one that needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEtContact((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtContent(ObservableField<String> ViewModelEtContent, int fieldId) {
        // 0 is BR._all, the id ObservableField.set notifies with.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtContact(ObservableField<String> ViewModelEtContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelEtContent = null;
        String viewModelEtContentGet = null;
        ObservableField<String> viewModelEtContact = null;
        String viewModelEtContactGet = null;
        View.OnClickListener viewModelSubmitFeedBackListener = null;
        View.OnClickListener viewModelGoBackListener = null;
        FeedBackViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together. For example, replacing the view model sets 0x4,
            // and 0x4 & 0xd is nonzero, so the content is read again; a contact change sets 0x2,
            // and 0x2 & 0xd is 0, so the content is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelEtContent = viewModel.getEtContent();
                }
                // Moves the observer from the previous field to this one, or drops it when the
                // field is null, so later set calls on it reach onFieldChange in slot 0.
                updateRegistration(0, viewModelEtContent);
                if (viewModelEtContent != null) {
                    viewModelEtContentGet = viewModelEtContent.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 together.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelEtContact = viewModel.getEtContact();
                }
                updateRegistration(1, viewModelEtContact);
                if (viewModelEtContact != null) {
                    viewModelEtContactGet = viewModelEtContact.get();
                }
            }
            // 0xc is 0x4 and 0x8 together: the listeners depend only on which view model is bound,
            // not on text changes.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // With a null view model both listeners stay null, and the setOnClickListener
                    // calls below clear the clicks.
                    viewModelSubmitFeedBackListener = (((mViewModelSubmitFeedBackAndroidViewViewOnClickListener == null) ? (mViewModelSubmitFeedBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSubmitFeedBackAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelGoBackListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnSend.setOnClickListener(viewModelSubmitFeedBackListener);
            this.tvBack.setOnClickListener(viewModelGoBackListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setText leaves the view alone when the text is unchanged, so typing keeps its cursor.
            TextViewBindingAdapter.setText(this.etContacts, viewModelEtContactGet);
        }
        // No other pass touches the watchers, so they remain attached between passes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etContacts, null, null, null, etContactsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etContent, viewModelEtContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FeedBackViewModel value;
        public OnClickListenerImpl setValue(FeedBackViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the views get no listener instead of one that
            // would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here, because setValue hands this listener out only after a
            // non-null view model is set.
            this.value.submitFeedBack(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FeedBackViewModel value;
        public OnClickListenerImpl1 setValue(FeedBackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.goBack(arg0);
        }
    }
}
