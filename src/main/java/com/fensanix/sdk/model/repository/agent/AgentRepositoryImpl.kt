/*
 * Keeps the chat's agents in memory for quick reads and mirrors each change to the database on the
 * io executor; the constructor loads the stored agents in the background and merges them into the
 * list.
 */
package com.fensanix.sdk.model.repository.agent

import com.fensanix.sdk.db.SdkDb
import com.fensanix.sdk.model.pojo.agent.Agent
import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.support.async.Schedulers

class AgentRepositoryImpl(
    private val schedulers: Schedulers,
    private val db: SdkDb
) : StateRepository<List<Agent>>(schedulers.ui, emptyList()), AgentRepository {

    init {
        schedulers.io.execute {
            val stored = db.agents()
            // Stored agents fill only ids not already in memory, so an agent set before the load
            // finished wins over its stored copy.
            update { current -> stored.filter { agent -> current.none { it.id == agent.id } } + current }
        }
    }

    override fun getAgent(id: String) = state.find { it.id == id }

    override fun setAgent(agent: Agent) = updateAgent(agent.id) { agent }

    override fun updateAgent(id: String, change: (Agent) -> Agent) {
        var changed: Agent? = null
        update { agents ->
            val agent = change(agents.find { it.id == id } ?: Agent(id)).also { changed = it }
            if (agents.any { it.id == id }) agents.map { if (it.id == id) agent else it } else agents + agent
        }
        // The changed agent is captured inside update and saved afterwards, outside the state
        // lock.
        changed?.let { schedulers.io.execute { db.saveAgent(it) } }
    }

    override fun clear() {
        super.clear()
        schedulers.io.execute { db.clearAgents() }
    }
}
