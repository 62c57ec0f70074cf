/*
 * Shows an agent's text message: a message with no status whose type starts with "text/". Each
 * holder renders the text as markdown and adds one Chip per button line; a click passes that
 * button's text to onButtonClick. In init the holder also puts the agent's title into the label
 * whenever the agent lookup changes.
 */
package com.fensanix.sdk.ui.chat.items.message.text.agent

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.R
import com.fensanix.sdk.databinding.DgItemAgentTextBinding
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry
import com.google.android.material.chip.Chip
import io.noties.markwon.Markwon
import javax.inject.Provider

class AgentTextItemDelegate(
    private val viewModelProvider: Provider<AgentTextItemViewModel>,
    private val markwonProvider: Provider<Markwon>,
    private val lifecycleOwner: LifecycleOwner,
    private val onButtonClick: (String) -> Unit
) : AdapterDelegate<ChatEntry>() {
    override fun isForViewType(item: ChatEntry) = item is ChatEntry.Message && !item.fromClient && item.isText

    override fun onCreateViewHolder(parent: ViewGroup) = AgentTextItemViewHolder(
        parent.bind(R.layout.dg_item_agent_text), viewModelProvider.get(), markwonProvider.get(), lifecycleOwner, onButtonClick
    )
}

/** Shows the text through Markwon, and a chip per button that sends the button's text. */
class AgentTextItemViewHolder(
    private val binding: DgItemAgentTextBinding,
    private val viewModel: AgentTextItemViewModel,
    private val markwon: Markwon,
    lifecycleOwner: LifecycleOwner,
    private val onButtonClick: (String) -> Unit
) : AdapterDelegate.ViewHolder<ChatEntry>(binding.root) {
    init {
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
        binding.setView(this)
        // Observed once per holder with the lifecycle owner. A null agent leaves the label empty.
        viewModel.agent.observe(lifecycleOwner) { binding.label.text = it?.title }
    }

    override fun bind(item: ChatEntry) {
        viewModel.bind(item as ChatEntry.Message)
        // Must follow viewModel.bind, which splits the message into text and buttons.
        markwon.setMarkdown(binding.message, viewModel.text)
        // Holders are recycled, so old chips are cleared first; otherwise chips from earlier
        // messages would pile up.
        binding.buttons.removeAllViews()
        viewModel.buttons.forEach { button ->
            binding.buttons.addView(Chip(binding.root.context).apply {
                text = button
                // Each chip captures its own button string, so a click sends that text even after
                // the holder is rebound.
                setOnClickListener { onButtonClick(button) }
            })
        }
        binding.executePendingBindings()
    }
}
