package com.fensanix.sdk.ui.chat.items

import com.fensanix.sdk.model.pojo.media.MediaFile
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.upload.FileState

/**
 * One entry of the chat's list.
 */
sealed class ChatEntry {
    abstract val id: String

    object Welcome : ChatEntry() {
        override val id = "welcome"
    }

    /**
     * A stored message (its [msgId]), or the client's one being sent or pending (msgId 0). [status]
     * is null for an agent's message; [media] is the file that a media message carries.
     */
    data class Message(
        override val id: String,
        val msgId: Long,
        val type: String,
        val data: String,
        val from: String,
        val timestamp: Long,
        val status: MessageStatus?,
        val media: MediaFile?
    ) : ChatEntry() {
        val fromClient get() = status != null
        val isText get() = type.startsWith("text/")
        val isImage get() = type.startsWith("image/")
    }

    data class Uploading(val file: FileState) : ChatEntry() {
        override val id get() = file.id
    }

    /** The connection was lost after the message [afterMsgId]. */
    data class Event(override val id: String, val code: Int, val reason: String, val afterMsgId: Long) : ChatEntry()

    object OfflineMessage : ChatEntry() {
        override val id = "offline"
    }

    object ContactForm : ChatEntry() {
        override val id = "contact_form"
    }

    data class Unsupported(val message: SocketMessage) : ChatEntry() {
        override val id get() = "unsupported ${message.id ?: message.hashCode()}"
    }

    object Rating : ChatEntry() {
        override val id = "rating"
    }
}

/** Where a client's message stands. */
enum class MessageStatus { SENDING, SENT, DELIVERED, PENDING }
