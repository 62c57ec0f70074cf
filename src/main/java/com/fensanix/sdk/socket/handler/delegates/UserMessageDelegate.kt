package com.fensanix.sdk.socket.handler.delegates

import com.fensanix.sdk.model.pojo.history.HistoryMessage
import com.fensanix.sdk.model.pojo.push.PushMessage
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.chat.ChatStateRepository
import com.fensanix.sdk.model.repository.history.HistoryRepository
import com.fensanix.sdk.model.repository.pagination.PaginationRepository
import com.fensanix.sdk.model.repository.profile.ProfileRepository
import com.fensanix.sdk.model.repository.typing.TypingRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.push.handler.PushMessageHandler
import com.fensanix.sdk.socket.handler.SocketMessageDelegate
import com.fensanix.sdk.socket.transmitter.Transmitter
import org.json.JSONObject

/**
 * A chat message (text or media) goes into the history. One from an agent also ends the agent's
 * typing, is acknowledged, and is handed to the push handler while the chat is not open, with the
 * agent's name and the message's [pushText].
 */
abstract class UserMessageDelegate(
    private val chatStateRepository: ChatStateRepository,
    private val profileRepository: ProfileRepository,
    private val historyRepository: HistoryRepository,
    paginationRepository: PaginationRepository,
    private val typingRepository: TypingRepository,
    private val messageTransmitter: Transmitter,
    private val handler: PushMessageHandler,
    private val agentRepository: AgentRepository
) : SocketMessageDelegate {

    lateinit var storage: SharedStorage

    override fun handle(message: SocketMessage) {
        val msgId = message.id?.toLongOrNull() ?: return
        val from = message.from ?: return
        val data = message.data.orEmpty()
        historyRepository.addMessages(listOf(HistoryMessage(msgId, message.type, data, from, message.timestamp ?: System.currentTimeMillis() / 1000)))
        if (from == profileRepository.state.clientId) return
        typingRepository.setTyping(from, false)
        messageTransmitter.sendMessage(SocketMessage.ack(msgId))
        if (!chatStateRepository.state.visible) {
            handler.handle(PushMessage(PushMessage.CHAT_MESSAGE, agentRepository.getAgent(from)?.name.orEmpty(), pushText(data)))
        }
    }

    /** What the push shows of the message: the media file's name. */
    protected open fun pushText(data: String): String = JSONObject(data).optString("name")
}
