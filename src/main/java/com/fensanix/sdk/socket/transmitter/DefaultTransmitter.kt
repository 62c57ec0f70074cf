/*
 * Forwards each message to the attached sender; with none attached, sending returns false.
 */
package com.fensanix.sdk.socket.transmitter

import com.fensanix.sdk.model.pojo.socket.SocketMessage

class DefaultTransmitter : Transmitter {
    @Volatile
    override var sender: ((SocketMessage) -> Boolean)? = null

    override fun sendMessage(message: SocketMessage) = sender?.invoke(message) ?: false
}
