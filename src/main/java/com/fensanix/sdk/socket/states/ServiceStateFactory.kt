package com.fensanix.sdk.socket.states

import javax.inject.Provider

/**
 * Builds a new state of the given class each time.
 */
class ServiceStateFactory(private val states: Map<Class<out ServiceState>, Provider<ServiceState>>) {
    fun create(stateClass: Class<out ServiceState>): ServiceState = states.getValue(stateClass).get()
}
