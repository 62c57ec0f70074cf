/*
 * Sets the typing flag of the agent with the message's id in TypingRepository.
 */
package com.fensanix.sdk.socket.handler.delegates

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.typing.TypingRepository
import com.fensanix.sdk.socket.handler.SocketMessageDelegate

/**
 * `atom/user.typing`: whether an agent is typing.
 */
class AtomUserTypingDelegate(private val typingRepository: TypingRepository) : SocketMessageDelegate {
    override fun handle(message: SocketMessage) {
        // Only the exact text "true" means typing, and any other data or none clears the flag. A
        // message without an id is ignored.
        typingRepository.setTyping(message.id ?: return, message.data == "true")
    }
}
