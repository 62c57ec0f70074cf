/*
 * Binds one agent-image chat row: it pushes an AgentImageItemViewModel's time, media state, agent
 * and avatar-visibility LiveData into the row's views, and it sends taps on the image to the view
 * holder's show(). Setters and LiveData observers only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes a copy of those bits and clears them under the instance
 * lock. It then re-reads only the LiveData whose own bit, or the viewModel or invalidate bit, is
 * set, and updates just the views that depend on them. Each LiveData owns one observer slot from 0
 * to 3, and a change to it comes back through onFieldChange with that slot number.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;
import com.fensanix.sdk.generated.callback.OnClickListener;

/**
 * Implementing the callback Listener lets the shared click listener hand image taps back to
 * _internalCallbackOnClick on this instance.
 */
public class DgItemAgentImageBindingImpl extends DgItemAgentImageBinding implements com.fensanix.sdk.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their index in the bindings
        // array. They fill indices 5 to 8, after the tagged, bound views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.placeholder, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.error, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public DgItemAgentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers indices 0 to 8: five bound views plus the four id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DgItemAgentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots that onFieldChange and
        // updateLiveDataRegistration use. The casts must follow the base constructor's parameter
        // order, so bindings[5] becomes the card view and bindings[8] the error text.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.avatar.setTag(null);
        this.image.setTag(null);
        this.layout.setTag(null);
        // Root FrameLayout at index 0; it is kept only so its tag can be cleared here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Schedules the first full pass; the field's all-ones initial value is replaced by 0x40
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces every pending bit with flag 6 alone. Every
                // mask in executeBindings contains 0x40, so the next pass re-reads all four
                // LiveData and also re-attaches the click listener, which only this bit does.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 6 from invalidateAll, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, so callers can tell that this layout does not use
        // that variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewHolder View) {
        // The holder is only read when the image is tapped, yet this still sets flag 4 and
        // requests a rebind.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 is in each of the four LiveData masks (0x61, 0x62, 0x64, 0x68). A new view
            // model therefore re-reads and re-registers all of them, but the click listener is not
            // attached again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState>) object, fieldId);
            case 2 :
                return onChangeViewModelAgent((androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.agent.Agent>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.Long> ViewModelTime, int fieldId) {
        // Only a whole-value change (BR._all) marks the time bit; any other field id returns
        // false, so no rebind follows.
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
    private boolean onChangeViewModelAgent(androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.agent.Agent> ViewModelAgent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvatarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means bits set by setters during this pass are kept
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAvatarVisibilityViewVisible0 = 0;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState> ViewModelState = null;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.agent.Agent> ViewModelAgent = null;
        com.fensanix.sdk.model.pojo.agent.Agent viewModelAgentValue = null;
        java.lang.Boolean viewModelAvatarVisibilityValue = null;
        com.fensanix.sdk.model.repository.media.MediaItemState viewModelStateValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> ViewModelTime = null;
        java.lang.Long viewModelTimeValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvatarVisibility = null;
        // The model is read once into a local. A null model leaves every LiveData and value below
        // null.
        com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel viewModel = mViewModel;

        // 0x6f is the union of the four LiveData masks below, so a pass with only bit 4 (view) set
        // skips the whole read phase.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        ViewModelTime = viewModel.getTime();
                    }
                    // Registering a null LiveData drops the observer in slot 0, so time changes
                    // stop arriving when the model has no time.
                    updateLiveDataRegistration(0, ViewModelTime);


                    if (ViewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeValue = ViewModelTime.getValue();
                    }
            }
            // Example: the state LiveData emits, and onFieldChange with slot 1 sets 0x2. Only this
            // mask contains 0x2, so only the state is read and only agentImageLoader runs below.
            if ((dirtyFlags & 0x62L) != 0) {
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
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agent
                        ViewModelAgent = viewModel.getAgent();
                    }
                    // Slot 2 keeps the avatar image in step with later emissions from the agent
                    // LiveData.
                    updateLiveDataRegistration(2, ViewModelAgent);


                    if (ViewModelAgent != null) {
                        // read viewModel.agent.getValue()
                        viewModelAgentValue = ViewModelAgent.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarVisibility
                        ViewModelAvatarVisibility = viewModel.getAvatarVisibility();
                    }
                    updateLiveDataRegistration(3, ViewModelAvatarVisibility);


                    if (ViewModelAvatarVisibility != null) {
                        // read viewModel.avatarVisibility.getValue()
                        viewModelAvatarVisibilityValue = ViewModelAvatarVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarVisibility.getValue())
                    boolean viewModelAvatarVisibilityViewModelAvatarVisibilityValueBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvatarVisibilityValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelAvatarVisibilityViewModelAvatarVisibilityValueBooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // safeUnbox above turns a null Boolean into false. A missing model, LiveData
                    // or value therefore gives GONE, so the hidden avatar takes no layout space.
                    if(viewModelAvatarVisibilityViewModelAvatarVisibilityValueBooleanTrueBooleanFalse) {
                        viewModelAvatarVisibilityViewVisible0 = View.VISIBLE;
                    } else {
                        viewModelAvatarVisibilityViewVisible0 = View.GONE;
                    }
            }
        }
        // Visibility is set before loadAvatar runs on the same avatar view. Each of these steps
        // runs only when its own bit or the model bit was dirty.
        if ((dirtyFlags & 0x68L) != 0) {

            this.avatar.setVisibility(viewModelAvatarVisibilityViewVisible0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.fensanix.sdk.support.binding.AdaptersKt.loadAvatar(this.avatar, viewModelAgentValue);
        }
        // Only a pass started by invalidateAll sets the listener; changing the view model keeps
        // the one already attached.
        if ((dirtyFlags & 0x40L) != 0) {

            this.image.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The media state, which may be null, goes to agentImageLoader along with the whole
            // image layout.
            com.fensanix.sdk.support.binding.AdaptersKt.agentImageLoader(this.layout, viewModelStateValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setTime receives the raw Long, which is null when the model or its time LiveData is
            // missing.
            com.fensanix.sdk.support.binding.AdaptersKt.setTime(this.time, viewModelTimeValue);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback, with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewHolder view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView was copied into a local so it cannot turn null between this check and the call; a
        // tap with no holder set does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.show();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.agent
        flag 3 (0x8L): viewModel.avatarVisibility
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.avatarVisibility.getValue()?android.view.View.VISIBLE:android.view.View.GONE
        flag 8 (0x100L): viewModel.avatarVisibility.getValue()?android.view.View.VISIBLE:android.view.View.GONE
    flag mapping end*/
}
