/*
 * Copies the path a `status/me.url.path` message carries into shared storage.
 */
package com.fensanix.sdk.socket.handler.delegates

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.socket.handler.SocketMessageDelegate

/**
 * `status/me.url.path`: the client's status path.
 */
class StatusMeUrlPathDelegate(private val storage: SharedStorage) : SocketMessageDelegate {
    override fun handle(message: SocketMessage) {
        // Null data returns before the assignment, so the stored path stays unchanged.
        storage.statusPath = message.data ?: return
    }
}
