package com.fensanix.sdk.socket.endpoint

/**
 * The address the socket connects to.
 */
interface SocketEndpointProvider {
    val endpoint: String
}
