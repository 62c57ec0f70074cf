package com.fensanix.sdk.socket.support

/**
 * How long to wait before connecting again.
 */
interface ReconnectStrategy {
    /** The delay before the next attempt, in milliseconds; each call counts an attempt. */
    fun nextDelay(): Long

    /** A connection succeeded: the next delay is the first again. */
    fun reset()
}
