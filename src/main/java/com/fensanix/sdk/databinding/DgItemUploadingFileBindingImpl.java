/*
 * Drives the uploading-file item from four LiveData fields of its view model: time, isError, state
 * and fileName. Each field is observed in its own slot, 0 to 3, with dirty bit 0x1, 0x2, 0x4 or
 * 0x8. A new view model sets 0x20 and invalidateAll sets 0x40. Both bits are in every group mask,
 * so either one refreshes all four groups, while a single LiveData change refreshes only its own
 * group. executeBindings reads the values first and then writes them to the views. The isError
 * value sets three things at once: picture visibility, progress bar visibility and the status
 * icon.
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

public class DgItemUploadingFileBindingImpl extends DgItemUploadingFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mediaContainer, 7);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DgItemUploadingFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, with slot 0 holding the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DgItemUploadingFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.fileName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picture.setTag(null);
        this.progressBar.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        this.uploadState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone makes every group run, since each group mask contains it.
            mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts both BR.view and BR.viewModel, and any other id returns false.
        if (BR.view == variableId) {
            setView((com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewHolder View) {
        // Stores the holder without touching mDirtyFlags or requesting a rebind, so nothing on
        // screen changes from this call.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in all four group masks, so the next pass re-reads every LiveData on the new
            // view model and re-registers each one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // time, 1 is isError, 2 is state and 3 is fileName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelIsError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.upload.FileState>) object, fieldId);
            case 3 :
                return onChangeViewModelFileName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTime(LiveData<java.lang.Long> ViewModelTime, int fieldId) {
        // LiveData changes arrive as BR._all, and each handler sets only its own bit so that only
        // its field is redrawn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(LiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<com.fensanix.sdk.model.repository.upload.FileState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileName(LiveData<java.lang.String> ViewModelFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so updates that arrive mid-pass mark a new
        // pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long viewModelTime = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelTime1 = null;
        java.lang.Boolean viewModelIsError = null;
        com.fensanix.sdk.model.repository.upload.FileState viewModelState = null;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.upload.FileState> viewModelState1 = null;
        com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable statusDrawable = null;
        int progressBarAndroidVisibilityViewModelIsErrorAndroidVisibilityINVISIBLEAndroidVisibilityVISIBLE = 0;
        java.lang.String viewModelFileName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFileName1 = null;
        int pictureAndroidVisibilityViewModelIsErrorAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        boolean viewModelIsError1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsError2 = null;

        // 0x6f is the union of the four group masks below, so all reads are skipped when none of
        // their bits is set.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x61 = 0x40 | 0x20 | 0x1, which covers a full rebind, a new view model or a new time
            // value.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime1 = viewModel.getTime();
                }
                // Called with null when there is no view model, which drops any earlier time
                // observation.
                updateLiveDataRegistration(0, viewModelTime1);

                if (viewModelTime1 != null) {
                    // read viewModel.time.getValue()
                    viewModelTime = viewModelTime1.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError2 = viewModel.isError();
                }
                updateLiveDataRegistration(1, viewModelIsError2);

                if (viewModelIsError2 != null) {
                    // read viewModel.isError.getValue()
                    viewModelIsError = viewModelIsError2.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // counts as not failed.
                viewModelIsError1 = ViewDataBinding.safeUnbox(viewModelIsError);
                if((dirtyFlags & 0x62L) != 0) {
                    // True gives picture VISIBLE, progress bar INVISIBLE (which still keeps its
                    // space) and the error icon. False gives picture GONE, progress bar VISIBLE
                    // and the sending icon.
                    if(viewModelIsError1) {
                            dirtyFlags |= 0x1500L;
                    }
                    else {
                            dirtyFlags |= 0xa80L;
                    }
                }

                // read viewModel.isError.getValue() ? View.VISIBLE : View.GONE
                pictureAndroidVisibilityViewModelIsErrorAndroidVisibilityVISIBLEAndroidVisibilityGONE = (viewModelIsError1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.isError.getValue() ? View.INVISIBLE : View.VISIBLE
                progressBarAndroidVisibilityViewModelIsErrorAndroidVisibilityINVISIBLEAndroidVisibilityVISIBLE = (viewModelIsError1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read viewModel.isError.getValue() ? AppCompatResources.getDrawable(status.getContext(), R.drawable.jivo_sdk_vic_message_status_error) :  AppCompatResources.getDrawable(status.getContext(), R.drawable.jivo_sdk_vic_message_status_sending)
                statusDrawable = (viewModelIsError1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(status.getContext(), R.drawable.jivo_sdk_vic_message_status_error)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(status.getContext(), R.drawable.jivo_sdk_vic_message_status_sending));
            }
            // 0x64 = 0x40 | 0x20 | 0x4, the group for the upload state.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                }
                updateLiveDataRegistration(2, viewModelState1);

                if (viewModelState1 != null) {
                    // read viewModel.state.getValue()
                    viewModelState = viewModelState1.getValue();
                }
            }
            // 0x68 = 0x40 | 0x20 | 0x8, the group for the file name.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fileName
                    viewModelFileName1 = viewModel.getFileName();
                }
                updateLiveDataRegistration(3, viewModelFileName1);

                if (viewModelFileName1 != null) {
                    // read viewModel.fileName.getValue()
                    viewModelFileName = viewModelFileName1.getValue();
                }
            }
        }
        // In the write phase, each update repeats the mask of the read group that produced its
        // value, so a view is touched only when that value was just recomputed.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, viewModelFileName);
        }
        // The three updates share the isError group, so they always change together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.picture.setVisibility(pictureAndroidVisibilityViewModelIsErrorAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.progressBar.setVisibility(progressBarAndroidVisibilityViewModelIsErrorAndroidVisibilityINVISIBLEAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.status, statusDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null time, from a missing view model or value, is passed to the adapter as it is.
            com.fensanix.sdk.support.binding.AdaptersKt.setTime(this.time, viewModelTime);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null state is likewise handed to setUploadState unchanged.
            com.fensanix.sdk.support.binding.AdaptersKt.setUploadState(this.uploadState, viewModelState);
        }
    }
}
