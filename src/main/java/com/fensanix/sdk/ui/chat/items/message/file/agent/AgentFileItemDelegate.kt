/*
 * Shows a file sent by an agent. That is a message with no status whose type starts with neither
 * "text/" nor "image/", such as "application/pdf". The holder looks up its views directly instead
 * of through data binding. In init it subscribes once to the view model's media state and wires
 * the click. Each bind then sets the view model, file name and time.
 */
package com.fensanix.sdk.ui.chat.items.message.file.agent

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.R
import com.fensanix.sdk.support.binding.clientFileLoader
import com.fensanix.sdk.support.binding.find
import com.fensanix.sdk.support.binding.openUrl
import com.fensanix.sdk.support.binding.setTime
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry
import javax.inject.Provider

class AgentFileItemDelegate(
    private val viewModelProvider: Provider<AgentFileItemViewModel>,
    private val lifecycleOwner: LifecycleOwner
) : AdapterDelegate<ChatEntry>() {
    override fun isForViewType(item: ChatEntry) = item is ChatEntry.Message && !item.fromClient && !item.isText && !item.isImage

    override fun onCreateViewHolder(parent: ViewGroup) =
        AgentFileItemViewHolder(parent.inflate(R.layout.dg_item_agent_file), viewModelProvider.get(), lifecycleOwner)
}

class AgentFileItemViewHolder(
    view: View,
    private val viewModel: AgentFileItemViewModel,
    lifecycleOwner: LifecycleOwner
) : AdapterDelegate.ViewHolder<ChatEntry>(view) {
    private val fileName: TextView = view.find(R.id.fileName)
    private val time: TextView = view.find(R.id.time)

    init {
        val bubble: ViewGroup = view.find(R.id.bubble)
        // Registered once per holder against the lifecycle owner, not the holder, so one observer
        // keeps serving every message this holder is rebound to.
        viewModel.state.observe(lifecycleOwner) { clientFileLoader(bubble, it) }
        // Reads the URL at click time, so a recycled holder opens the file of its current message,
        // or passes null if there is none.
        bubble.setOnClickListener { openUrl(it, viewModel.message.value?.media?.url) }
    }

    override fun bind(item: ChatEntry) {
        val entry = item as ChatEntry.Message
        viewModel.bind(entry)
        fileName.text = entry.media?.name
        setTime(time, entry.timestamp)
    }
}
