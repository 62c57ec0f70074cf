package com.fensanix.sdk.model.repository.agent

import androidx.lifecycle.LiveData
import com.fensanix.sdk.model.pojo.agent.Agent

/**
 * The chat's agents, kept in the database.
 */
interface AgentRepository {
    val state: List<Agent>
    val observableState: LiveData<List<Agent>>

    fun getAgent(id: String): Agent?

    /** Keeps the agent, replacing the one of the same id. */
    fun setAgent(agent: Agent)

    /** Changes a known agent, or a new one of that id. */
    fun updateAgent(id: String, change: (Agent) -> Agent)

    fun clear()
}
