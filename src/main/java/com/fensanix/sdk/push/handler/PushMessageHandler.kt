package com.fensanix.sdk.push.handler

import com.fensanix.sdk.model.pojo.push.PushMessage

/**
 * Hands each push message to the delegate registered for its type.
 */
class PushMessageHandler(private val delegates: Map<String, PushMessageDelegate>) {
    /** Returns whether a delegate took the message. */
    fun handle(message: PushMessage): Boolean {
        val delegate = delegates[message.type] ?: return false
        delegate.handle(message)
        return true
    }
}
