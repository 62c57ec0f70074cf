package com.fensanix.sdk.socket.handler

import com.fensanix.sdk.logger.Logger
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.socket.handler.delegates.FallbackDelegate
import com.fensanix.sdk.socket.obfuscate.MessageObfuscator
import com.squareup.moshi.Moshi

/**
 * Parses each socket frame, logs it with its text hidden and hands it to the delegate of its type,
 * else of its MIME family (key `image/` + `*` for `image/webp`), else to the fallback delegate.
 */
class SocketMessageHandler(
    private val delegates: Map<String, SocketMessageDelegate>,
    private val fallbackDelegate: FallbackDelegate,
    parser: Moshi,
    private val messageObfuscator: MessageObfuscator
) {
    private val adapter = parser.adapter(SocketMessage::class.java)

    fun handle(text: String, logger: Logger) {
        val message = runCatching { adapter.fromJson(text) }.getOrNull()
            ?: return logger.log("Socket frame unreadable")
        logger.log("Socket message: ${messageObfuscator.obfuscate(message)}")
        val delegate = delegateKey(message.type, delegates.keys)?.let(delegates::getValue) ?: fallbackDelegate
        delegate.handle(message)
    }

    companion object {
        /** The chat message types that the SDK component gives a delegate; a stored message of another is unsupported. */
        val MESSAGE_TYPES = setOf("text/plain", "image/*", "video/*", "audio/mpeg", "application/*")

        /** The key among [keys] that serves [type]: the type itself, else its MIME family, else none. */
        fun delegateKey(type: String, keys: Set<String>) =
            type.takeIf { it in keys } ?: (type.substringBefore('/') + "/*").takeIf { it in keys }
    }
}
