/*
 * Binds a rating chat item layout to a RateItemViewModel. It finds the layout's views once,
 * watches the view model's rating-state LiveData, and routes clicks on two buttons back to the
 * view model. Setting a view model, a LiveData change or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and reapplies
 * only the parts they mark. The bits are 0x1 for a new rating-state value, 0x4 for a new view
 * model and 0x8 for a full rebind, so click listeners are attached only on a full rebind.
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
import com.fensanix.sdk.generated.callback.OnClickListener;

public class DgItemRatingBindingImpl extends DgItemRatingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.rating, 5);
        sViewsWithIds.put(R.id.icon_first, 6);
        sViewsWithIds.put(R.id.icon_second, 7);
        sViewsWithIds.put(R.id.icon_third, 8);
        sViewsWithIds.put(R.id.icon_fourth, 9);
        sViewsWithIds.put(R.id.icon_fifth, 10);
        sViewsWithIds.put(R.id.commentLayout, 11);
        sViewsWithIds.put(R.id.comment, 12);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DgItemRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array, one slot for each index from 0 to 12 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DgItemRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, slot 0, which holds the
        // rating-state LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.fensanix.sdk.ui.views.JivoRatingBar) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the tags by which these three views were found, so they no longer act as binding
        // markers.
        this.close.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.sendUserInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Marks a full rebind, so the first executeBindings attaches the click listeners and reads
        // the rating state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone already makes executeBindings redo both of
            // its parts.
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

    /**
     * Returns false for any id other than BR.viewModel, which tells the caller the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is inside the 0xd mask, so the next pass re-reads ratingState from the new
            // view model and moves the LiveData registration to it, while the listeners are left
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only slot registered, through updateLiveDataRegistration(0, ...)
                // in executeBindings, so any other id returns false and triggers nothing.
                return onChangeViewModelRatingState((androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.rating.RatingState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRatingState(LiveData<com.fensanix.sdk.model.repository.rating.RatingState> ViewModelRatingState, int fieldId) {
        // LiveData changes arrive with BR._all, and returning true tells the base class that a
        // rebind is needed.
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
            // Flags are copied and cleared under the lock, so a change that arrives while bindings
            // run sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fensanix.sdk.model.repository.rating.RatingState viewModelRatingState = null;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.rating.RatingState> viewModelRatingState1 = null;
        com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, so a new value, a new view model or a full rebind each re-read
        // the state. For example, after setViewModel only 0x4 is set, and 0x4 & 0xd = 0x4, so this
        // block runs while the listener block below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.ratingState
                    viewModelRatingState1 = viewModel.getRatingState();
                }
                // Called even with null, so a cleared view model drops the observation of the old
                // LiveData, and the state passed on then stays null.
                updateLiveDataRegistration(0, viewModelRatingState1);

            if (viewModelRatingState1 != null) {
                viewModelRatingState = viewModelRatingState1.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.close.setOnClickListener(mCallback2);
            this.sendUserInfo.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the whole root layout plus the state, which is null when there is no view
            // model or no value yet.
            com.fensanix.sdk.support.binding.AdaptersKt.ratingState(this.rootLayout, viewModelRatingState);
        }
    }

    /**
     * Reads mViewModel at click time, so a click goes to whichever view model is bound at that
     * moment, and with none bound the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Source 1 is mCallback2 on the close button, and source 2 is mCallback3 on
            // sendUserInfo.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendRate();
                }
                break;
            }
        }
    }
}
