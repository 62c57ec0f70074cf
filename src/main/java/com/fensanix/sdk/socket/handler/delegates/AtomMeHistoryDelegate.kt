package com.fensanix.sdk.socket.handler.delegates

import com.fensanix.sdk.model.pojo.history.HistoryMessage
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.history.HistoryRepository
import com.fensanix.sdk.model.repository.pagination.PaginationRepository
import com.fensanix.sdk.socket.handler.SocketMessageDelegate
import com.fensanix.sdk.socket.transmitter.Transmitter
import org.json.JSONArray

/**
 * `atom/me.history`: the last messages on connect, or the older page asked for while one is
 * loading; both go into the history. Any page that misses the older messages held asks for the page
 * before it, until the pages meet the history.
 */
class AtomMeHistoryDelegate(
    private val historyRepository: HistoryRepository,
    private val paginationRepository: PaginationRepository,
    private val messageTransmitter: Transmitter
) : SocketMessageDelegate {

    override fun handle(message: SocketMessage) {
        val array = JSONArray(message.data ?: return)
        val messages = (0 until array.length()).map { i ->
            array.getJSONObject(i).run {
                HistoryMessage(getLong("msgId"), getString("type"), getString("data"), getString("from"), getLong("timestamp"))
            }
        }
        val held = historyRepository.state.messages
        historyRepository.addMessages(messages)
        val ids = messages.map { it.msgId }.toSet()
        val oldest = ids.minOrNull()
        if (paginationRepository.state.loading) paginationRepository.pageLoaded(messages.size)
        if (oldest != null && held.any { it.msgId < oldest } && held.none { it.msgId in ids }) {
            messageTransmitter.sendMessage(SocketMessage.history(oldest))
        }
    }
}
