/*
 * Turns repository state into LiveData for the chat screen, and turns screen actions into socket
 * messages or repository changes. Entries is a MediatorLiveData rebuilt whenever any repository
 * changes. Some sources first run side effects, such as flushing pending messages or sending
 * uploaded files. The view model observes entries forever until onCleared, so those side effects
 * keep running even while no view observes.
 */
package com.fensanix.sdk.ui.chat

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.fensanix.sdk.di.modules.ParseModule
import com.fensanix.sdk.logger.LogsRepository
import com.fensanix.sdk.model.SdkContext
import com.fensanix.sdk.model.pojo.agent.Agent
import com.fensanix.sdk.model.pojo.media.MediaFile
import com.fensanix.sdk.model.pojo.message.ClientMessage
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.chat.ChatStateRepository
import com.fensanix.sdk.model.repository.connection.ConnectionState
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository
import com.fensanix.sdk.model.repository.history.HistoryRepository
import com.fensanix.sdk.model.repository.pagination.PaginationRepository
import com.fensanix.sdk.model.repository.pending.PendingRepository
import com.fensanix.sdk.model.repository.profile.ProfileRepository
import com.fensanix.sdk.model.repository.rating.RatingRepository
import com.fensanix.sdk.model.repository.rating.RatingState
import com.fensanix.sdk.model.repository.send.SendMessageRepository
import com.fensanix.sdk.model.repository.typing.TypingRepository
import com.fensanix.sdk.model.repository.unsupported.UnsupportedRepository
import com.fensanix.sdk.model.repository.upload.FileState
import com.fensanix.sdk.model.repository.upload.UploadRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.socket.handler.SocketMessageHandler
import com.fensanix.sdk.socket.transmitter.Transmitter
import com.fensanix.sdk.ui.chat.items.ChatEntry
import com.fensanix.sdk.ui.chat.items.MessageStatus
import java.util.IdentityHashMap

/**
 * The chat screen: the list of its entries, what the client may do, and the client's actions.
 * While it lives, pending messages go out on connect, uploaded files go out as messages, and the
 * history is marked read while the chat is visible.
 */
