/*
 * Lists what the rest of the SDK takes from its Dagger graph: Jivo builds it in init and reads
 * storage, the SDK context and two repositories from it. serviceComponent and chatComponent take
 * modules from the caller and return WebSocketServiceComponent and JivoChatComponent. The three
 * use cases come as Providers, so each get() asks the graph again.
 */
package com.fensanix.sdk.di

import com.fensanix.sdk.di.service.WebSocketServiceComponent
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule
import com.fensanix.sdk.di.service.modules.StateModule
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule
import com.fensanix.sdk.di.ui.chat.JivoChatComponent
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule
import com.fensanix.sdk.model.SdkContext
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository
import com.fensanix.sdk.model.repository.history.HistoryRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.push.RemoteMessageHandler
import com.fensanix.sdk.support.usecase.ClearUseCase
import com.fensanix.sdk.support.usecase.HistoryUseCase
import com.fensanix.sdk.support.usecase.UnsubscribePushTokenUseCase
import javax.inject.Provider

/**
 * The SDK's component: what its public calls, its services and its chat screen take from it.
 */
internal interface JivoSdkComponent {
    fun storage(): SharedStorage

    fun sdkContext(): SdkContext

    fun remoteMessageHandler(): RemoteMessageHandler

    fun historyRepository(): HistoryRepository

    fun contactFormRepository(): ContactFormRepository

    fun serviceComponent(
        wssModule: WebSocketServiceModule,
        stateModule: StateModule,
        socketMessageHandlerModule: SocketMessageHandlerModule
    ): WebSocketServiceComponent

    fun chatComponent(fragmentChatModule: JivoChatFragmentModule): JivoChatComponent

    fun clearUseCaseProvider(): Provider<ClearUseCase>

    fun historyUseCase(): Provider<HistoryUseCase>

    fun unsubscribePushTokenUseCaseProvider(): Provider<UnsubscribePushTokenUseCase>
}
