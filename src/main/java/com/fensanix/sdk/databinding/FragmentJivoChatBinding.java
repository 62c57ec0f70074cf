/*
 * Declares the chat screen's binding type. It holds final, typed references to eighteen views of
 * the fragment_jivo_chat layout, plus the view model and fragment variables that a concrete
 * subclass stores and binds. The constructor receives views that the subclass has already
 * resolved, so callers reach them without lookups by ID. The static bind methods attach a binding
 * to an existing view tree through the data binding library.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class FragmentJivoChatBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout attachedFile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView banner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton cancel;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator connectingView;
    @NonNull
    public final android.widget.TextView connectionRetry;
    @NonNull
    public final androidx.cardview.widget.CardView connectionState;
    @NonNull
    public final android.widget.TextView connectionStateName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat controls;
    @NonNull
    public final android.widget.TextView fileName;
    @NonNull
    public final android.widget.TextView fileSize;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton menuActions;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.button.MaterialButton sendBtn;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Assigned by the subclass's setViewModel, which also schedules a rebind. It is read during
     * binding and in the retry and cancel click handlers.
     */
    protected com.fensanix.sdk.ui.chat.JivoChatViewModel mViewModel;
    /**
     * Read only when the menu or send button is clicked, not during binding, so replacing it takes
     * effect on the next click.
     */
    protected com.fensanix.sdk.ui.chat.JivoChatFragment mFragment;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate. The subclass
     * passes one per LiveData it watches, 7 for this layout.
     */
    protected FragmentJivoChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.constraintlayout.widget.ConstraintLayout attachedFile
        , androidx.appcompat.widget.AppCompatTextView banner
        , androidx.appcompat.widget.AppCompatImageButton cancel
        , com.google.android.material.progressindicator.CircularProgressIndicator connectingView
        , android.widget.TextView connectionRetry
        , androidx.cardview.widget.CardView connectionState
        , android.widget.TextView connectionStateName
        , androidx.constraintlayout.widget.ConstraintLayout content
        , androidx.appcompat.widget.LinearLayoutCompat controls
        , android.widget.TextView fileName
        , android.widget.TextView fileSize
        , androidx.appcompat.widget.AppCompatImageView icon
        , com.google.android.material.textfield.TextInputEditText inputText
        , androidx.appcompat.widget.AppCompatImageButton menuActions
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.button.MaterialButton sendBtn
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // The base constructor must run first. After it, each final view field is assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.attachedFile = attachedFile;
        this.banner = banner;
        this.cancel = cancel;
        this.connectingView = connectingView;
        this.connectionRetry = connectionRetry;
        this.connectionState = connectionState;
        this.connectionStateName = connectionStateName;
        this.content = content;
        this.controls = controls;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.icon = icon;
        this.inputText = inputText;
        this.menuActions = menuActions;
        this.recyclerView = recyclerView;
        this.sendBtn = sendBtn;
        this.toolbar = toolbar;
    }
    /**
     * Null is accepted. The subclass then binds every LiveData-driven view as if each value were
     * null or false, for example hiding the menu button and leaving the controls visible.
     */
    public abstract void setViewModel(@Nullable com.fensanix.sdk.ui.chat.JivoChatViewModel viewModel);
    /**
     * Null is accepted. The menu and send clicks then do nothing, because the click handler checks
     * for null before calling the fragment.
     */
    public abstract void setFragment(@Nullable com.fensanix.sdk.ui.chat.JivoChatFragment fragment);
    public static FragmentJivoChatBinding bind(@NonNull View view) {
        // Uses the library's default binding component, which is null unless one has been set
        // globally.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJivoChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view. The view is
        // expected to be the root of that layout.
        return (FragmentJivoChatBinding)bind(component, view, com.fensanix.sdk.R.layout.fragment_jivo_chat);
    }
}
