/*
 * Handles `text/plain` chat messages through the shared user-message flow, which stores,
 * acknowledges and may push them. It changes only what the push notification shows: the message
 * data itself rather than a name read from JSON.
 */
package com.fensanix.sdk.socket.handler.delegates

import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.chat.ChatStateRepository
import com.fensanix.sdk.model.repository.history.HistoryRepository
import com.fensanix.sdk.model.repository.pagination.PaginationRepository
import com.fensanix.sdk.model.repository.profile.ProfileRepository
import com.fensanix.sdk.model.repository.typing.TypingRepository
import com.fensanix.sdk.push.handler.PushMessageHandler
import com.fensanix.sdk.socket.transmitter.Transmitter

/** A text message (`text/plain`); the push shows its text. */
class TextPlainDelegate(
    chatStateRepository: ChatStateRepository,
    profileRepository: ProfileRepository,
    historyRepository: HistoryRepository,
    paginationRepository: PaginationRepository,
    typingRepository: TypingRepository,
    messageTransmitter: Transmitter,
    handler: PushMessageHandler,
    agentRepository: AgentRepository
) : UserMessageDelegate(
    chatStateRepository, profileRepository, historyRepository, paginationRepository,
    typingRepository, messageTransmitter, handler, agentRepository
) {
    /**
     * Replaces the base lookup of "name" in a JSON object. Plain text is not JSON, and
     * `JSONObject` would throw on it, so the push body is the text as it is. For example, data
     * "Hi" gives "Hi".
     */
    override fun pushText(data: String) = data
}
