/*
 * Renames the agent with the message's id by copying its stored Agent through
 * AgentRepository.updateAgent.
 */
package com.fensanix.sdk.socket.handler.delegates

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.socket.handler.SocketMessageDelegate

/**
 * `atom/user.name`: an agent's new name.
 */
class AtomUserNameDelegate(private val agentRepository: AgentRepository) : SocketMessageDelegate {
    override fun handle(message: SocketMessage) {
        // A message without data or id changes nothing.
        val name = message.data ?: return
        agentRepository.updateAgent(message.id ?: return) { it.copy(name = name) }
    }
}
