/*
 * Builds the SDK's core pieces for tests against a local ChatServer: TestSdk wires storage, the
 * parser, Retrofit and the three APIs through the real NetworkModule and ParseModule, with
 * storage's host set to the server. TestRepositories builds the repositories on top, all sharing
 * one storage, one Schedulers and one transmitter. awaitUntil and settle idle Robolectric's main
 * looper, so work posted there runs while a test waits.
 */
package com.fensanix.sdk

import android.os.Looper
import com.fensanix.sdk.api.MediaApi
import com.fensanix.sdk.api.PushApi
import com.fensanix.sdk.api.SdkApi
import com.fensanix.sdk.di.modules.NetworkModule
import com.fensanix.sdk.di.modules.ParseModule
import com.fensanix.sdk.db.SdkDb
import com.fensanix.sdk.logger.Logger
import com.fensanix.sdk.logger.LogsRepositoryImpl
import com.fensanix.sdk.model.SdkContext
import com.fensanix.sdk.model.repository.agent.AgentRepositoryImpl
import com.fensanix.sdk.model.repository.chat.ChatStateRepositoryImpl
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepositoryImpl
import com.fensanix.sdk.model.repository.contacts.ContactFormRepositoryImpl
import com.fensanix.sdk.model.repository.history.HistoryRepositoryImpl
import com.fensanix.sdk.model.repository.pagination.PaginationRepositoryImpl
import com.fensanix.sdk.model.repository.pending.PendingRepositoryImpl
import com.fensanix.sdk.model.repository.profile.ProfileRepositoryImpl
import com.fensanix.sdk.model.repository.rating.RatingRepositoryImpl
import com.fensanix.sdk.model.repository.send.SendMessageRepositoryImpl
import com.fensanix.sdk.model.repository.typing.TypingRepositoryImpl
import com.fensanix.sdk.model.repository.unsupported.UnsupportedRepositoryImpl
import com.fensanix.sdk.model.repository.upload.UploadRepositoryImpl
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.socket.transmitter.DefaultTransmitter
import com.fensanix.sdk.socket.transmitter.Transmitter
import com.fensanix.sdk.support.usecase.SendContactInfoUseCase
import com.fensanix.sdk.support.async.Schedulers
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ChatServer

/**
 * The SDK's core parts, built by its modules as the component does, against a stand-in chat server.
 */
class TestSdk(val server: ChatServer) {
    val context = RuntimeEnvironment.getApplication()
    /**
     * Two schedulers: the main thread, whose tasks run when awaitUntil or settle idles the main
     * looper, and a cached thread pool.
     */
    val schedulers = Schedulers(Schedulers.mainThread(), Executors.newCachedThreadPool())
    val moshi = ParseModule().provideParser()
    /**
     * Host is the server's URL; widget "widget-1" and site "1" match the socket path
     * /chat/1/widget-1 that newClient uses.
     */
    val storage = SharedStorage(context).apply {
        host = server.url
        widgetId = "widget-1"
        siteId = "1"
    }
    private val network = NetworkModule()
    /**
     * The OkHttp client gets a logger that discards each line, so tests print no request logs.
     */
    private val retrofit = network.provideJivoRetrofit(
        network.provideOkHttpClient(SdkContext(context), storage, object : Logger { override fun log(message: String) = Unit }),
        network.provideConverter(moshi),
        network.provideCallAdapter(schedulers, network.provideResponseFactory(moshi))
    )
    val sdkApi: SdkApi = network.provideSdkApi(retrofit)
    val pushApi: PushApi = network.providePushApi(retrofit)
    val mediaApi: MediaApi = network.provideMediaApi(retrofit)

    /** A client of the server, made by opening a socket to it as the SDK's service would. */
    fun newClient(): String {
        // Replacing http with ws turns the server's URL into its socket URL; the listener ignores
        // each event.
        OkHttpClient().newWebSocket(Request.Builder().url(server.url.replace("http", "ws") + "/chat/1/widget-1").build(),
            object : WebSocketListener() {})
        // Returns the client id the server gives this socket.
        return server.awaitConnection()
    }
}

/**
 * The SDK's repositories over the core parts, as the component builds them, all sending through
 * [transmitter].
 */
open class TestRepositories(val sdk: TestSdk, val transmitter: Transmitter = DefaultTransmitter()) {
    /**
     * Order matters: history takes profile, sending takes both, and contacts take sendContactInfo,
     * so each is declared after what it needs.
     */
    val profile = ProfileRepositoryImpl(sdk.schedulers, sdk.storage)
    val history = HistoryRepositoryImpl(sdk.schedulers, sdk.storage, profile)
    /**
     * Agents are kept in an SdkDb over the test's application context.
     */
    val agents = AgentRepositoryImpl(sdk.schedulers, SdkDb(sdk.context))
    val connection = ConnectionStateRepositoryImpl()
    val chatState = ChatStateRepositoryImpl(sdk.storage, sdk.schedulers)
    val pagination = PaginationRepositoryImpl(sdk.schedulers)
    val sending = SendMessageRepositoryImpl(sdk.schedulers, profile, history)
    val typing = TypingRepositoryImpl(sdk.schedulers)
    val uploads = UploadRepositoryImpl(SdkContext(sdk.context), sdk.schedulers, sdk.mediaApi, sdk.storage)
    val pending = PendingRepositoryImpl(sdk.schedulers, sdk.storage, sdk.moshi)
    val sendContactInfo = SendContactInfoUseCase(sdk.storage, transmitter, sdk.moshi)
    val contacts = ContactFormRepositoryImpl(sdk.schedulers, sdk.storage, sdk.moshi, sendContactInfo)
    val rating = RatingRepositoryImpl(sdk.schedulers, sdk.storage, transmitter, sdk.moshi)
    val unsupported = UnsupportedRepositoryImpl(sdk.schedulers)
    val logs = LogsRepositoryImpl(sdk.schedulers)
}

/** Runs the main looper until the condition holds, failing after the timeout. */
fun awaitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    // Each pass checks the condition first, then the deadline, then idles the main looper and
    // sleeps 10 ms; with the default 5000 ms that is about 500 passes at most.
    val end = System.currentTimeMillis() + timeoutMs
    // A condition that holds on the first check returns at once without idling the looper.
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Runs the main looper for a while, for work that should not happen. */
fun settle(ms: Long = 300) {
    // settle always runs its full time, 300 ms by default, so a test can check afterwards that
    // nothing arrived.
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
