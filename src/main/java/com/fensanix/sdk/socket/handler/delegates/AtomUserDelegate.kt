/*
 * Builds an Agent from an atom/user message's id and JSON data and hands it to
 * AgentRepository.setAgent.
 */
package com.fensanix.sdk.socket.handler.delegates

import com.fensanix.sdk.model.pojo.agent.Agent
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.socket.handler.SocketMessageDelegate
import org.json.JSONObject

/**
 * `atom/user`: an agent's profile and presence.
 */
class AtomUserDelegate(private val agentRepository: AgentRepository) : SocketMessageDelegate {
    override fun handle(message: SocketMessage) {
        val id = message.id ?: return
        // A message without id or data is dropped. Data that is not a JSON object makes JSONObject
        // throw.
        val user = JSONObject(message.data ?: return)
        // optString gives an empty string for a missing name, title or photo, and Agent.OFFLINE
        // for a missing status.
        agentRepository.setAgent(Agent(id, user.optString("name"), user.optString("title"), user.optString("photo"),
            user.optString("status", Agent.OFFLINE)))
    }
}
