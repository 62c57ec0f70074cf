package com.fensanix.sdk.model.repository.typing

import androidx.lifecycle.LiveData

/**
 * The ids of the agents who are typing.
 */
interface TypingRepository {
    val state: Set<String>
    val observableState: LiveData<Set<String>>

    fun setTyping(agentId: String, typing: Boolean)

    fun clear()
}
