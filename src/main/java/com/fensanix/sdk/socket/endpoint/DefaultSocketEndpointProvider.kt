package com.fensanix.sdk.socket.endpoint

import com.fensanix.sdk.model.storage.SharedStorage

/**
 * The socket's address from the stored config: `<chatserverUrl>/<siteId>/<widgetId>`, with
 * `?clientId=` once the client has an id, or `<chatserverUrl><path>` once the server gave a path.
 */
class DefaultSocketEndpointProvider(private val storage: SharedStorage) : SocketEndpointProvider {
    override val endpoint: String
        get() = storage.chatserverUrl + storage.path.ifBlank {
            "/${storage.siteId}/${storage.widgetId}" + storage.clientId.let { if (it.isBlank()) "" else "?clientId=$it" }
        }
}
