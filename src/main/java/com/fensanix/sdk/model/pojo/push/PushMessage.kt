package com.fensanix.sdk.model.pojo.push

/**
 * A message for the client to be told of outside the chat: from a push payload, or an agent's
 * message that arrived on the socket while the chat was not open. [type] picks its delegate
 * ("JV_MESSAGE" for a chat message).
 */
data class PushMessage(
    val type: String,
    val sender: String,
    val text: String
) {
    companion object {
        const val CHAT_MESSAGE = "JV_MESSAGE"
    }
}
