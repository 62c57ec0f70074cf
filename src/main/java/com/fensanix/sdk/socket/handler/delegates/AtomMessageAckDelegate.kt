package com.fensanix.sdk.socket.handler.delegates

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.history.HistoryRepository
import com.fensanix.sdk.socket.handler.SocketMessageDelegate

/**
 * `atom/message.ack`: the agents have received the client's message of this id.
 */
class AtomMessageAckDelegate(private val historyRepository: HistoryRepository) : SocketMessageDelegate {
    override fun handle(message: SocketMessage) {
        historyRepository.setDelivered(message.id?.toLongOrNull() ?: return)
    }
}
