package com.fensanix.sdk.logger

/**
 * Where the SDK's network and socket traffic is logged.
 */
interface Logger {
    fun log(message: String)
}
