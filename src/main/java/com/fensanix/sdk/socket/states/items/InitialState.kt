/*
 * The first state after the service is created: entering publishes Initial. Start publishes
 * LoadingConfig and runs the config load, whose outcome comes back as configLoaded or
 * configFailed. Success moves to Connecting; failure moves to ErrorState with the failure message.
 */
package com.fensanix.sdk.socket.states.items

import com.fensanix.sdk.model.repository.connection.ConnectionState
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository
import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.socket.states.ServiceState
import com.fensanix.sdk.socket.states.ServiceStateContext
import com.fensanix.sdk.support.usecase.SdkConfigUseCase

/**
 * The service has been created; starting it loads the config, then connects.
 */
class InitialState(
    stateContext: ServiceStateContext,
    service: JivoWebSocketService,
    private val connectionStateRepository: ConnectionStateRepository,
    private val sdkConfigUseCase: SdkConfigUseCase
) : ServiceState(stateContext, connectionStateRepository) {

    override fun enter(message: String) = connectionStateRepository.setState(ConnectionState.Initial)

    /**
     * Retry, opened and closed are ignored here, so nothing connects until start is called.
     */
    override fun start() {
        connectionStateRepository.setState(ConnectionState.LoadingConfig)
        sdkConfigUseCase.execute()
    }

    override fun configLoaded() = stateContext.changeState(ConnectingState::class.java)

    override fun configFailed(message: String) = stateContext.changeState(ErrorState::class.java, message)
}
