/*
 * Shows an image the client sent: a message with a status whose type starts with "image/". The
 * holder finds its views directly. In init it subscribes once to the media state, passing each
 * state with the media container to agentImageLoader, and makes the container open the current
 * media URL. Each bind sets the view model, time and status.
 */
package com.fensanix.sdk.ui.chat.items.message.image.client

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.R
import com.fensanix.sdk.support.binding.agentImageLoader
import com.fensanix.sdk.support.binding.find
import com.fensanix.sdk.support.binding.openUrl
import com.fensanix.sdk.support.binding.setStatus
import com.fensanix.sdk.support.binding.setTime
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry
import javax.inject.Provider

class ClientImageItemDelegate(
    private val viewModelProvider: Provider<ClientImageItemViewModel>,
    private val lifecycleOwner: LifecycleOwner
) : AdapterDelegate<ChatEntry>() {
    override fun isForViewType(item: ChatEntry) = item is ChatEntry.Message && item.fromClient && item.isImage

    override fun onCreateViewHolder(parent: ViewGroup) =
        ClientImageItemViewHolder(parent.inflate(R.layout.dg_item_client_image), viewModelProvider.get(), lifecycleOwner)
}

class ClientImageItemViewHolder(
    view: View,
    private val viewModel: ClientImageItemViewModel,
    lifecycleOwner: LifecycleOwner
) : AdapterDelegate.ViewHolder<ChatEntry>(view) {
    private val time: TextView = view.find(R.id.time)
    private val status: ImageView = view.find(R.id.status)

    init {
        val container: ViewGroup = view.find(R.id.mediaContainer)
        // The observer is tied to the lifecycle owner and added once, so it follows whichever
        // message the holder is later bound to.
        viewModel.state.observe(lifecycleOwner) { agentImageLoader(container, it) }
        // The URL is read on each click, so after rebinding it belongs to the current message.
        container.setOnClickListener { openUrl(it, viewModel.message.value?.media?.url) }
    }

    override fun bind(item: ChatEntry) {
        val entry = item as ChatEntry.Message
        // Must come first, because it switches the observed media state to this entry's URL.
        viewModel.bind(entry)
        setTime(time, entry.timestamp)
        setStatus(status, entry.status)
    }
}
