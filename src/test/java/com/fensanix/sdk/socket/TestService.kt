/*
 * Builds the socket service for tests by wiring its graph by hand. A Robolectric service
 * controller supplies the instance, and the module provider functions and factory newInstance
 * calls build its collaborators from the TestSdk and the repository properties of
 * TestRepositories. The init block then injects them one by one and moves the service to its first
 * state. Message delegates and state providers sit in keyed maps that go to the message handler
 * and the state factory. config(), subscribe() and deleteClient() build a new use case on every
 * call. Log lines and chat-message pushes are collected in lists the tests read.
 */
package com.fensanix.sdk.socket

import android.content.Intent
import com.fensanix.sdk.TestRepositories
import com.fensanix.sdk.TestSdk
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule_ProvideFallbackDelegateFactory.provideFallbackDelegate
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule_ProvideMessageObfuscatorFactory.provideMessageObfuscator
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule_ProvideSocketMessageHandlerFactory.provideSocketMessageHandler
import com.fensanix.sdk.di.service.modules.StateModule
import com.fensanix.sdk.di.service.modules.StateModule_ProvideServiceStateFactoryFactory.provideServiceStateFactory
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule_ProvideServiceFactory.provideService
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule_ProvideServiceStateContextFactory.provideServiceStateContext
import com.fensanix.sdk.logger.Logger
import com.fensanix.sdk.model.SdkContext
import com.fensanix.sdk.model.pojo.push.PushMessage
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.chat.ChatStateRepository
import com.fensanix.sdk.model.repository.history.HistoryRepository
import com.fensanix.sdk.model.repository.pagination.PaginationRepository
import com.fensanix.sdk.model.repository.profile.ProfileRepository
import com.fensanix.sdk.model.repository.typing.TypingRepository
import com.fensanix.sdk.push.handler.PushMessageDelegate
import com.fensanix.sdk.push.handler.PushMessageHandler
import com.fensanix.sdk.socket.endpoint.DefaultSocketEndpointProvider_Factory
import com.fensanix.sdk.socket.handler.delegates.*
import com.fensanix.sdk.socket.states.ServiceState
import com.fensanix.sdk.socket.states.items.*
import com.fensanix.sdk.socket.support.DefaultReconnectStrategy_Factory
import com.fensanix.sdk.socket.transmitter.Transmitter
import com.fensanix.sdk.support.usecase.DeleteClientUseCase
import com.fensanix.sdk.support.usecase.SdkConfigUseCase_Factory
import com.fensanix.sdk.support.usecase.SendCustomDataUseCase
import com.fensanix.sdk.support.usecase.SubscribePushTokenUseCase
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Provider
import org.robolectric.Robolectric
import stubs.ChatServer

/**
 * The socket service with its graph, built through the generated factories and members injector as
 * WebSocketServiceComponentImpl builds it, against the stand-in chat server. Pushes and log lines are
 * kept for the tests.
 */
class TestService(server: ChatServer) : TestRepositories(TestSdk(server)) {
    private val schedulers = sdk.schedulers
    private val storage = sdk.storage
    /**
     * One SdkContext over the sdk's context is shared by StoppedState and the service's own
     * injected sdkContext.
     */
    private val sdkContext = SdkContext(sdk.context)
    /**
     * A copy-on-write list lets a test iterate the log while lines are still being appended,
     * without a ConcurrentModificationException.
     */
    val logLines = CopyOnWriteArrayList<String>()
    val pushes = CopyOnWriteArrayList<PushMessage>()
    /**
     * The same logger goes to config() and to the service's message logger, so lines from both end
     * up in logLines.
     */
    private val logger = object : Logger { override fun log(message: String) { logLines += message } }
    /**
     * Only the CHAT_MESSAGE push type is registered here, and its delegate just records the
     * message in pushes.
     */
    private val pushHandler = PushMessageHandler(mapOf(PushMessage.CHAT_MESSAGE to object : PushMessageDelegate {
        override fun handle(message: PushMessage) { pushes += message }
    }))
    /**
     * buildService has not run onCreate yet. get() returns the same instance that create() and
     * destroy() later drive, so the module and the injected members act on the object the
     * lifecycle calls reach.
     */
    private val controller = Robolectric.buildService(JivoWebSocketService::class.java)
    private val serviceModule = WebSocketServiceModule(controller.get())
    private val service = provideService(serviceModule)
    private val stateContext = provideServiceStateContext(serviceModule)
    /**
     * A single strategy instance is handed to ConnectingState, DisconnectedState and ErrorState,
     * so whatever it keeps carries over between those states.
     */
    private val reconnect = DefaultReconnectStrategy_Factory.newInstance()

    /**
     * A new use case is built on every call. AtomMeIdDelegate and the service injection therefore
     * hold two separate instances over the same repository properties.
     */
    private fun deleteClient() = DeleteClientUseCase(storage, agents, history, pagination, profile, sending, typing, uploads,
        pending, contacts, rating, logs)
    /**
     * AtomMeIdDelegate receives this wrapped in a Provider, so each get() on that provider builds
     * a fresh subscription use case.
     */
    private fun subscribe() = SubscribePushTokenUseCase(schedulers, storage, sdk.pushApi, profile)
    /**
     * The config use case is given the provided service and the test logger, so its log output
     * reaches logLines too.
     */
    private fun config() = SdkConfigUseCase_Factory.newInstance(schedulers, storage, sdk.sdkApi, service, uploads, rating, logger)
    /**
     * Takes any delegate factory of this shape and calls it with the shared chat arguments.
     * Storage is then set through the members injector, because these delegates receive it by
     * field injection rather than through the factory.
     */
    private fun user(newInstance: (ChatStateRepository, ProfileRepository, HistoryRepository, PaginationRepository,
            TypingRepository, Transmitter, PushMessageHandler, AgentRepository) -> UserMessageDelegate) =
        newInstance(chatState, profile, history, pagination, typing, transmitter, pushHandler, agents)
            .also { UserMessageDelegate_MembersInjector.injectStorage(it, storage) }

