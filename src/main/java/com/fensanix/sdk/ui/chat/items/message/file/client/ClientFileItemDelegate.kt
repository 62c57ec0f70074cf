/*
 * Shows a file the client sent: a message with a status whose type is neither text nor image. The
 * layout is bound to the view model and to the holder itself. The bubble opens the current
 * message's media URL. Each bind updates the view model, sets the status icon and flushes the
 * binding.
 */
package com.fensanix.sdk.ui.chat.items.message.file.client

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.R
import com.fensanix.sdk.databinding.DgItemClientFileBinding
import com.fensanix.sdk.support.binding.openUrl
import com.fensanix.sdk.support.binding.setStatus
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry
import javax.inject.Provider

class ClientFileItemDelegate(
    private val viewModelProvider: Provider<ClientFileItemViewModel>,
    private val lifecycleOwner: LifecycleOwner
) : AdapterDelegate<ChatEntry>() {
    override fun isForViewType(item: ChatEntry) = item is ChatEntry.Message && item.fromClient && !item.isText && !item.isImage

    override fun onCreateViewHolder(parent: ViewGroup) =
        ClientFileItemViewHolder(parent.bind(R.layout.dg_item_client_file), viewModelProvider.get(), lifecycleOwner)
}

class ClientFileItemViewHolder(
    private val binding: DgItemClientFileBinding,
    private val viewModel: ClientFileItemViewModel,
    lifecycleOwner: LifecycleOwner
) : AdapterDelegate.ViewHolder<ChatEntry>(binding.root) {
    init {
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
        binding.setView(this)
        // The URL is looked up on click, not at bind time, so it always follows the latest bound
        // message.
        binding.bubble.setOnClickListener { openUrl(it, viewModel.message.value?.media?.url) }
    }

    override fun bind(item: ChatEntry) {
        val entry = item as ChatEntry.Message
        viewModel.bind(entry)
        // The status is set by hand, outside the binding, from the entry itself.
        setStatus(binding.status, entry.status)
        binding.executePendingBindings()
    }
}
