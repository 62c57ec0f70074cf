package com.fensanix.sdk.socket.handler.delegates

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.socket.handler.SocketMessageDelegate

/**
 * `atom/me.url.path`: the path the socket connects to from now on.
 */
class AtomMeUrlPathDelegate(private val storage: SharedStorage) : SocketMessageDelegate {
    override fun handle(message: SocketMessage) {
        storage.path = message.data ?: return
    }
}
