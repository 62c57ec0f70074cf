/*
 * Subcomponent that injects the socket service using its own module, the state factory and the
 * socket message handler module.
 */
package com.fensanix.sdk.di.service

import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule
import com.fensanix.sdk.di.service.modules.StateModule
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule
import com.fensanix.sdk.socket.JivoWebSocketService
import dagger.Subcomponent

@Subcomponent(modules = [WebSocketServiceModule::class, StateModule::class, SocketMessageHandlerModule::class])
interface WebSocketServiceComponent {
    fun inject(service: JivoWebSocketService)
}
