/*
 * Shows an unsupported-message item by formatting the view model's message LiveData into a
 * resource string and setting it on the description view. The dirty bits are 0x1 for a new message
 * value, 0x4 for a new view model and 0x8 for a full rebind. executeBindings reruns its single
 * step when any of these bits is set.
 */
package com.fensanix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;

public class DgItemUnsupportedBindingImpl extends DgItemUnsupportedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.error, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    private long mDirtyFlags = -1L;

    public DgItemUnsupportedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DgItemUnsupportedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the message LiveData.
        super(bindingComponent, root, 1
                , (com.fensanix.sdk.ui.views.ExpandableTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.description.setTag(null);
        this.messageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside the 0xd mask, so the first pass after construction sets the
            // description.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Makes the next executeBindings read message from the new view model and register
            // slot 0 on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other id is ignored.
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a message change during the pass is kept for the next
            // pass rather than wiped.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageDescriptionResourcesGetStringRViewModelMessage = null;
        com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMessage1 = null;

        // 0xd = 0x1 | 0x4 | 0x8, so any of the three bits triggers a re-read and a text update.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Passing null when there is no view model stops observing the previous message.
                updateLiveDataRegistration(0, viewModelMessage);

            if (viewModelMessage != null) {
                // read viewModel.message.getValue()
                viewModelMessage1 = viewModelMessage.getValue();
            }

                // Runs whenever this block runs, even with a null message, so the description gets
                // the formatted string with null as its argument rather than being left unchanged.
                viewModelMessageDescriptionResourcesGetStringRViewModelMessage = this.description.getResources().getString(R.string.unsupported_message_description, viewModelMessage1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by the same mask, so it runs exactly when the string above was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelMessageDescriptionResourcesGetStringRViewModelMessage);
        }
    }
}
