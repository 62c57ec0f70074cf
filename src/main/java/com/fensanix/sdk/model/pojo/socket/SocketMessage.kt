package com.fensanix.sdk.model.pojo.socket

/**
 * One socket frame. [type] is a message name such as "atom/me.id" or the MIME type of a chat
 * message; [id] is the message's (or, for agents' presence, the agent's) id.
 */
data class SocketMessage(
    val type: String,
    val id: String? = null,
    val data: String? = null,
    val from: String? = null,
    val timestamp: Long? = null
) {
    companion object {
        fun message(localId: String, type: String, data: String) = SocketMessage(type, localId, data)

        fun ack(msgId: Long) = SocketMessage("atom/message.ack", msgId.toString())

        fun history(beforeMsgId: Long) = SocketMessage("atom/me.history", data = beforeMsgId.toString())

        fun typing(text: String) = SocketMessage("atom/me.typing", data = text)

        fun customData(data: String) = SocketMessage("atom/me.custom-data", data = data)

        fun contactInfo(data: String) = SocketMessage("atom/me.contact-info", data = data)

        fun rate(data: String) = SocketMessage("atom/chat.rate", data = data)
    }
}
