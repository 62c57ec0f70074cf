package com.fensanix.sdk.model.repository.unsupported

import androidx.lifecycle.LiveData
import com.fensanix.sdk.model.pojo.socket.SocketMessage

/**
 * Messages of a type the SDK does not know.
 */
interface UnsupportedRepository {
    val state: List<SocketMessage>
    val observableState: LiveData<List<SocketMessage>>

    fun addMessage(message: SocketMessage)

    fun clear()
}
