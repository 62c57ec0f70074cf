/*
 * Keeps offline messages as a JSON list in SharedStorage and mirrors it in the state. Each change
 * writes storage inside the state lock, so memory and storage change together. takeMessages
 * empties both and returns what they held, and clear reloads from storage instead of emptying it.
 */
package com.fensanix.sdk.model.repository.pending

import com.fensanix.sdk.model.pojo.message.ClientMessage
import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.support.async.Schedulers
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PendingRepositoryImpl(
    schedulers: Schedulers,
    private val storage: SharedStorage,
    moshi: Moshi
) : StateRepository<List<ClientMessage>>(schedulers.ui, emptyList()), PendingRepository {

    private val adapter = moshi.adapter<List<ClientMessage>>(Types.newParameterizedType(List::class.java, ClientMessage::class.java))

    init {
        update { load() }
    }

    override fun addMessage(message: ClientMessage) {
        update { save(it + message) }
    }

    override fun takeMessages(): List<ClientMessage> {
        var taken = emptyList<ClientMessage>()
        // The list is captured inside update, so no message added at the same moment is lost or
        // handed out twice.
        update { taken = it; save(emptyList()) }
        return taken
    }

    override fun clear() {
        update { load() }
    }

    private fun load() = storage.pendingMessages.takeIf { it.isNotBlank() }?.let { adapter.fromJson(it) }.orEmpty()

    private fun save(messages: List<ClientMessage>) = messages.also { storage.pendingMessages = adapter.toJson(it) }
}
