/*
 * Declares view references and bindable variables for the client file-message row: the action,
 * bubble, file name, picture, status and time views. The static bind methods attach a binding to a
 * view already inflated from dg_item_client_file, falling back to the default binding component.
 */
package com.fensanix.sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel;

public abstract class DgItemClientFileBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView action;
    @NonNull
    public final ConstraintLayout bubble;
    @NonNull
    public final AppCompatTextView fileName;
    @NonNull
    public final ShapeableImageView picture;
    @NonNull
    public final AppCompatImageView status;
    @NonNull
    public final TextView time;
    @Bindable
    protected ClientFileItemViewModel mViewModel;
    @Bindable
    protected ClientFileItemViewHolder mView;
    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * uses. The views are kept in final fields, set once here.
     */
    protected DgItemClientFileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView action, ConstraintLayout bubble, AppCompatTextView fileName, ShapeableImageView picture, AppCompatImageView status, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.bubble = bubble;
        this.fileName = fileName;
        this.picture = picture;
        this.status = status;
        this.time = time;
    }
    public abstract void setViewModel(@Nullable ClientFileItemViewModel ViewModel);
    public abstract void setView(@Nullable ClientFileItemViewHolder View);
    @NonNull
    public static DgItemClientFileBinding bind(@NonNull View view) {
        // Falls back to the default component registered with DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DgItemClientFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class to build. The cast assumes the view was inflated
        // from dg_item_client_file.
        return (DgItemClientFileBinding)bind(component, view, R.layout.dg_item_client_file);
    }
}
