package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;

/**
 * Binds a client file message: the file name, the file's loading state on the bubble and the
 * time. In mDirtyFlags, 0x1 to 0x4 track the three LiveData fields, 0x8 the holder, 0x10 the view
 * model and 0x20 a full rebind.
 */
public class DgItemClientFileBindingImpl extends DgItemClientFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold views found only by id. Slots 1 to 3 are the bound views and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.picture, 4);
        sViewsWithIds.put(R.id.action, 5);
        sViewsWithIds.put(R.id.status, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DgItemClientFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root at 0, bound views at 1 to 3 and id-only
        // views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DgItemClientFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, ids 0 to 2 in onFieldChange. The view arguments
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.bubble.setTag(null);
        this.fileName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Marks everything pending so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask in executeBindings (0x31, 0x32, 0x34), so this single
                // bit forces a full pass.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not declare.
        if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every field mask, so a new view model makes the next pass reread and
     * re-register all three LiveData fields.
     */
    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Nothing in executeBindings reads mView, so the holder is stored without touching mDirtyFlags
     * or requesting a rebind.
     */
    public void setView(@Nullable com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewHolder View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is time, 1 state and 2 fileName. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState>) object, fieldId);
            case 2 :
                return onChangeViewModelFileName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.Long> ViewModelTime, int fieldId) {
        // Only whole-value LiveData notifications (BR._all) set the bit, and a true result asks
        // the caller for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState> ViewModelState = null;
        com.fensanix.sdk.model.repository.media.MediaItemState viewModelStateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelFileName = null;
        java.lang.String viewModelFileNameValue = null;
        // Read once, so every field in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Long> ViewModelTime = null;
        java.lang.Long viewModelTimeValue = null;

        // 0x37 covers bits 0 to 2, 4 and 5 but not 0x8, the holder bit.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        ViewModelTime = viewModel.getTime();
                    }
                    // This runs even for a null LiveData, so a null view model replaces the
                    // previous registration in slot 0.
                    updateLiveDataRegistration(0, ViewModelTime);


                    if (ViewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeValue = ViewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        ViewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, ViewModelState);


                    if (ViewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = ViewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fileName
                        ViewModelFileName = viewModel.getFileName();
                    }
                    updateLiveDataRegistration(2, ViewModelFileName);


                    if (ViewModelFileName != null) {
                        // read viewModel.fileName.getValue()
                        viewModelFileNameValue = ViewModelFileName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The loading state can be null; clientFileLoader gets it as it is.
            com.fensanix.sdk.support.binding.AdaptersKt.clientFileLoader(this.bubble, viewModelStateValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives null when there is no view model or no file name yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, viewModelFileNameValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setTime receives a boxed Long that is null until the time LiveData has a value.
            com.fensanix.sdk.support.binding.AdaptersKt.setTime(this.time, viewModelTimeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.fileName
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
