/*
 * Renders a disconnection notice. executeBindings reads the view model's code and reason LiveData
 * and formats them into the chat_system_disconnected string on the message view. A change to
 * either LiveData or to the model sets bits in mDirtyFlags, and a later executeBindings consumes
 * them. Both values are re-read together on every pass, because every trigger shares one mask.
 */
package com.fensanix.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;

public class DgItemEventBindingImpl extends DgItemEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /* flag mapping
        flag 0 (0x1L): viewModel.reason
        flag 1 (0x2L): viewModel.code
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public DgItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull android.view.View view) {
        // One slot is enough because the root view itself is message, held at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private DgItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull android.view.View root,
                                   @NonNull Object[] bindings) {
        // 2 observed LiveData slots: 0 for reason and 1 for code.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone falls inside mask 0x1b, so the next pass recomputes the text.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.event.EventItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.event.EventItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x1b, so setting a new model, including null, refreshes the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReason((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReason(androidx.lifecycle.LiveData<java.lang.String> ViewModelReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReasonGetValue = null;
        com.fensanix.sdk.ui.chat.items.event.EventItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReason = null;
        java.lang.String viewModelCodeGetResourcesGetStringChatSystemDisconnectedViewModelCodeGetValueViewModelReasonGetValue = null;
        java.lang.Integer viewModelCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCode = null;

        // 0x1b is reason, code, model and full refresh together. Any one of them recomputes the
        // whole string, since the text depends on both values.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.getReason();
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // With a null model both slots are registered with null and both format arguments
                // stay null.
                updateLiveDataRegistration(0, viewModelReason);
                updateLiveDataRegistration(1, viewModelCode);


                if (viewModelReason != null) {
                    // read viewModel.reason.getValue()
                    viewModelReasonGetValue = viewModelReason.getValue();
                }
                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }


                // read message.getResources().getString(R.string.chat_system_disconnected, viewModel.code.getValue(), viewModel.reason.getValue())
                viewModelCodeGetResourcesGetStringChatSystemDisconnectedViewModelCodeGetValueViewModelReasonGetValue = message.getResources().getString(R.string.chat_system_disconnected, viewModelCodeGetValue, viewModelReasonGetValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelCodeGetResourcesGetStringChatSystemDisconnectedViewModelCodeGetValueViewModelReasonGetValue);
        }
    }
}
