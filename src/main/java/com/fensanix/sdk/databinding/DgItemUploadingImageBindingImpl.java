/*
 * Binds one uploading-image chat item. It watches a single LiveData, the view model's upload
 * state, and pushes that state's current value into the media container through an image-loading
 * adapter. Setting a view model, or a change in that LiveData, raises a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then clears the flags under the lock, fetches the state
 * again, moves the observer registration to it and calls the adapter. The view holder variable is
 * only stored.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensanix.sdk.BR;

@SuppressWarnings("unchecked")
public class DgItemUploadingImageBindingImpl extends DgItemUploadingImageBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings binds only this
     * layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots in the array that mapBindings fills. Slots 0 and 1, the root and
        // the media container, have no entry here. They are found through their binding tags,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fensanix.sdk.R.id.cardView, 2);
        sViewsWithIds.put(com.fensanix.sdk.R.id.placeholder, 3);
        sViewsWithIds.put(com.fensanix.sdk.R.id.image, 4);
        sViewsWithIds.put(com.fensanix.sdk.R.id.progress, 5);
        sViewsWithIds.put(com.fensanix.sdk.R.id.status, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DgItemUploadingImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: slots 0 through 6, enough for the highest
        // index, 6, used by the status view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DgItemUploadingImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the one LiveData registered at local id 0 in
        // executeBindings. The casts follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags used to locate these views during mapping. setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mediaContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the rebind-everything bit, so the first
        // executeBindings reads the state and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 3 alone already passes the 0xd mask
                // checked in executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work means only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewHolder) variable);
        }
        else {
            // Any id other than viewModel and view returns false, which tells the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is inside the 0xd mask, so the next pass fetches the state LiveData from the
            // new view model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setView(@Nullable com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewHolder View) {
        // Stored without raising a dirty bit or requesting a rebind, so assigning it causes no
        // work in executeBindings.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state LiveData registered in executeBindings. Any other id
                // returns false, and no rebind follows.
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.upload.FileState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.upload.FileState> ViewModelState, int fieldId) {
        // LiveData changes are reported with BR._all. Returning true makes the base class schedule
        // a rebind, and bit 0 makes executeBindings read the value again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are copied and zeroed under the lock before any reading. A state change
            // that lands while the views update therefore sets fresh bits and causes another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.fensanix.sdk.model.repository.upload.FileState viewModelStateValue = null;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.upload.FileState> viewModelState = null;
        com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
                // Runs even when viewModelState is null. Registering null drops the observer from
                // a previous view model's LiveData, so a replaced model stops causing rebinds.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }
            }

        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a state change alone gives dirtyFlags 0x1, and 0x1 & 0xd is nonzero, so the
            // adapter runs. With a null view model, or a LiveData holding no value yet, the
            // adapter receives null.
            com.fensanix.sdk.support.binding.AdaptersKt.clientImageLoader(this.mediaContainer, viewModelStateValue);
        }
    }
    // bit 0: viewModel.state, bit 2: viewModel, bit 3: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
