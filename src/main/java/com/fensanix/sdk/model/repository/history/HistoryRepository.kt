package com.fensanix.sdk.model.repository.history

import androidx.lifecycle.LiveData
import com.fensanix.sdk.model.pojo.history.HistoryMessage

/**
 * The chat's stored messages, ordered by id, with how far the client has read and which of its
 * own messages the agents have received.
 */
interface HistoryRepository {
    val state: HistoryState
    val observableState: LiveData<HistoryState>

    /** Whether an agent wrote something the client has not read yet. */
    var hasUnreadMessages: Boolean
    val observableHasUnreadMessages: LiveData<Boolean>

    /** Adds the messages, a message of a known id replacing the stored one. */
    fun addMessages(messages: List<HistoryMessage>)

    fun setDelivered(msgId: Long)

    /** Marks the messages up to this one as read. */
    fun markAsRead(msgId: Long)

    fun clear()
}

data class HistoryState(
    val messages: List<HistoryMessage> = emptyList(),
    val deliveredIds: Set<Long> = emptySet(),
    val lastReadMsgId: Long = 0
)
