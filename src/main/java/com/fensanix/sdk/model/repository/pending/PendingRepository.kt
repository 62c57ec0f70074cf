package com.fensanix.sdk.model.repository.pending

import androidx.lifecycle.LiveData
import com.fensanix.sdk.model.pojo.message.ClientMessage

/**
 * Messages the client wrote while offline; they are kept in storage until they go out.
 */
interface PendingRepository {
    val state: List<ClientMessage>
    val observableState: LiveData<List<ClientMessage>>

    fun addMessage(message: ClientMessage)

    /** Hands out every pending message once and forgets them. */
    fun takeMessages(): List<ClientMessage>

    fun clear()
}
