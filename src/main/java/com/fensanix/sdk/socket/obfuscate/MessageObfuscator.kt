package com.fensanix.sdk.socket.obfuscate

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.squareup.moshi.Moshi

/**
 * Writes a socket message for the log with the text hidden: the data of a chat message (any type
 * but the `atom/` and `status/` names) and of a history page.
 */
class MessageObfuscator(moshi: Moshi) {
    private val adapter = moshi.adapter(SocketMessage::class.java)

    fun obfuscate(message: SocketMessage): String {
        val type = message.type
        val hidden = type == "atom/me.history" || !type.startsWith("atom/") && !type.startsWith("status/")
        return adapter.toJson(if (hidden && message.data != null) message.copy(data = "***") else message)
    }
}
