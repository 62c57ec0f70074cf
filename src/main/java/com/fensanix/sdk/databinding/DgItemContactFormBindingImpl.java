/*
 * Keeps the contact form item's views in step with its view model. Nine LiveData values are
 * observed: name, phone and email, the three validity flags, canSend, hasSentContacts and
 * hasAgentsOnline. Each change sets one bit in mDirtyFlags. executeBindings later reads and clears
 * those bits and updates only the views whose inputs changed. Typing in the three inputs flows the
 * other way, through inverse listeners that write the text into the model's MediatorLiveData, and
 * the send button forwards clicks to sendContactForm.
 */
package com.fensanix.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;

/**
 * Implements the click callback interface so the send button's listener can route clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class DgItemContactFormBindingImpl extends DgItemContactFormBinding implements com.fensanix.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the placeholder is located by its view id, and it lands in slot 9 of the array that
        // mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contactFormPlaceholder, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The wrapper layouts around the name, phone and email inputs; executeBindings toggles their
     * enabled state and their end icons.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    /**
     * A text view whose visibility depends on both hasSentContacts and hasAgentsOnline; the rule
     * is worked out in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes and copies the current text into
        // viewModel.email. It does nothing if the model or its LiveData is null. Because it writes
        // through setValue, it has to run on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEmail);
            // localize variables for thread safety
            // viewModel
            com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.email
                viewModelEmail = viewModel.getEmail();
                // viewModel.email.setValue(callbackArg_0)
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Works like the email listener but for the name field. The model is re-read from mViewModel
     * on every call, so a model swapped in by setViewModel receives later edits.
     */
    private androidx.databinding.InverseBindingListener userNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userName);
            // localize variables for thread safety
            // viewModel.name
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelName = null;
            // viewModel == null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel viewModel = mViewModel;

            // Returns early when no model is bound, so the typed text is simply dropped.
            viewModelJavaLangObjectNull = (viewModel) == (null);
            if (viewModelJavaLangObjectNull) {
                return;
            }
            // viewModel.name
            viewModelName = viewModel.getName();
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            viewModelNameJavaLangObjectNull = (viewModelName) != (null);
            if (viewModelNameJavaLangObjectNull) {

                viewModelName.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The phone counterpart of the two listeners above; it writes into viewModel.phone under the
     * same null checks.
     */
    private androidx.databinding.InverseBindingListener userPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPhone = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();


                if (viewModelPhone != null) {
                    // read viewModel.phone.setValue(callbackArg_0)

                    viewModelPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.canSend
        flag 1 (0x2L): viewModel.isNameValid
        flag 2 (0x4L): viewModel.isEmailValid
        flag 3 (0x8L): viewModel.isPhoneValid
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel.hasSentContacts
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel.hasAgentsOnline
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.hasSentContacts is false
        flag 13 (0x2000L): viewModel.hasSentContacts is true
        flag 14 (0x4000L): viewModel.hasAgentsOnline is false
        flag 15 (0x8000L): viewModel.hasAgentsOnline is true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy into a 10-slot array (indices 0 to 9), which the
     * private constructor then unpacks.
     */
    public DgItemContactFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private DgItemContactFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull android.view.View root,
                                         @NonNull Object[] bindings) {
        // 9 is the number of observed LiveData slots, matching local field ids 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange. The array indices must match the layout: 9
        // is the placeholder, 7 the send button, 6 email, 2 name and 4 phone.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on each bound view that was used to locate it in the hierarchy.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sendUserInfo.setTag(null);
        this.userEmail.setTag(null);
        this.userName.setTag(null);
        this.userPhone.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.fensanix.sdk.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-refresh bit set, so the first executeBindings reads every value and
        // installs the text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. Bit 0x800 alone already selects every block in
        // executeBindings, because each mask includes it.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1 the field starts with before the
        // constructor resets it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel so the caller can tell the variable was
        // not accepted; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every inner mask, so the next pass re-reads each LiveData from the
            // new model and re-registers each slot against it.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners registered on this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is canSend and 8 is
        // hasAgentsOnline. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNameValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPhoneValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHasSentContacts((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHasAgentsOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks only its own bit, and only for BR._all, the id that LiveData
     * changes arrive with; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelCanSend(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNameValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNameValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPhoneValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds both the enabled state of the inputs (mask 0xc20) and the visibility chain
     * (mask 0xd20).
     */
    private boolean onChangeViewModelHasSentContacts(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSentContacts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of mask 0xd20, so an agent change re-reads hasSentContacts first, and that
     * value decides whether hasAgentsOnline is read at all.
     */
    private boolean onChangeViewModelHasAgentsOnline(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasAgentsOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive while
        // views are being updated then set fresh bits and cause another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel viewModel = mViewModel;
        boolean viewModelCanSend1 = false;
        boolean viewModelIsNameValid1 = false;
        boolean viewModelIsEmailValid1 = false;
        boolean viewModelIsPhoneValid1 = false;
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelHasSentContacts1 = false;
        boolean notViewModelHasSentContacts = false;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        int mboundView8Visibility = 0;

        // 0xdff covers bits 0 to 8 plus 0x400 and 0x800. Each inner mask is one value bit ORed
        // with 0xc00, so a new model or a full refresh recomputes everything.
        if ((dirtyFlags & 0xdffL) != 0) {
            // For example, dirtyFlags 0x1 (canSend changed) enters only this block and the send
            // button update at the end. With a null model, safeUnbox turns the missing value into
            // false and the button is disabled.
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSend = null;
                java.lang.Boolean viewModelCanSendGetValue = null;

                if (viewModel != null) {
                    // read viewModel.canSend
                    viewModelCanSend = viewModel.getCanSend();
                }
                // Registers slot 0 against the current LiveData, or against null when there is no
                // model, so later changes call onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelCanSend);

                if (viewModelCanSend != null) {
                    // read viewModel.canSend.getValue()
                    viewModelCanSendGetValue = viewModelCanSend.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canSend.getValue())
                viewModelCanSend1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSendGetValue);
            }
            // Name validity drives the end icon on the name wrapper, mboundView1.
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNameValid = null;
                java.lang.Boolean viewModelIsNameValidGetValue = null;

                if (viewModel != null) {
                    // read viewModel.isNameValid
                    viewModelIsNameValid = viewModel.isNameValid();
                }
                updateLiveDataRegistration(1, viewModelIsNameValid);

                if (viewModelIsNameValid != null) {
                    // read viewModel.isNameValid.getValue()
                    viewModelIsNameValidGetValue = viewModelIsNameValid.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNameValid.getValue())
                viewModelIsNameValid1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNameValidGetValue);
            }
            // Email validity drives the end icon on the email wrapper, mboundView5.
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailValid = null;
                java.lang.Boolean viewModelIsEmailValidGetValue = null;

                if (viewModel != null) {
                    // read viewModel.isEmailValid
                    viewModelIsEmailValid = viewModel.isEmailValid();
                }
                updateLiveDataRegistration(2, viewModelIsEmailValid);

                if (viewModelIsEmailValid != null) {
                    // read viewModel.isEmailValid.getValue()
                    viewModelIsEmailValidGetValue = viewModelIsEmailValid.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmailValid.getValue())
                viewModelIsEmailValid1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmailValidGetValue);
            }
            // Phone validity drives the end icon on the phone wrapper, mboundView3.
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPhoneValid = null;
                java.lang.Boolean viewModelIsPhoneValidGetValue = null;

                if (viewModel != null) {
                    // read viewModel.isPhoneValid
                    viewModelIsPhoneValid = viewModel.isPhoneValid();
                }
                updateLiveDataRegistration(3, viewModelIsPhoneValid);

                if (viewModelIsPhoneValid != null) {
                    // read viewModel.isPhoneValid.getValue()
                    viewModelIsPhoneValidGetValue = viewModelIsPhoneValid.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneValid.getValue())
                viewModelIsPhoneValid1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneValidGetValue);
            }
            // The email text stays a raw String, which is null when there is no model or no value,
            // and is pushed into userEmail near the end.
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelEmail = null;

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // Mask 0xd20 adds 0x100 to the usual 0xc00 plus 0x20. A change to hasAgentsOnline
            // therefore also recomputes hasSentContacts, which gates whether hasAgentsOnline is
            // consulted.
            if ((dirtyFlags & 0xd20L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSentContacts = null;
                java.lang.Boolean viewModelHasSentContactsGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.hasSentContacts
                        viewModelHasSentContacts = viewModel.getHasSentContacts();
                    }
                    updateLiveDataRegistration(5, viewModelHasSentContacts);


                    if (viewModelHasSentContacts != null) {
                        // read viewModel.hasSentContacts.getValue()
                        viewModelHasSentContactsGetValue = viewModelHasSentContacts.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSentContacts.getValue())
                    viewModelHasSentContacts1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSentContactsGetValue);
                // Records the branch in the local flags: 0x2000 when contacts were sent, 0x1000
                // otherwise. Only 0x2000 is tested further down.
                if((dirtyFlags & 0xd20L) != 0) {
                    if(viewModelHasSentContacts1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The three input wrappers are enabled only while contacts have not been sent. A
                // change to 0x100 alone skips this step, because 0xc20 does not include it.
                if ((dirtyFlags & 0xc20L) != 0) {
                    // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSentContacts.getValue()))
                    notViewModelHasSentContacts = !viewModelHasSentContacts1;
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPhone = null;

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(6, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelName = null;

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(7, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // hasAgentsOnline is only read once contacts have been sent
        if ((dirtyFlags & 0x2000L) != 0) {
            // Slot 8 is registered only on this path, so agent status is not observed until
            // hasSentContacts has read true.
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAgentsOnline = null;
            java.lang.Boolean viewModelHasAgentsOnlineGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.hasAgentsOnline
                        viewModelHasAgentsOnline = viewModel.getHasAgentsOnline();
                    }
                    updateLiveDataRegistration(8, viewModelHasAgentsOnline);


                    if (viewModelHasAgentsOnline != null) {
                        // read viewModel.hasAgentsOnline.getValue()
                        viewModelHasAgentsOnlineGetValue = viewModelHasAgentsOnline.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAgentsOnline.getValue())
                    boolean viewModelHasAgentsOnline1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAgentsOnlineGetValue);
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelHasAgentsOnline1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAgentsOnline.getValue()) ? View.GONE : View.VISIBLE
                    mboundView8Visibility = ((viewModelHasAgentsOnline1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // mboundView8 is shown only when contacts were sent and no agent is online
        if ((dirtyFlags & 0xd20L) != 0) {
            // When the 0x2000 block did not run, the value still holds its initial 0, and this
            // line turns the not-sent case into GONE.
            if (!viewModelHasSentContacts1) {
                mboundView8Visibility = android.view.View.GONE;
            }
        }
        else {
            mboundView8Visibility = 0;
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mboundView1.setEnabled(notViewModelHasSentContacts);
            this.mboundView3.setEnabled(notViewModelHasSentContacts);
            this.mboundView5.setEnabled(notViewModelHasSentContacts);
        }
        // The wrappers are not in field order: name maps to mboundView1, phone to mboundView3 and
        // email to mboundView5.
        if ((dirtyFlags & 0xc02L) != 0) {
            com.fensanix.sdk.support.binding.AdaptersKt.setEndIconVisible(this.mboundView1, viewModelIsNameValid1);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            com.fensanix.sdk.support.binding.AdaptersKt.setEndIconVisible(this.mboundView3, viewModelIsPhoneValid1);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            com.fensanix.sdk.support.binding.AdaptersKt.setEndIconVisible(this.mboundView5, viewModelIsEmailValid1);
        }
        if ((dirtyFlags & 0xd20L) != 0) {
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // canSend alone decides whether the send button is enabled.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.sendUserInfo.setEnabled(viewModelCanSend1);
        }
        // Listeners are installed only on a full refresh, not when the model changes, because they
        // read mViewModel at event time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.sendUserInfo.setOnClickListener(mCallback9);
            // Only the change notification matters here. The inverse listener is passed so that
            // each edit of the text calls its onChange and writes back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userPhoneandroidTextAttrChanged);
        }
        // This is the model-to-view direction for the three inputs; the inverse listeners above
        // handle view-to-model.
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, viewModelPhoneGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel viewModel = mViewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Reads mViewModel once so the null check and the call use the same object. A click with
        // no model bound does nothing, and sourceId is not consulted because the button is the
        // only click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendContactForm();
        }
    }
}
