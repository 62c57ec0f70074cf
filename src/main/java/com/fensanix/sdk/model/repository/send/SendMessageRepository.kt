package com.fensanix.sdk.model.repository.send

import androidx.lifecycle.LiveData
import com.fensanix.sdk.model.pojo.message.ClientMessage

/**
 * The client's outgoing messages until the server gives them an id (`atom/message.id`), then
 * they move into the history.
 */
interface SendMessageRepository {
    val state: List<ClientMessage>
    val observableState: LiveData<List<ClientMessage>>

    fun addMessage(message: ClientMessage)

    fun setMessageId(localId: String, msgId: Long)

    fun clear()
}
