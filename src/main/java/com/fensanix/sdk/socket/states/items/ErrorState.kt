/*
 * Entered when loading the config or connecting fails. It publishes the error message with the
 * backoff delay and schedules a retry. A retry publishes LoadingConfig and loads the config again
 * rather than reconnecting directly. Success leads to Connecting.
 */
package com.fensanix.sdk.socket.states.items

import com.fensanix.sdk.model.repository.connection.ConnectionState
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository
import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.socket.states.ServiceState
import com.fensanix.sdk.socket.states.ServiceStateContext
import com.fensanix.sdk.socket.support.ReconnectStrategy
import com.fensanix.sdk.support.usecase.SdkConfigUseCase

/**
 * Loading the config or connecting failed: loads the config and connects again after the
 * reconnect strategy's delay, or at a retry.
 */
class ErrorState(
    stateContext: ServiceStateContext,
    private val service: JivoWebSocketService,
    private val sdkConfigUseCase: SdkConfigUseCase,
    private val reconnectStrategy: ReconnectStrategy,
    private val connectionStateRepository: ConnectionStateRepository
) : ServiceState(stateContext, connectionStateRepository) {

    override fun enter(message: String) {
        val delayMs = reconnectStrategy.nextDelay()
        connectionStateRepository.setState(ConnectionState.Error(message, delayMs))
        service.schedule(delayMs, ::retry)
    }

    override fun retry() {
        connectionStateRepository.setState(ConnectionState.LoadingConfig)
        sdkConfigUseCase.execute()
    }

    override fun configLoaded() = stateContext.changeState(ConnectingState::class.java)

    /**
     * A failed load enters ErrorState again, whose enter asks the strategy for another delay. Each
     * failure in a row therefore waits longer, for example 2 s and then 4 s with the default
     * strategy.
     */
    override fun configFailed(message: String) = stateContext.changeState(ErrorState::class.java, message)
}
