package com.fensanix.sdk.socket.support

/**
 * Waits 1 s before the first attempt and twice as long before each next one, up to 30 s.
 */
class DefaultReconnectStrategy : ReconnectStrategy {
    @Volatile
    private var attempts = 0

    override fun nextDelay() = minOf(FIRST_DELAY_MS shl minOf(attempts++, 5), MAX_DELAY_MS)

    override fun reset() {
        attempts = 0
    }

    companion object {
        private const val FIRST_DELAY_MS = 1000L
        private const val MAX_DELAY_MS = 30_000L
    }
}