    private val delegates = mapOf(
        "atom/me.id" to AtomMeIdDelegate_Factory.newInstance(profile, Provider { subscribe() }, schedulers, storage, deleteClient()),
        "atom/me.url.path" to AtomMeUrlPathDelegate_Factory.newInstance(storage),
        "status/me.url.path" to StatusMeUrlPathDelegate_Factory.newInstance(storage),
        "atom/me.history" to AtomMeHistoryDelegate_Factory.newInstance(history, pagination, transmitter),
        "atom/user" to AtomUserDelegate_Factory.newInstance(agents),
        "atom/user.name" to AtomUserNameDelegate_Factory.newInstance(agents),
        "atom/user.title" to AtomUserTitleDelegate_Factory.newInstance(agents),
        "atom/user.photo" to AtomUserPhotoDelegate_Factory.newInstance(agents),
        "atom/user.typing" to AtomUserTypingDelegate_Factory.newInstance(typing),
        "atom/message.id" to AtomMessageIdDelegate_Factory.newInstance(history, sending),
        "atom/message.ack" to AtomMessageAckDelegate_Factory.newInstance(history),
        "text/plain" to user(TextPlainDelegate_Factory::newInstance),
        "image/*" to user(ImageUniversalDelegate_Factory::newInstance),
        "image/jpeg" to user(ImageJpegDelegate_Factory::newInstance),
        "image/png" to user(ImagePngDelegate_Factory::newInstance),
        "image/gif" to user(ImageGifDelegate_Factory::newInstance),
        "video/*" to user(VideoUniversalDelegate_Factory::newInstance),
        "video/mp4" to user(VideoMp4Delegate_Factory::newInstance),
        "audio/mpeg" to user(AudioMpegDelegate_Factory::newInstance),
        "application/*" to user(DocumentUniversalDelegate_Factory::newInstance),
        "application/zip" to user(DocumentZipDelegate_Factory::newInstance),
        "atom/chat.rate" to AtomRateDelegate_Factory.newInstance(rating),
    )

    /**
     * Each Provider builds a new state on every get(), together with fresh config() and
     * subscribe() use cases, so state objects are never reused between transitions.
     */
    private val states = mapOf<Class<out ServiceState>, Provider<ServiceState>>(
        LoadConfigState::class.java to Provider { LoadConfigState_Factory.newInstance(stateContext, service, config()) },
        InitialState::class.java to Provider { InitialState_Factory.newInstance(stateContext, service, connection, config()) },
        ConnectingState::class.java to Provider {
            // ConnectingState also gets a new SendCustomDataUseCase, built over storage and the
            // shared transmitter, each time it is provided.
            ConnectingState_Factory.newInstance(stateContext, service, reconnect, connection, agents, contacts, subscribe(),
                sendContactInfo, SendCustomDataUseCase(storage, transmitter))
        },
        ConnectedState::class.java to Provider { ConnectedState_Factory.newInstance(stateContext, service, sdk.moshi, connection, agents) },
        DisconnectedState::class.java to Provider { DisconnectedState_Factory.newInstance(stateContext, service, reconnect, connection) },
        StoppedState::class.java to Provider { StoppedState_Factory.newInstance(stateContext, service, sdkContext) },
        ErrorState::class.java to Provider { ErrorState_Factory.newInstance(stateContext, service, config(), reconnect, connection) },
    )

    init {
        // The service's onCreate injects the app's component; this graph then takes its place.
        controller.create()
        val module = SocketMessageHandlerModule()
        // The endpoint provider reads storage through a lambda, so it sees whatever storage holds
        // at the moment it asks.
        JivoWebSocketService_MembersInjector.injectSocketEndpointProvider(service, DefaultSocketEndpointProvider_Factory.create { storage })
        JivoWebSocketService_MembersInjector.injectSocketMessageHandler(service, provideSocketMessageHandler(module, delegates,
            provideFallbackDelegate(module, unsupported), sdk.moshi, provideMessageObfuscator(module, sdk.moshi)))
        // The state factory resolves each requested state class through the states map above.
        JivoWebSocketService_MembersInjector.injectServiceStateFactory(service, provideServiceStateFactory(StateModule(), states))
        JivoWebSocketService_MembersInjector.injectMessageLogger(service, logger)
        JivoWebSocketService_MembersInjector.injectMessageTransmitter(service, transmitter)
        JivoWebSocketService_MembersInjector.injectSdkContext(service, sdkContext)
        JivoWebSocketService_MembersInjector.injectContactFormRepository(service, contacts)
        JivoWebSocketService_MembersInjector.injectChatStateRepository(service, chatState)
        JivoWebSocketService_MembersInjector.injectDeleteClientUseCase(service, deleteClient())
        // This runs after every injection, so the first state starts with this graph in place
        // rather than the one onCreate set.
        service.changeState(InitialState::class.java)
    }

    /** Sends the service an intent, as startService does: no action starts it. */
    fun command(action: String? = null) = controller.withIntent(Intent(action)).startCommand(0, 0)

    /**
     * Runs the service's onDestroy through the controller.
     */
    fun destroy() = controller.destroy()
}