class JivoChatViewModel(
    private val agentRepository: AgentRepository,
    private val profileRepository: ProfileRepository,
    private val connectionStateRepository: ConnectionStateRepository,
    private val chatStateRepository: ChatStateRepository,
    private val historyRepository: HistoryRepository,
    private val paginationRepository: PaginationRepository,
    private val sendMessageRepository: SendMessageRepository,
    private val typingRepository: TypingRepository,
    private val transmitter: Transmitter,
    logsRepository: LogsRepository,
    private val uploadRepository: UploadRepository,
    private val storage: SharedStorage,
    private val sdkContext: SdkContext,
    private val pendingRepository: PendingRepository,
    private val contactFormRepository: ContactFormRepository,
    private val unsupportedRepository: UnsupportedRepository,
    private val ratingRepository: RatingRepository
) : ViewModel() {
    /**
     * Encodes uploaded files into message data, and decodes message data back into media for
     * non-text messages.
     */
    private val mediaAdapter = ParseModule().provideParser().adapter(MediaFile::class.java)
    /**
     * Lost-connection events recorded by onConnectionState; they last only as long as this view
     * model.
     */
    private val events = mutableListOf<ChatEntry.Event>()
    /**
     * Maps each unsupported message to the history id it is placed after. The map is keyed by
     * identity, so equal but distinct messages each keep their own place.
     */
    private val unsupportedAfter = IdentityHashMap<SocketMessage, Long>()
    /**
     * The previous connection state, so that the connect and disconnect transitions are acted on
     * only once.
     */
    private var lastState: ConnectionState? = null

    /** The text in the input, as the screen types it. */
    val inputText = MutableLiveData("")
    val connectionState: LiveData<ConnectionState> = connectionStateRepository.observableState
    val agents: LiveData<List<Agent>> = agentRepository.observableState
    /**
     * Recomputed when the typing ids or the agent list change; typing ids with no known agent are
     * dropped.
     */
    val agentsTyping = derived(typingRepository.observableState, agents) { typingRepository.state.mapNotNull(agentRepository::getAgent) }
    val canSend = derived(inputText) { !inputText.value.isNullOrBlank() }
    /**
     * Every state except Stopped allows typing, even while connecting or disconnected.
     */
    val canInputText = derived(connectionState) { connectionStateRepository.state != ConnectionState.Stopped }
    val canUploadFile: LiveData<Boolean> = uploadRepository.canUpload

    /** The file being uploaded (or failed), shown above the input until it goes out or is cancelled. */
    val attachedFile: LiveData<FileState?> = derived(uploadRepository.observableState) { uploadRepository.state.lastOrNull() }
    /**
     * Reads the repositories rather than the emitted values: it needs a connection and an empty
     * upload list. The sources only trigger the recompute.
     */
    val canAttach = derived(connectionState, attachedFile) {
        connectionStateRepository.state == ConnectionState.Connected && uploadRepository.state.isEmpty()
    }

    /** The chat cannot work: connecting fails and no config was ever loaded. */
    val isUnavailable = derived(connectionState) { connectionStateRepository.state is ConnectionState.Error && storage.chatserverUrl.isBlank() }

    /**
     * The welcome, the history with the unsupported messages (live, or stored of a type no delegate
     * serves, once per id) and lost connections in it, the messages being sent, pending and uploaded,
     * then the offline message and contact form (no agent online since the client wrote), and the rating.
     */
    val entries: LiveData<List<ChatEntry>> = MediatorLiveData<List<ChatEntry>>().apply {
        // onConnectionState runs before the rebuild, so a new lost-connection event is already in
        // the list.
        addSource(connectionState) { onConnectionState(it); value = buildEntries() }
        // Finished uploads are removed and sent first, so the rebuild shows them as sending or
        // pending messages rather than uploads.
        addSource(uploadRepository.observableState) { sendUploaded(); value = buildEntries() }
        addSource(historyRepository.observableState) { markAsRead(); value = buildEntries() }
        // Visibility changes don't alter entries, but becoming visible can mark the shown history
        // read.
        addSource(chatStateRepository.observableState) { markAsRead() }
        listOf<LiveData<*>>(
            profileRepository.observableState, agentRepository.observableState, sendMessageRepository.observableState,
            pendingRepository.observableState, contactFormRepository.observableState, unsupportedRepository.observableState,
            ratingRepository.observableState
        ).forEach { addSource(it) { value = buildEntries() } }
    }
    private val keepAlive = Observer<List<ChatEntry>> {}

    init {
        // Keeps entries active, and so its sources observed, without any view; onCleared removes
        // it.
        entries.observeForever(keepAlive)
    }

    override fun onCleared() = entries.removeObserver(keepAlive)

    /** Sends the text, or keeps it pending while no socket is open. */
    fun sendMessage(text: String) {
        if (text.isNotBlank()) send(ClientMessage.create("text/plain", text))
    }

    fun sendTyping(text: String) {
        transmitter.sendMessage(SocketMessage.typing(text))
    }

    /** Asks for the page of history before the oldest message, once at a time, while connected. */
    fun loadMore() {
        // The page request names the oldest loaded message; with no history there is nothing to
        // page from.
        val oldest = historyRepository.state.messages.firstOrNull() ?: return
        if (connectionStateRepository.state == ConnectionState.Connected && paginationRepository.startLoading()) {
            transmitter.sendMessage(SocketMessage.history(oldest.msgId))
        }
    }

    fun upload(uri: Uri) = uploadRepository.upload(uri)

    /** Cancels the attached file's upload. */
    fun cancel() {
        // Cancels the same file attachedFile shows: the last one in the upload list.
        uploadRepository.state.lastOrNull()?.let { uploadRepository.cancel(it.id) }
    }

    fun retry() {
        sdkContext.context.startService(Intent(sdkContext.context, JivoWebSocketService::class.java).setAction(JivoWebSocketService.ACTION_RETRY))
    }

    fun setVisible(visible: Boolean) = chatStateRepository.setVisible(visible)

    private fun send(message: ClientMessage) {
        // A message the transmitter accepts is tracked as sending; one it refuses stays pending
        // until the next connect.
        if (transmitter.sendMessage(SocketMessage.message(message.localId, message.type, message.data))) {
            sendMessageRepository.addMessage(message)
        } else {
            pendingRepository.addMessage(message)
        }
    }

    private fun onConnectionState(state: ConnectionState) {
        // Records one event on entering Disconnected; further Disconnected states add nothing. Its
        // id uses the count before adding, so ids run event 0, event 1, and so on. The event sits
        // after the newest history message, or after 0 when history is empty.
        if (state is ConnectionState.Disconnected && lastState !is ConnectionState.Disconnected) {
            val afterMsgId = historyRepository.state.messages.lastOrNull()?.msgId ?: 0
            events += ChatEntry.Event("event ${events.size}", state.code, state.reason, afterMsgId)
        }
        // On each transition into Connected, pending messages go through send again; any the
        // transmitter refuses return to pending.
        if (state == ConnectionState.Connected && lastState != ConnectionState.Connected) pendingRepository.takeMessages().forEach(::send)
        lastState = state
    }

    /**
     * Files still uploading are skipped. Each finished file is removed from the upload list and
     * sent as a message of its own type, carrying the media JSON.
     */
    private fun sendUploaded() = uploadRepository.state.forEach { file ->
        val uploaded = file.uploaded ?: return@forEach
        uploadRepository.remove(file.id)
        send(ClientMessage.create(file.type, mediaAdapter.toJson(uploaded)))
    }

    private fun markAsRead() {
        val last = historyRepository.state.messages.lastOrNull() ?: return
        // Marks only while visible and only forward. With last id 42 and 40 read, it calls
        // markAsRead(42); with 42 already read, it does nothing.
        if (chatStateRepository.state.visible && last.msgId > historyRepository.state.lastReadMsgId) historyRepository.markAsRead(last.msgId)
    }

    private fun buildEntries(): List<ChatEntry> {
        val clientId = profileRepository.state.clientId
        val history = historyRepository.state
        // The newest id in the history LiveData's current value, or 0, anchors unsupported
        // messages that carry no numeric id.
        val lastShown = historyRepository.observableState.value?.messages?.lastOrNull()?.msgId ?: 0
        val unsupported = unsupportedRepository.observableState.value.orEmpty()
        // When a message is first seen, its anchor is the largest of lastShown and the numeric ids
        // of the unsupported messages before it. Example: lastShown 10 and the list [id 12, id
        // null] give the second message an anchor of 12. getOrPut keeps that value on later
        // rebuilds.
        unsupported.forEachIndexed { i, message ->
            unsupportedAfter.getOrPut(message) { (unsupported.take(i).mapNotNull { it.id?.toLongOrNull() } + lastShown).max() }
        }
        // History messages whose type has a delegate key become message entries; the others become
        // unsupported entries.
        val (served, unserved) = history.messages.partition { SocketMessageHandler.delegateKey(it.type, SocketMessageHandler.MESSAGE_TYPES) != null }
        // The timeline joins four groups: served messages, live unsupported messages, stored
        // unserved messages whose id no live one shares, and the events.
        val timeline = served.map {
            // Messages from others carry no status. The client's messages are delivered if their
            // id is in deliveredIds, otherwise sent.
            val status = if (it.from != clientId) null else if (it.msgId in history.deliveredIds) MessageStatus.DELIVERED else MessageStatus.SENT
            message("m${it.msgId}", it.msgId, it.type, it.data, it.from, it.timestamp, status)
        } + (unsupported + unserved.filter { m -> unsupported.none { it.id == m.msgId.toString() } }
            .map { SocketMessage(it.type, it.msgId.toString(), it.data, it.from, it.timestamp) }).map { ChatEntry.Unsupported(it) } + events
        // Welcome comes first, then the timeline sorted by order; at the same position an event
        // follows the messages, since false sorts before true. Sending, pending and
        // still-uploading entries follow the history unsorted.
        val messages = listOf(ChatEntry.Welcome) + timeline.sortedWith(compareBy({ order(it) }, { it is ChatEntry.Event })) +
            sendMessageRepository.state.map { message(it.localId, 0, it.type, it.data, clientId, it.timestamp, MessageStatus.SENDING) } +
            pendingRepository.state.map { message(it.localId, 0, it.type, it.data, clientId, it.timestamp, MessageStatus.PENDING) } +
            uploadRepository.state.filter { it.uploaded == null }.map { ChatEntry.Uploading(it) }
        // Client messages and uploads in progress both count as the client having written.
        val clientWrote = messages.any { it is ChatEntry.Message && it.fromClient || it is ChatEntry.Uploading }
        // An empty agent list also counts as no agent online.
        val offline = if (clientWrote && agentRepository.state.none { it.isOnline }) listOf(ChatEntry.OfflineMessage, ChatEntry.ContactForm) else emptyList()
        // The rating entry shows at every step except HIDDEN, and always comes last.
        val rating = if (ratingRepository.state.step != RatingState.Step.HIDDEN) listOf(ChatEntry.Rating) else emptyList()
        return messages + offline + rating
    }

    /**
     * Media is parsed only for types not starting with text/; data that fails to parse gives null
     * media instead of an error.
     */
    private fun message(id: String, msgId: Long, type: String, data: String, from: String, timestamp: Long, status: MessageStatus?) =
        ChatEntry.Message(id, msgId, type, data, from, timestamp, status,
            if (type.startsWith("text/")) null else runCatching { mediaAdapter.fromJson(data) }.getOrNull())

    /**
     * Where an entry of the history stands: by message id; a lost connection, or an unsupported
     * message without one, after the last message (or unsupported one) shown when it came.
     */
    private fun order(entry: ChatEntry) = when (entry) {
        is ChatEntry.Message -> entry.msgId
        is ChatEntry.Event -> entry.afterMsgId
        else -> (entry as ChatEntry.Unsupported).message.let { it.id?.toLongOrNull() ?: unsupportedAfter.getValue(it) }
    }

    /**
     * Each source only triggers compute, which reads what it needs itself. The value stays unset
     * until a source emits while the result is observed.
     */
    private fun <T> derived(vararg sources: LiveData<*>, compute: () -> T): LiveData<T> = MediatorLiveData<T>().apply {
        sources.forEach { addSource(it) { value = compute() } }
    }
}
