/*
 * Exposes the one service it was built with, both as its own type and as its ServiceStateContext
 * interface.
 */
package com.fensanix.sdk.di.service.modules

import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.socket.states.ServiceStateContext
import dagger.Module
import dagger.Provides

@Module
class WebSocketServiceModule(private val service: JivoWebSocketService) {
    @Provides
    fun provideService() = service

    @Provides
    fun provideServiceStateContext(): ServiceStateContext = service
}
