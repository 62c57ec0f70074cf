/*
 * Entering publishes Connecting and asks the service to open the socket; the result comes back as
 * opened or closed. On open, the reconnect backoff is reset, the machine moves to Connected, and
 * then the contact info, custom data and push token are sent. A close before the socket opens
 * counts as a failure and leads to ErrorState with the reason.
 */
package com.fensanix.sdk.socket.states.items

import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.connection.ConnectionState
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository
import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.socket.states.ServiceState
import com.fensanix.sdk.socket.states.ServiceStateContext
import com.fensanix.sdk.socket.support.ReconnectStrategy
import com.fensanix.sdk.support.usecase.SendContactInfoUseCase
import com.fensanix.sdk.support.usecase.SendCustomDataUseCase
import com.fensanix.sdk.support.usecase.SubscribePushTokenUseCase

/**
 * Opens the socket. Once it is open: connected, and the contact info, the custom data and the push
 * token go out; if it fails: an error.
 */
class ConnectingState(
    stateContext: ServiceStateContext,
    private val service: JivoWebSocketService,
    private val reconnectStrategy: ReconnectStrategy,
    private val connectionStateRepository: ConnectionStateRepository,
    agentRepository: AgentRepository,
    private val contactFormRepository: ContactFormRepository,
    private val subscribePushTokenUseCase: SubscribePushTokenUseCase,
    private val sendContactInfoUseCase: SendContactInfoUseCase,
    private val sendCustomDataUseCase: SendCustomDataUseCase
) : ServiceState(stateContext, connectionStateRepository) {

    override fun enter(message: String) {
        connectionStateRepository.setState(ConnectionState.Connecting)
        service.openSocket()
    }

    override fun opened() {
        // Reset before anything else, so a later drop starts the backoff again from the first
        // delay.
        reconnectStrategy.reset()
        // The state change comes before the sends below, so Connected is already the current state
        // when they run.
        stateContext.changeState(ConnectedState::class.java)
        sendContactInfoUseCase.execute()
        // Cleared only after the line above has sent the contact info.
        contactFormRepository.clear()
        sendCustomDataUseCase.execute()
        subscribePushTokenUseCase.execute()
    }

    override fun closed(reason: String) = stateContext.changeState(ErrorState::class.java, reason)
}
