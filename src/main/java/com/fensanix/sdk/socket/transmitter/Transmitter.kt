package com.fensanix.sdk.socket.transmitter

import com.fensanix.sdk.model.pojo.socket.SocketMessage

/**
 * Hands the SDK's outgoing messages to the open socket.
 */
interface Transmitter {
    /** The open socket's send function, attached by the socket service; null while none is open. */
    var sender: ((SocketMessage) -> Boolean)?

    /** Returns whether the message went to an open socket. */
    fun sendMessage(message: SocketMessage): Boolean
}
