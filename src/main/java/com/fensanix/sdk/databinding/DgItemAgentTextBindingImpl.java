/*
 * Binds one agent text-message row: it feeds an AgentTextItemViewModel's time, label visibility,
 * agent, name and avatar-visibility LiveData into the agent-name, avatar, label and time views.
 * Setting the view model or a LiveData change only ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the instance lock. It re-reads
 * only the LiveData whose own bit, the viewModel bit 0x40 or the invalidate bit 0x80 is set, and
 * updates just the views that depend on them. The message text, message container and button group
 * are only exposed as fields and are not bound here.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;

public class DgItemAgentTextBindingImpl extends DgItemAgentTextBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression go to indices 5 to 7 of the bindings array,
        // after the tagged, bound views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageContainer, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.buttons, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DgItemAgentTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DgItemAgentTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observer slots, one for each LiveData: time 0, label visibility 1, agent 2, name 3,
        // avatar visibility 4. The casts follow the base constructor's order, so the agent name
        // comes from index 2, the avatar from 1, the buttons from 7, the label from 3, the message
        // from 6, the container from 5 and the time from 4.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these bound views.
        this.agentName.setTag(null);
        this.avatar.setTag(null);
        this.label.setTag(null);
        // Root ConstraintLayout at index 0; it is kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // The field's all-ones initial value is replaced by 0x80 here, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with flag 7. Every mask in executeBindings contains
                // 0x80, so all five LiveData are re-read and re-registered.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 7, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two variables returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 is in each of the five masks (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new model
            // refreshes every bound view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setView(@Nullable com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewHolder View) {
        // Only stores the holder: no dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelLabelVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAgent((androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.agent.Agent>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.Long> ViewModelTime, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id returns false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLabelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgent(androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.agent.Agent> ViewModelAgent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvatarVisibility, int fieldId) {
        // Avatar visibility uses slot 4 and bit 0x10, even though executeBindings registers it
        // second.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copying and zeroing under the lock means bits set by setters during this pass are
            // kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAvatarVisibilityValue = null;
        int viewModelLabelVisibilityViewVisible0 = 0;
        int viewModelAvatarVisibilityViewVisible1 = 0;
        java.lang.String viewModelNameValue = null;
        com.fensanix.sdk.model.pojo.agent.Agent viewModelAgentValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLabelVisibility = null;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.agent.Agent> ViewModelAgent = null;
        java.lang.Boolean viewModelLabelVisibilityValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelName = null;
        // The model is read once into a local. A null model leaves every LiveData and value below
        // null.
        com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvatarVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Long> ViewModelTime = null;
        java.lang.Long viewModelTimeValue = null;

        // 0xdf is the union of the five LiveData masks, so a pass whose bits match none of them
        // skips every read.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.labelVisibility
                        ViewModelLabelVisibility = viewModel.getLabelVisibility();
                    }
                    // Registering null drops the observer in slot 1, so label changes stop
                    // arriving when the model is missing.
                    updateLiveDataRegistration(1, ViewModelLabelVisibility);


                    if (ViewModelLabelVisibility != null) {
                        // read viewModel.labelVisibility.getValue()
                        viewModelLabelVisibilityValue = ViewModelLabelVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.labelVisibility.getValue())
                    boolean viewModelLabelVisibilityViewModelLabelVisibilityValueBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLabelVisibilityValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelLabelVisibilityViewModelLabelVisibilityValueBooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // safeUnbox above turns a null Boolean into false, so a missing model,
                    // LiveData or value hides the label with GONE.
                    if(viewModelLabelVisibilityViewModelLabelVisibilityValueBooleanTrueBooleanFalse) {
                        viewModelLabelVisibilityViewVisible0 = View.VISIBLE;
                    } else {
                        viewModelLabelVisibilityViewVisible0 = View.GONE;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarVisibility
                        ViewModelAvatarVisibility = viewModel.getAvatarVisibility();
                    }
                    updateLiveDataRegistration(4, ViewModelAvatarVisibility);


                    if (ViewModelAvatarVisibility != null) {
                        // read viewModel.avatarVisibility.getValue()
                        viewModelAvatarVisibilityValue = ViewModelAvatarVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarVisibility.getValue())
                    boolean viewModelAvatarVisibilityViewModelAvatarVisibilityValueBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvatarVisibilityValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelAvatarVisibilityViewModelAvatarVisibilityValueBooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // The same null-to-false rule applies here: the avatar shows only when the
                    // value is true.
                    if(viewModelAvatarVisibilityViewModelAvatarVisibilityValueBooleanTrueBooleanFalse) {
                        viewModelAvatarVisibilityViewVisible1 = View.VISIBLE;
                    } else {
                        viewModelAvatarVisibilityViewVisible1 = View.GONE;
                    }
            }
            // Example: the name LiveData emits, and slot 3 sets 0x8. Only this mask contains 0x8,
            // so only the name is read and only setAgentName runs below.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        ViewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(3, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameValue = ViewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agent
                        ViewModelAgent = viewModel.getAgent();
                    }
                    // Slot 2 keeps the avatar image in step with later agent emissions.
                    updateLiveDataRegistration(2, ViewModelAgent);


                    if (ViewModelAgent != null) {
                        // read viewModel.agent.getValue()
                        viewModelAgentValue = ViewModelAgent.getValue();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        ViewModelTime = viewModel.getTime();
                    }
                    // Time is registered in slot 0, which matches case 0 in onFieldChange.
                    updateLiveDataRegistration(0, ViewModelTime);


                    if (ViewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeValue = ViewModelTime.getValue();
                    }
            }
        }
        // Views are updated in a fixed order: name, avatar visibility, avatar image, label
        // visibility, then time. Each update runs only when its mask matches.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.fensanix.sdk.support.binding.AdaptersKt.setAgentName(this.agentName, viewModelNameValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Visibility is set before loadAvatar runs on the same avatar view.
            this.avatar.setVisibility(viewModelAvatarVisibilityViewVisible1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.fensanix.sdk.support.binding.AdaptersKt.loadAvatar(this.avatar, viewModelAgentValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.label.setVisibility(viewModelLabelVisibilityViewVisible0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // setTime receives a null Long when the model or its time LiveData is missing.
            com.fensanix.sdk.support.binding.AdaptersKt.setTime(this.time, viewModelTimeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.labelVisibility
        flag 2 (0x4L): viewModel.agent
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.avatarVisibility
        flag 5 (0x20L): view
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.labelVisibility.getValue()?android.view.View.VISIBLE:android.view.View.GONE
        flag 9 (0x200L): viewModel.labelVisibility.getValue()?android.view.View.VISIBLE:android.view.View.GONE
        flag 10 (0x400L): viewModel.avatarVisibility.getValue()?android.view.View.VISIBLE:android.view.View.GONE
        flag 11 (0x800L): viewModel.avatarVisibility.getValue()?android.view.View.VISIBLE:android.view.View.GONE
    flag mapping end*/
}
