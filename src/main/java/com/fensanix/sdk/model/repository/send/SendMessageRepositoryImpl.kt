/*
 * Holds outgoing messages until the server confirms them: setMessageId removes the message by
 * localId and adds it to the history with the server's msgId and the current client id as sender.
 * An unknown localId changes nothing, so a repeated confirmation adds no history entry.
 */
package com.fensanix.sdk.model.repository.send

import com.fensanix.sdk.model.pojo.history.HistoryMessage
import com.fensanix.sdk.model.pojo.message.ClientMessage
import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.model.repository.history.HistoryRepository
import com.fensanix.sdk.model.repository.profile.ProfileRepository
import com.fensanix.sdk.support.async.Schedulers

class SendMessageRepositoryImpl(
    schedulers: Schedulers,
    private val profileRepository: ProfileRepository,
    private val historyRepository: HistoryRepository
) : StateRepository<List<ClientMessage>>(schedulers.ui, emptyList()), SendMessageRepository {

    override fun addMessage(message: ClientMessage) {
        update { it + message }
    }

    override fun setMessageId(localId: String, msgId: Long) {
        var sent: ClientMessage? = null
        update { messages ->
            sent = messages.find { it.localId == localId }
            messages.filter { it.localId != localId }
        }
        // History is written after update returns, outside this repository's lock.
        sent?.let {
            historyRepository.addMessages(listOf(HistoryMessage(msgId, it.type, it.data, profileRepository.state.clientId, it.timestamp)))
        }
    }
}
