/*
 * Shows entries of class Unsupported in the chat list: each new holder gets its own view model
 * from the provider and the shared lifecycle owner, and on each bind it passes the entry to that
 * view model and runs the pending bindings, so the view shows the message type at once instead of
 * on the next frame.
 */
package com.fensanix.sdk.ui.chat.items.unsupported

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.R
import com.fensanix.sdk.databinding.DgItemUnsupportedBinding
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry
import javax.inject.Provider

class UnsupportedItemDelegate(
    private val viewModelProvider: Provider<UnsupportedItemViewModel>,
    private val lifecycleOwner: LifecycleOwner
) : AdapterDelegate<ChatEntry>() {
    override fun isForViewType(item: ChatEntry) = item is ChatEntry.Unsupported

    override fun onCreateViewHolder(parent: ViewGroup) =
        UnsupportedItemViewHolder(parent.bind(R.layout.dg_item_unsupported), viewModelProvider.get(), lifecycleOwner)
}

class UnsupportedItemViewHolder(
    private val binding: DgItemUnsupportedBinding,
    private val viewModel: UnsupportedItemViewModel,
    lifecycleOwner: LifecycleOwner
) : AdapterDelegate.ViewHolder<ChatEntry>(binding.root) {
    init {
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
    }

    override fun bind(item: ChatEntry) {
        // The cast relies on isForViewType, which accepts only Unsupported entries.
        viewModel.bind(item as ChatEntry.Unsupported)
        binding.executePendingBindings()
    }
}
