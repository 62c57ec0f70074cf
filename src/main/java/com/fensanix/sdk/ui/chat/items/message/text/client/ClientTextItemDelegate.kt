/*
 * Shows a client's text message: a message with a status whose type starts with "text/". The
 * holder uses plain views and no lifecycle owner. On each bind it sets the view model, then writes
 * the raw text, the time and the status icon directly from the entry.
 */
package com.fensanix.sdk.ui.chat.items.message.text.client

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fensanix.sdk.R
import com.fensanix.sdk.support.binding.find
import com.fensanix.sdk.support.binding.setStatus
import com.fensanix.sdk.support.binding.setTime
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry
import javax.inject.Provider

class ClientTextItemDelegate(private val viewModelProvider: Provider<ClientTextItemViewModel>) : AdapterDelegate<ChatEntry>() {
    override fun isForViewType(item: ChatEntry) = item is ChatEntry.Message && item.fromClient && item.isText

    override fun onCreateViewHolder(parent: ViewGroup) = ClientTextItemViewHolder(parent.inflate(R.layout.dg_item_client_text), viewModelProvider.get())
}

class ClientTextItemViewHolder(view: View, private val viewModel: ClientTextItemViewModel) : AdapterDelegate.ViewHolder<ChatEntry>(view) {
    private val message: TextView = view.find(R.id.message)
    private val time: TextView = view.find(R.id.time)
    private val status: ImageView = view.find(R.id.status)

    override fun bind(item: ChatEntry) {
        val entry = item as ChatEntry.Message
        viewModel.bind(entry)
        // The client's text is shown as plain data, without the markdown rendering used for
        // agents' text.
        message.text = entry.data
        setTime(time, entry.timestamp)
        setStatus(status, entry.status)
    }
}
