package com.fensanix.sdk.socket.handler.delegates

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.history.HistoryRepository
import com.fensanix.sdk.model.repository.send.SendMessageRepository
import com.fensanix.sdk.socket.handler.SocketMessageDelegate

/**
 * `atom/message.id`: the id the server gave the client's message of this local id.
 */
class AtomMessageIdDelegate(
    historyRepository: HistoryRepository,
    private val sendMessageRepository: SendMessageRepository
) : SocketMessageDelegate {

    override fun handle(message: SocketMessage) {
        sendMessageRepository.setMessageId(message.id ?: return, message.data?.toLongOrNull() ?: return)
    }
}
