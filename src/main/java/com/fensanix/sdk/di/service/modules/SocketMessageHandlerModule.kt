/*
 * Builds the socket message handler from the string-keyed delegate map, a fallback delegate backed
 * by the unsupported repository, the Moshi parser and a helper built over that same parser. No
 * provider here is scoped, so each injection gets new objects.
 */
package com.fensanix.sdk.di.service.modules

import com.fensanix.sdk.model.repository.unsupported.UnsupportedRepository
import com.fensanix.sdk.socket.handler.SocketMessageDelegate
import com.fensanix.sdk.socket.handler.SocketMessageHandler
import com.fensanix.sdk.socket.handler.delegates.FallbackDelegate
import com.fensanix.sdk.socket.obfuscate.MessageObfuscator
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides

@Module
class SocketMessageHandlerModule {
    @Provides
    fun provideSocketMessageHandler(
        delegates: Map<String, @JvmSuppressWildcards SocketMessageDelegate>,
        fallbackDelegate: FallbackDelegate,
        parser: Moshi,
        messageObfuscator: MessageObfuscator
    ) = SocketMessageHandler(delegates, fallbackDelegate, parser, messageObfuscator)

    @Provides
    fun provideFallbackDelegate(unsupportedRepository: UnsupportedRepository) = FallbackDelegate(unsupportedRepository)

    @Provides
    fun provideMessageObfuscator(moshi: Moshi) = MessageObfuscator(moshi)
}
