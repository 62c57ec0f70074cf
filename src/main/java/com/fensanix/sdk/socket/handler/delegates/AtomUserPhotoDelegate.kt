/*
 * Replaces the photo of the agent with the message's id by copying its stored Agent through
 * AgentRepository.updateAgent.
 */
package com.fensanix.sdk.socket.handler.delegates

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.socket.handler.SocketMessageDelegate

/**
 * `atom/user.photo`: an agent's new photo.
 */
class AtomUserPhotoDelegate(private val agentRepository: AgentRepository) : SocketMessageDelegate {
    override fun handle(message: SocketMessage) {
        // A message missing its data or its id is ignored.
        val photo = message.data ?: return
        agentRepository.updateAgent(message.id ?: return) { it.copy(photo = photo) }
    }
}
