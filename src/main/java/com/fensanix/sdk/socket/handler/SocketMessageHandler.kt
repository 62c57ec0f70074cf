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
        val delegate = delegates[message.type] ?: delegates[message.type.substringBefore('/') + "/*"] ?: fallbackDelegate
        delegate.handle(message)
    }
}
