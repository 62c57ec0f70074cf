/*
 * Shows a lost-connection event in the chat list. The delegate claims every Event entry, and each
 * holder binds its layout to one view model from the provider. On each bind it pushes the event's
 * code and reason into that view model.
 */
package com.fensanix.sdk.ui.chat.items.event

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.R
import com.fensanix.sdk.databinding.DgItemEventBinding
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry
import javax.inject.Provider

class EventItemDelegate(
    private val viewModelProvider: Provider<EventItemViewModel>,
    private val lifecycleOwner: LifecycleOwner
) : AdapterDelegate<ChatEntry>() {
    override fun isForViewType(item: ChatEntry) = item is ChatEntry.Event

    override fun onCreateViewHolder(parent: ViewGroup) =
        EventItemViewHolder(parent.bind(R.layout.dg_item_event), viewModelProvider.get(), lifecycleOwner)
}

class EventItemViewHolder(
    private val binding: DgItemEventBinding,
    private val viewModel: EventItemViewModel,
    lifecycleOwner: LifecycleOwner
) : AdapterDelegate.ViewHolder<ChatEntry>(binding.root) {
    init {
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
    }

    override fun bind(item: ChatEntry) {
        // The cast holds only while this holder receives the entries that isForViewType accepted.
        viewModel.bind(item as ChatEntry.Event)
        // Flushes the binding at once, so a recycled holder never shows the previous event's
        // values.
        binding.executePendingBindings()
    }
}
