/*
 * Shared state for every message item. A message bound through bind drives a lookup of the
 * matching agent in the live agent list, and the visible values are derived from that lookup.
 */
package com.fensanix.sdk.ui.chat.items.message.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fensanix.sdk.model.pojo.agent.Agent
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.ui.chat.items.ChatEntry

/**
 * What every message item shows: its time and, for an agent's message, the agent.
 */
open class MessageItemViewModel(agentRepository: AgentRepository) {
    val message = MutableLiveData<ChatEntry.Message>()
    val time = MutableLiveData<Long>()
    /**
     * Each new message switches to a fresh mapping of the agent list. The result is the first
     * agent whose id equals the message's from, or null if none matches; it updates as the list
     * changes.
     */
    val agent: LiveData<Agent?> = message.switchMap { message ->
        agentRepository.observableState.map { agents -> agents.find { it.id == message.from } }
    }
    val name: LiveData<String> = agent.map { it?.name.orEmpty() }
    val avatarVisibility: LiveData<Boolean> = agent.map { it != null }
    /**
     * True only when an agent was found and its title is not blank.
     */
    val labelVisibility: LiveData<Boolean> = agent.map { !it?.title.isNullOrBlank() }

    open fun bind(entry: ChatEntry.Message) {
        message.value = entry
        time.value = entry.timestamp
    }
}
