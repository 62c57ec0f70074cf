package com.fensanix.sdk.socket.states

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.connection.ConnectionState
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository
import com.fensanix.sdk.socket.states.items.StoppedState

/**
 * A state of the socket service. The service hands each event (its intents, the config's outcome,
 * the socket's) to the current state, on the main thread; an event a state does not expect is
 * ignored. A state that shows itself in [connectionStateRepository] shows Stopped when stopped.
 */
abstract class ServiceState(
    protected val stateContext: ServiceStateContext,
    private val connectionStateRepository: ConnectionStateRepository? = null
) {
    /** The machine has entered this state; [message] tells why. */
    open fun enter(message: String) {}

    /** The service was started. */
    open fun start() {}

    /** Try again now, instead of after the delay. */
    open fun retry() {}

    open fun stop() {
        connectionStateRepository?.setState(ConnectionState.Stopped)
        stateContext.changeState(StoppedState::class.java)
    }

    open fun configLoaded() {}

    open fun configFailed(message: String) {}

    open fun opened() {}

    open fun closed(reason: String) {}

    /** Sends the message on the open socket; returns whether it went out. */
    open fun send(message: SocketMessage) = false
}
