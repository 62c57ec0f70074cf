/*
 * Shows an image sent by an agent: a message with no status whose type starts with "image/". The
 * holder's layout is bound to the view model and to the holder itself, so the layout can call
 * show. Each bind sets the view model's message and flushes the binding.
 */
package com.fensanix.sdk.ui.chat.items.message.image.agent

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.R
import com.fensanix.sdk.databinding.DgItemAgentImageBinding
import com.fensanix.sdk.support.binding.openUrl
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry
import javax.inject.Provider

class AgentImageItemDelegate(
    private val viewModelProvider: Provider<AgentImageItemViewModel>,
    private val lifecycleOwner: LifecycleOwner
) : AdapterDelegate<ChatEntry>() {
    override fun isForViewType(item: ChatEntry) = item is ChatEntry.Message && !item.fromClient && item.isImage

    override fun onCreateViewHolder(parent: ViewGroup) =
        AgentImageItemViewHolder(parent.bind(R.layout.dg_item_agent_image), viewModelProvider.get(), lifecycleOwner)
}

class AgentImageItemViewHolder(
    private val binding: DgItemAgentImageBinding,
    private val viewModel: AgentImageItemViewModel,
    lifecycleOwner: LifecycleOwner
) : AdapterDelegate.ViewHolder<ChatEntry>(binding.root) {
    init {
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
        binding.setView(this)
    }

    override fun bind(item: ChatEntry) {
        // Setting the message also switches the view model's media state to this image's URL.
        viewModel.bind(item as ChatEntry.Message)
        // Flushed at once so a recycled holder does not briefly show the previous image's data.
        binding.executePendingBindings()
    }

    /** Opens the image in an app that shows it (the image's click). */
    fun show() = openUrl(binding.root, viewModel.message.value?.media?.url)
}
