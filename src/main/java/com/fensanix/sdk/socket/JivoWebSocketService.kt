package com.fensanix.sdk.socket

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.fensanix.sdk.Jivo
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule
import com.fensanix.sdk.di.service.modules.StateModule
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule
import com.fensanix.sdk.logger.Logger
import com.fensanix.sdk.model.SdkContext
import com.fensanix.sdk.model.repository.chat.ChatStateRepository
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository
import com.fensanix.sdk.socket.endpoint.SocketEndpointProvider
import com.fensanix.sdk.socket.handler.SocketMessageHandler
import com.fensanix.sdk.socket.states.ServiceState
import com.fensanix.sdk.socket.states.ServiceStateContext
import com.fensanix.sdk.socket.states.ServiceStateFactory
import com.fensanix.sdk.socket.states.items.InitialState
import com.fensanix.sdk.socket.transmitter.Transmitter
import com.fensanix.sdk.support.usecase.DeleteClientUseCase
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Holds the chat's websocket, driven by its states (see [ServiceState]). Started by
 * `startService(Intent(context, JivoWebSocketService::class.java))`, it loads the config and
 * connects; [ACTION_RETRY] makes a disconnected or failed state try again at once, [ACTION_STOP]
 * stops it. It runs on when the chat screen closes. While the socket is open the [Transmitter]
 * sends on it, and each message received goes to the [SocketMessageHandler]. Every event reaches
 * the current state on the main thread.
 */
class JivoWebSocketService : Service(), ServiceStateContext {
    lateinit var socketEndpointProvider: Provider<SocketEndpointProvider>
    lateinit var socketMessageHandler: SocketMessageHandler
    lateinit var serviceStateFactory: ServiceStateFactory
    lateinit var messageLogger: Logger
    lateinit var messageTransmitter: Transmitter
    lateinit var sdkContext: SdkContext
    lateinit var contactFormRepository: ContactFormRepository
    lateinit var chatStateRepository: ChatStateRepository
    lateinit var deleteClientUseCase: DeleteClientUseCase

    @Volatile
    lateinit var state: ServiceState
        private set

    /** The code and reason of the socket's last close or failure. */
    var closeCode = 0
        private set
    var closeReason = ""
        private set

    @Volatile
    private var socket: WebSocket? = null
    private val client = OkHttpClient()
    private val handler = Handler(Looper.getMainLooper())
    private val timer = Executors.newSingleThreadScheduledExecutor()

    override fun onCreate() {
        Jivo.component.serviceComponent(WebSocketServiceModule(this), StateModule(), SocketMessageHandlerModule()).inject(this)
        super.onCreate()
        changeState(InitialState::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_RETRY -> state.retry()
            ACTION_STOP -> state.stop()
            else -> state.start()
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        state.stop()
        timer.shutdownNow()
        super.onDestroy()
    }

    override fun changeState(stateClass: Class<out ServiceState>, message: String) {
        messageLogger.log("Socket service: ${stateClass.simpleName} $message")
        state = serviceStateFactory.create(stateClass)
        state.enter(message)
    }

    fun openSocket() {
        val endpoint = socketEndpointProvider.get().endpoint
        messageLogger.log("Socket connecting to $endpoint")
        socket = client.newWebSocket(Request.Builder().url(endpoint).build(), Listener())
    }

    fun closeSocket() {
        messageTransmitter.sender = null
        socket?.close(1000, null)
        socket = null
    }

    /** Sends the text on the open socket; returns whether it was queued. */
    fun send(text: String) = socket?.send(text) ?: false

    /** Runs the action on the main thread after the delay, if the state that asked is still current. */
    fun schedule(delayMs: Long, action: () -> Unit) {
        val owner = state
        timer.schedule({ handler.post { if (state === owner) action() } }, delayMs, TimeUnit.MILLISECONDS)
    }

    /** Hands the socket's events to the main thread, ignoring those of a socket no longer held. */
    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = post(webSocket) {
            messageTransmitter.sender = { message -> state.send(message) }
            state.opened()
        }

        override fun onMessage(webSocket: WebSocket, text: String) = post(webSocket) {
            socketMessageHandler.handle(text, messageLogger)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            closed(webSocket, code, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
            closed(webSocket, CLOSE_FAILURE, t.message ?: t.toString())

        private fun closed(webSocket: WebSocket, code: Int, reason: String) = post(webSocket) {
            messageTransmitter.sender = null
            socket = null
            closeCode = code
            closeReason = reason
            state.closed("closed: $code $reason")
        }

        private fun post(webSocket: WebSocket, action: () -> Unit) {
            handler.post { if (webSocket === socket) action() }
        }
    }

    companion object {
        const val ACTION_RETRY = "com.fensanix.sdk.action.RETRY"
        const val ACTION_STOP = "com.fensanix.sdk.action.STOP"

        /** The close code of a socket that failed without a close frame (RFC 6455's 1006). */
        private const val CLOSE_FAILURE = 1006
    }
}
