/*
 * Holds, as public fields, the eight views of the agent image message item, plus two bindable
 * variables: the view model and its holder. A concrete subclass supplies the views through the
 * protected constructor and implements both setters. The static bind methods pass a root view to
 * the data binding mapper, which returns the implementation registered for
 * R.layout.dg_item_agent_image.
 */
package com.fensanix.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel;

/**
 * Base for the agent image message item. It holds the views of dg_item_agent_image and the
 * bindable view model and holder, and the concrete subclass does the binding.
 */
public abstract class DgItemAgentImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView error;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final AppCompatImageView placeholder;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView time;
    /**
     * Read by the subclass when it binds; only the subclass's setViewModel assigns it.
     */
    @Bindable
    protected AgentImageItemViewModel mViewModel;
    @Bindable
    protected AgentImageItemViewHolder mView;
    /**
     * _localFieldCount sizes the base class's table of observed fields, and the views arrive in
     * the order the subclass passes them.
     */
    protected DgItemAgentImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatar, MaterialCardView cardView, TextView error, AppCompatImageView image, LinearLayout layout, AppCompatImageView placeholder, ProgressBar progress, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.cardView = cardView;
        this.error = error;
        this.image = image;
        this.layout = layout;
        this.placeholder = placeholder;
        this.progress = progress;
        this.time = time;
    }
    /**
     * Each subclass decides which dirty flags these set and whether they request a rebind.
     */
    public abstract void setViewModel(@Nullable AgentImageItemViewModel ViewModel);
    public abstract void setView(@Nullable AgentImageItemViewHolder View);
    @NonNull
    public static DgItemAgentImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from R.layout.dg_item_agent_image.
     */
    public static DgItemAgentImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The merged mapper chooses the implementation class by the layout id.
        return (DgItemAgentImageBinding)bind(component, view, R.layout.dg_item_agent_image);
    }
}
