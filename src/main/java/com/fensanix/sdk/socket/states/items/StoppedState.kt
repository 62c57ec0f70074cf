/*
 * Entering closes the socket and stops the service with a `stopService` intent. Start then goes to
 * LoadConfigState, so the config is fetched again before any reconnect.
 */
package com.fensanix.sdk.socket.states.items

import android.content.Intent
import com.fensanix.sdk.model.SdkContext
import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.socket.states.ServiceState
import com.fensanix.sdk.socket.states.ServiceStateContext

/**
 * Closes the socket and stops the service; starting it again loads the config and connects.
 */
class StoppedState(
    stateContext: ServiceStateContext,
    private val service: JivoWebSocketService,
    private val sdkContext: SdkContext
) : ServiceState(stateContext) {

    override fun enter(message: String) {
        service.closeSocket()
        sdkContext.context.stopService(Intent(sdkContext.context, JivoWebSocketService::class.java))
    }

    override fun start() = stateContext.changeState(LoadConfigState::class.java)

    /**
     * Does nothing, so a second stop neither re-enters this state nor calls stopService again.
     */
    override fun stop() {}
}
