/*
 * Declares the typed view references and bindable variables for the agent text-message row, which
 * the subclass constructor fills in once. The two static bind methods attach a binding to a view
 * already inflated from that layout, using the default binding component when none is given.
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

import com.google.android.material.chip.ChipGroup;
import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel;

public abstract class DgItemAgentTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView agentName;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final ChipGroup buttons;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final TextView message;
    @NonNull
    public final ConstraintLayout messageContainer;
    @NonNull
    public final TextView time;
    @Bindable
    protected AgentTextItemViewModel mViewModel;
    @Bindable
    protected AgentTextItemViewHolder mView;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * uses. The views are stored in final fields, so they never change after construction.
     */
    protected DgItemAgentTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView agentName, AppCompatImageView avatar, ChipGroup buttons, AppCompatTextView label, TextView message, ConstraintLayout messageContainer, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentName = agentName;
        this.avatar = avatar;
        this.buttons = buttons;
        this.label = label;
        this.message = message;
        this.messageContainer = messageContainer;
        this.time = time;
    }
    /**
     * The subclass decides whether setting a model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AgentTextItemViewModel ViewModel);
    public abstract void setView(@Nullable AgentTextItemViewHolder View);
    @NonNull
    public static DgItemAgentTextBinding bind(@NonNull View view) {
        // Falls back to the default component registered with DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DgItemAgentTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build. The cast assumes the
        // view was inflated from dg_item_agent_text.
        return (DgItemAgentTextBinding)bind(component, view, R.layout.dg_item_agent_text);
    }
}
