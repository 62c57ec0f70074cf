/*
 * Entered from Stopped on start. It loads the config at once, moves to Connecting on success, and
 * moves to ErrorState with the message on failure. No repository is passed to the base, so this
 * state publishes no connection state itself.
 */
package com.fensanix.sdk.socket.states.items

import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.socket.states.ServiceState
import com.fensanix.sdk.socket.states.ServiceStateContext
import com.fensanix.sdk.support.usecase.SdkConfigUseCase

/**
 * Loads the config again, as a stopped service is started, then connects.
 */
class LoadConfigState(
    stateContext: ServiceStateContext,
    service: JivoWebSocketService,
    private val sdkConfigUseCase: SdkConfigUseCase
) : ServiceState(stateContext) {

    /**
     * The reason passed in is not used; the load starts whatever led here.
     */
    override fun enter(message: String) = sdkConfigUseCase.execute()

    override fun configLoaded() = stateContext.changeState(ConnectingState::class.java)

    override fun configFailed(message: String) = stateContext.changeState(ErrorState::class.java, message)
}
