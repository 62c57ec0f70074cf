/*
 * Entered when an open connection closes. It publishes Disconnected with the service's close code
 * and reason and the chosen delay, then schedules a retry after that delay. A retry, whether
 * scheduled or requested, goes straight back to Connecting without loading the config again.
 */
package com.fensanix.sdk.socket.states.items

import com.fensanix.sdk.model.repository.connection.ConnectionState
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository
import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.socket.states.ServiceState
import com.fensanix.sdk.socket.states.ServiceStateContext
import com.fensanix.sdk.socket.support.ReconnectStrategy

/**
 * The connection was lost: connects again after the reconnect strategy's delay, or at a retry.
 */
class DisconnectedState(
    stateContext: ServiceStateContext,
    private val service: JivoWebSocketService,
    private val reconnectStrategy: ReconnectStrategy,
    private val connectionStateRepository: ConnectionStateRepository
) : ServiceState(stateContext, connectionStateRepository) {

    override fun enter(message: String) {
        // Each call counts an attempt. With the default strategy, successive drops wait 1000,
        // 2000, then 4000 ms until a connection succeeds.
        val delayMs = reconnectStrategy.nextDelay()
        connectionStateRepository.setState(ConnectionState.Disconnected(service.closeCode, service.closeReason, delayMs))
        service.schedule(delayMs, ::retry)
    }

    override fun retry() = stateContext.changeState(ConnectingState::class.java)
}
