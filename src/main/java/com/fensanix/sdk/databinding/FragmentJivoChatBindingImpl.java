/*
 * Every setter and every LiveData change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings drains the flags under the lock. For each LiveData whose own bit, the view-model
 * bit or the full-rebind bit is set, it fetches that LiveData again, moves the observer
 * registration to it and applies the unboxed value. Click listeners are attached only on a full
 * rebind, and each looks up mViewModel or mFragment at click time, so swapping either needs no
 * listener change. Null view model or fragment values are tolerated: views fall back to false or
 * null values, and clicks do nothing.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensanix.sdk.BR;

/**
 * Binds the chat screen. Seven view-model LiveData fields drive visibility, enabled state, the
 * toolbar's agents and the typing line, and four click callbacks route to the view model or the fragment.
 */
@SuppressWarnings("unchecked")
public class FragmentJivoChatBindingImpl extends FragmentJivoChatBinding implements com.fensanix.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 19 hold views that have an ID but no binding expression, and mapBindings
        // places each at the listed slot. Slots 0 to 10 hold the bound views, which are found
        // through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fensanix.sdk.R.id.appbar, 11);
        sViewsWithIds.put(com.fensanix.sdk.R.id.banner, 12);
        sViewsWithIds.put(com.fensanix.sdk.R.id.connectionState, 13);
        sViewsWithIds.put(com.fensanix.sdk.R.id.connectionStateName, 14);
        sViewsWithIds.put(com.fensanix.sdk.R.id.connectingView, 15);
        sViewsWithIds.put(com.fensanix.sdk.R.id.attachedFile, 16);
        sViewsWithIds.put(com.fensanix.sdk.R.id.icon, 17);
        sViewsWithIds.put(com.fensanix.sdk.R.id.fileName, 18);
        sViewsWithIds.put(com.fensanix.sdk.R.id.fileSize, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Slot 4 holds the typing-line text view, and slot 1 the container shown when the chat is
     * unavailable. Both are reached only through these private fields, since the base class
     * exposes no field for them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener passes clicks to _internalCallbackOnClick with the source id given at
     * construction: mCallbackN carries id N.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentJivoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots cover indices 0 through 19, the highest being fileSize at 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentJivoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is one local field per LiveData registered in executeBindings, at local ids 0 to
        // 6.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the binding tags used to locate the bound views during mapping. setRootTag then
        // records the binding on the root.
        this.cancel.setTag(null);
        this.connectionRetry.setTag(null);
        this.content.setTag(null);
        this.controls.setTag(null);
        this.inputText.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.menuActions.setTag(null);
        this.recyclerView.setTag(null);
        this.sendBtn.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fensanix.sdk.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.fensanix.sdk.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.fensanix.sdk.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.fensanix.sdk.generated.callback.OnClickListener(this, 3);
        // Overwrites the all-ones initial flags with 0x200 alone. Every apply mask in
        // executeBindings includes 0x200, so the first pass reads all seven LiveData and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because bit 9 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.fensanix.sdk.ui.chat.JivoChatFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.JivoChatViewModel) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fensanix.sdk.ui.chat.JivoChatFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 7 (0x80) is in neither the 0x37f read mask nor any apply mask, so the rebind it
            // requests changes no view. The new fragment still takes effect because the menu and
            // send handlers read mFragment on each click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.JivoChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is in every per-LiveData mask, 0x301 through 0x340. A new view model
            // therefore makes all seven LiveData be fetched again and their registrations moved.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateLiveDataRegistration calls in executeBindings: 0
        // canUploadFile, 1 agentsTyping, 2 agents, 3 canSend, 4 canInputText, 5 canAttach, 6
        // isUnavailable. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanUploadFile((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAgentsTyping((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelAgents((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCanSend((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCanInputText((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelCanAttach((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIsUnavailable((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanUploadFile(androidx.lifecycle.LiveData ViewModelCanUploadFile, int fieldId) {
        // LiveData observers report BR._all, and any other field id is ignored. Bit 0 selects the
        // 0x301 branch, which recomputes the menu button's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgentsTyping(androidx.lifecycle.LiveData ViewModelAgentsTyping, int fieldId) {
        // Bit 1 reaches only the 0x302 branch, so a typing change runs setAgentsTyping again and
        // nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgents(androidx.lifecycle.LiveData ViewModelAgents, int fieldId) {
        // Bit 2 reaches only the 0x304 branch, which runs the toolbar inflation again with the new
        // agents list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSend(androidx.lifecycle.LiveData ViewModelCanSend, int fieldId) {
        // Bit 3 reaches the 0x308 branch, which sets whether the send button is enabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanInputText(androidx.lifecycle.LiveData ViewModelCanInputText, int fieldId) {
        // Bit 4 reaches the 0x310 branch, which passes the unboxed flag to setStateInputText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanAttach(androidx.lifecycle.LiveData ViewModelCanAttach, int fieldId) {
        // Bit 5 reaches the 0x320 branch, which enables or disables the menu button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUnavailable(androidx.lifecycle.LiveData ViewModelIsUnavailable, int fieldId) {
        // Bit 6 reaches the 0x340 branch, which changes the visibility of three views at once.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // The flags are copied and zeroed under the lock before reading. A LiveData change
            // arriving during this pass therefore sets new bits and schedules another pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCanUploadFileGetValue = null;
        java.util.List<com.fensanix.sdk.model.pojo.agent.Agent> viewModelAgentsTypingGetValue = null;
        java.util.List<com.fensanix.sdk.model.pojo.agent.Agent> viewModelAgentsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.fensanix.sdk.model.pojo.agent.Agent>> viewModelAgents = null;
        boolean viewModelCanUploadFileDataUnbox = false;
        java.lang.Boolean viewModelCanSendGetValue = null;
        boolean viewModelCanSendDataUnbox = false;
        java.lang.Boolean viewModelCanInputTextGetValue = null;
        boolean viewModelCanInputTextDataUnbox = false;
        int viewModelCanUploadFileViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanUploadFile = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSend = null;
        androidx.lifecycle.LiveData<java.util.List<com.fensanix.sdk.model.pojo.agent.Agent>> viewModelAgentsTyping = null;
        java.lang.Boolean viewModelCanAttachGetValue = null;
        boolean viewModelCanAttachDataUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanInputText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanAttach = null;
        int viewModelIsUnavailableViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsUnavailableViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsUnavailableGetValue = null;
        boolean viewModelIsUnavailableDataUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUnavailable = null;
        com.fensanix.sdk.ui.chat.JivoChatViewModel viewModel = mViewModel;

        // 0x37f covers bits 0 to 6, 8 and 9 but not bit 7, so a pass caused only by setFragment
        // skips every read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Example: a canUploadFile change alone gives dirtyFlags 0x1. Since 0x1 & 0x301 is
            // nonzero, only this block and the menu visibility update below run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanUploadFile()
                        viewModelCanUploadFile = viewModel.getCanUploadFile();
                    }
                    // Runs even when the LiveData is null. Registering null drops the observer
                    // from a previous view model's LiveData, so an old model stops causing
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelCanUploadFile);


                    // A null view model, or a LiveData holding no value yet, unboxes to false
                    // through safeUnbox, which hides the menu button with GONE.
                    if (viewModelCanUploadFile != null) {
                        // read viewModel.canUploadFile.getValue()
                        viewModelCanUploadFileGetValue = viewModelCanUploadFile.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canUploadFile.getValue())
                    viewModelCanUploadFileDataUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanUploadFileGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelCanUploadFileDataUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canUploadFile.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanUploadFileViewVISIBLEViewGONE = ((viewModelCanUploadFileDataUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The agent lists are not unboxed like the Boolean fields. The raw List, possibly
            // null, is kept for the adapters below.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAgentsTyping()
                        viewModelAgentsTyping = viewModel.getAgentsTyping();
                    }
                    updateLiveDataRegistration(1, viewModelAgentsTyping);


                    if (viewModelAgentsTyping != null) {
                        // read viewModel.agentsTyping.getValue()
                        viewModelAgentsTypingGetValue = viewModelAgentsTyping.getValue();
                    }
            }
            // Same pattern for the agents list at local id 2, which feeds inflateToolbar.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAgents()
                        viewModelAgents = viewModel.getAgents();
                    }
                    updateLiveDataRegistration(2, viewModelAgents);


                    if (viewModelAgents != null) {
                        // read viewModel.agents.getValue()
                        viewModelAgentsGetValue = viewModelAgents.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanSend()
                        viewModelCanSend = viewModel.getCanSend();
                    }
                    updateLiveDataRegistration(3, viewModelCanSend);


                    // A null value unboxes to false, which leaves the send button disabled.
                    if (viewModelCanSend != null) {
                        // read viewModel.canSend.getValue()
                        viewModelCanSendGetValue = viewModelCanSend.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canSend.getValue())
                    viewModelCanSendDataUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSendGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanInputText()
                        viewModelCanInputText = viewModel.getCanInputText();
                    }
                    updateLiveDataRegistration(4, viewModelCanInputText);


                    if (viewModelCanInputText != null) {
                        // read viewModel.canInputText.getValue()
                        viewModelCanInputTextGetValue = viewModelCanInputText.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canInputText.getValue())
                    viewModelCanInputTextDataUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanInputTextGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanAttach()
                        viewModelCanAttach = viewModel.getCanAttach();
                    }
                    updateLiveDataRegistration(5, viewModelCanAttach);


                    if (viewModelCanAttach != null) {
                        // read viewModel.canAttach.getValue()
                        viewModelCanAttachGetValue = viewModelCanAttach.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canAttach.getValue())
                    viewModelCanAttachDataUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanAttachGetValue);
            }
            // isUnavailable yields two opposite visibilities. The unavailable container shows when
            // the value is true, while the controls and the message list are hidden.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUnavailable()
                        viewModelIsUnavailable = viewModel.isUnavailable();
                    }
                    updateLiveDataRegistration(6, viewModelIsUnavailable);


                    if (viewModelIsUnavailable != null) {
                        // read viewModel.isUnavailable.getValue()
                        viewModelIsUnavailableGetValue = viewModelIsUnavailable.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUnavailable.getValue())
                    viewModelIsUnavailableDataUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUnavailableGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIsUnavailableDataUnbox) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                }



                    // read safeUnbox(viewModel.isUnavailable.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsUnavailableViewVISIBLEViewINVISIBLE = ((viewModelIsUnavailableDataUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read safeUnbox(viewModel.isUnavailable.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelIsUnavailableViewINVISIBLEViewVISIBLE = ((viewModelIsUnavailableDataUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }

        // Example: isUnavailable true gives VISIBLE for mboundView1 and INVISIBLE for the controls
        // and recyclerView, and false or null swaps them. INVISIBLE keeps their layout space,
        // unlike the GONE used for the menu button.
        if ((dirtyFlags & 0x340L) != 0) {

            this.controls.setVisibility(viewModelIsUnavailableViewINVISIBLEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelIsUnavailableViewVISIBLEViewINVISIBLE);
            this.recyclerView.setVisibility(viewModelIsUnavailableViewINVISIBLEViewVISIBLE);
        }
        // Only the full-rebind bit attaches listeners, so this runs on the first pass and after
        // invalidateAll. The listeners stay valid across view model and fragment changes because
        // they look up their targets when clicked.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cancel.setOnClickListener(mCallback2);
            this.connectionRetry.setOnClickListener(mCallback1);
            this.menuActions.setOnClickListener(mCallback3);
            this.sendBtn.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.fensanix.sdk.support.binding.AdaptersKt.setStateInputText(this.inputText, viewModelCanInputTextDataUnbox);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Null passes through when no value is set.
            com.fensanix.sdk.support.binding.AdaptersKt.setAgentsTyping(this.mboundView4, viewModelAgentsTypingGetValue);
        }
        // canAttach sets the menu button's enabled state, and canUploadFile sets its visibility.
        // Each is updated only when its own bit, bit 8 or bit 9 is set.
        if ((dirtyFlags & 0x320L) != 0) {

            this.menuActions.setEnabled(viewModelCanAttachDataUnbox);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.menuActions.setVisibility(viewModelCanUploadFileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.sendBtn.setEnabled(viewModelCanSendDataUnbox);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Also runs with null when there is no view model or the agents LiveData holds no
            // value.
            com.fensanix.sdk.support.binding.AdaptersKt.inflateToolbar(this.toolbar, viewModelAgentsGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the listener objects with the source id they were built with. Ids outside 1 to
        // 4 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.fensanix.sdk.ui.chat.JivoChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // mViewModel is read at click time, so a click on connectionRetry after
                // setViewModel(null) is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.retry();
                }
                break;
            }
            // Case 2 comes from the cancel button and also targets the view model at click time.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fensanix.sdk.ui.chat.JivoChatViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancel();
                }
                break;
            }
            // Case 3 comes from menuActions and case 4 from sendBtn. Both target mFragment, so
            // they act only after setFragment has been given a non-null fragment.
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.fensanix.sdk.ui.chat.JivoChatFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openMenuActions();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.fensanix.sdk.ui.chat.JivoChatFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.send();
                }
                break;
            }
        }
    }
    // bits 0-6: view model LiveData fields, bit 7: fragment, bit 8: viewModel, bit 9: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
