package com.fensanix.sdk.socket.states

/**
 * What the service states drive: the socket service, which holds the current state.
 */
interface ServiceStateContext {
    /** Leaves the current state for a new one of [stateClass]; [message] tells why (an error's text). */
    fun changeState(stateClass: Class<out ServiceState>, message: String = "")
}
