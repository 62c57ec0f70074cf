/*
 * The socket is open. Entering publishes Connected, outgoing messages are turned into JSON and
 * written to the socket, and a close moves the machine to Disconnected with the close reason. Stop
 * is inherited: it publishes Stopped and moves to StoppedState.
 */
package com.fensanix.sdk.socket.states.items

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.connection.ConnectionState
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository
import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.socket.states.ServiceState
import com.fensanix.sdk.socket.states.ServiceStateContext
import com.squareup.moshi.Moshi

/**
 * The socket is open: messages go out on it as JSON; losing it is a disconnection.
 */
class ConnectedState(
    stateContext: ServiceStateContext,
    private val service: JivoWebSocketService,
    parser: Moshi,
    private val connectionStateRepository: ConnectionStateRepository,
    agentRepository: AgentRepository
) : ServiceState(stateContext, connectionStateRepository) {

    private val adapter = parser.adapter(SocketMessage::class.java)

    override fun enter(message: String) = connectionStateRepository.setState(ConnectionState.Connected)

    /**
     * Returns whatever the service's send reports. States that do not override send keep the base
     * default of false, so nothing goes out while they are current.
     */
    override fun send(message: SocketMessage) = service.send(adapter.toJson(message))

    override fun closed(reason: String) = stateContext.changeState(DisconnectedState::class.java, reason)
}
