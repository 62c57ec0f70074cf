package com.fensanix.sdk.socket.handler

import com.fensanix.sdk.model.pojo.socket.SocketMessage

/**
 * Handles the socket messages of one name or MIME type.
 */
interface SocketMessageDelegate {
    fun handle(message: SocketMessage)
}
