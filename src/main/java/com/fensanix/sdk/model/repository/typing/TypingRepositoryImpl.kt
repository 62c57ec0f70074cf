/*
 * Holds the set of typing agent ids; set semantics make repeated start or stop events for one
 * agent harmless.
 */
package com.fensanix.sdk.model.repository.typing

import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.support.async.Schedulers

class TypingRepositoryImpl(schedulers: Schedulers) :
    StateRepository<Set<String>>(schedulers.ui, emptySet()), TypingRepository {

    override fun setTyping(agentId: String, typing: Boolean) {
        update { if (typing) it + agentId else it - agentId }
    }
}
