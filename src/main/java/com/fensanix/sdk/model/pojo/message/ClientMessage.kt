package com.fensanix.sdk.model.pojo.message

import java.util.UUID

/**
 * A message the client wrote, before the server gives it an id: its local id, MIME type and
 * data (text, or a media file as JSON).
 */
data class ClientMessage(
    val localId: String,
    val type: String,
    val data: String,
    val timestamp: Long
) {
    companion object {
        fun create(type: String, data: String) =
            ClientMessage(UUID.randomUUID().toString(), type, data, System.currentTimeMillis() / 1000)
    }
}
