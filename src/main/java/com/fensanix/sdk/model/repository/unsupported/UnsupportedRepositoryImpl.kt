/*
 * Collects unknown socket messages in arrival order; one with a non-null id replaces any earlier
 * message of that id, while id-less ones all accumulate.
 */
package com.fensanix.sdk.model.repository.unsupported

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.support.async.Schedulers

class UnsupportedRepositoryImpl(schedulers: Schedulers) :
    StateRepository<List<SocketMessage>>(schedulers.ui, emptyList()), UnsupportedRepository {

    override fun addMessage(message: SocketMessage) {
        update { messages -> messages.filter { it.id == null || it.id != message.id } + message }
    }
}
