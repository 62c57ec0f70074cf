/*
 * Drives JivoChatViewModel through TestChat's repositories and a local chat server, then checks
 * its LiveData outputs. shown() turns each entry into a short string so that a whole list compares
 * in one assertEquals: messages give their media name or data plus status, events give code and
 * reason, unsupported entries give their type, uploads give file name and error, and other entries
 * give their id. The tests cover entry order, stored messages of unhandled types, sending with
 * pending messages, which actions are allowed, a real upload, and reading and paging the history.
 */
package com.fensanix.sdk.ui

import android.net.Uri
import com.fensanix.sdk.TestSdk
import com.fensanix.sdk.awaitUntil
import com.fensanix.sdk.model.pojo.agent.Agent
import com.fensanix.sdk.model.pojo.history.HistoryMessage
import com.fensanix.sdk.model.pojo.media.MediaFile
import com.fensanix.sdk.model.pojo.message.ClientMessage
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.connection.ConnectionState
import com.fensanix.sdk.ui.chat.JivoChatViewModel
import com.fensanix.sdk.ui.chat.items.ChatEntry
import com.fensanix.sdk.ui.chat.items.MessageStatus
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ChatServer

@RunWith(RobolectricTestRunner::class)
class JivoChatViewModelTest {
    /**
     * Each test instance starts its own server, and stopServer shuts it down after the test.
     */
    private val server = ChatServer().apply { start() }
    private val sdk = TestSdk(server)
    private val chat = TestChat(sdk)
    private val viewModel = chat.viewModel()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Media message data is the Moshi JSON of a MediaFile of size 3 on the server, so shown()
     * lists such a message under its name, for example "cat.png".
     */
    private fun media(name: String) = sdk.moshi.adapter(MediaFile::class.java).toJson(MediaFile("${server.url}/media/files/1/$name", name, 3))

    private fun file(name: String) = Uri.fromFile(File(sdk.context.cacheDir, name).apply { writeText("abc") })

    private fun JivoChatViewModel.shown() = entries.value!!.map {
        when (it) {
            is ChatEntry.Message -> "${it.media?.name ?: it.data} ${it.status}"
            is ChatEntry.Event -> "event ${it.code} ${it.reason}"
            is ChatEntry.Unsupported -> "unsupported ${it.message.type}"
            is ChatEntry.Uploading -> "upload ${it.file.name} ${it.file.error}"
            else -> it.id
        }
    }

    @Test
    fun entriesFollowTheChatInOrderWithTheClientsStatuses() {
        // Added before any history, this entry is expected right after welcome.
        chat.unsupported.addMessage(SocketMessage("atom/whatever", data = "something"))
        chat.profile.setClientId("c1")
        chat.agents.setAgent(Agent("a1", "Anna"))
        chat.history.addMessages(listOf(
            HistoryMessage(1, "text/plain", "hello", "a1", 10), HistoryMessage(2, "text/plain", "hi", "c1", 11),
            HistoryMessage(3, "image/png", media("cat.png"), "a1", 12), HistoryMessage(4, "application/pdf", media("bill.pdf"), "c1", 13)
        ))
        // Delivering message 2 turns the client's "hi" into DELIVERED, while the client's message
        // 4 shows SENT and agent messages show a null status.
        chat.history.setDelivered(2)
        // The expected list places this entry with id "3" after history message 3 (cat.png) and
        // before message 4, and the next unsupported message follows it.
        chat.unsupported.addMessage(SocketMessage("location/geo", "3", "55,37", "a1"))
        chat.unsupported.addMessage(SocketMessage("atom/other", data = "after the unsupported location"))
        chat.connection.setState(ConnectionState.Disconnected(1011, "refused", 1000))
        // A second disconnect with the same code and reason still yields only one "event 1011
        // refused" entry.
        chat.connection.setState(ConnectionState.Disconnected(1011, "refused", 2000))
        chat.sending.addMessage(ClientMessage.create("text/plain", "on its way"))
        chat.pending.addMessage(ClientMessage.create("text/plain", "offline"))
        // Uploads are not enabled here, so the file shows with the error "Uploads are off".
        chat.uploads.upload(file("notes.txt"))
        chat.rating.setSettings(true)
        chat.rating.requestRate()
        idle()
        assertEquals(listOf(
            "welcome", "unsupported atom/whatever", "hello null", "hi DELIVERED", "cat.png null", "unsupported location/geo", "unsupported atom/other", "bill.pdf SENT",
            "event 1011 refused", "on its way SENDING", "offline PENDING", "upload notes.txt Uploads are off",
            "offline", "contact_form", "rating"
        ), viewModel.shown())

        // An online agent removes the offline entry and the contact form. A new disconnect after
        // Connecting then adds a second event, "event 1000 bye".
        chat.agents.setAgent(Agent("a1", "Anna", status = Agent.ONLINE))
        chat.connection.setState(ConnectionState.Connecting)
        idle()
        chat.connection.setState(ConnectionState.Disconnected(1000, "bye", 1000))
        idle()
        val shown = viewModel.shown()
        assertFalse("an online agent takes the offline message and form away", "offline" in shown || "contact_form" in shown)
        assertEquals(listOf("event 1011 refused", "event 1000 bye"), shown.filter { it.startsWith("event") })
    }

    @Test
    fun aStoredMessageOfATypeNoDelegateServesShowsOnceAsUnsupported() {
        // An unsupported message and history message 2 share the id and type, and the expected
        // list holds location/geo only once.
        chat.unsupported.addMessage(SocketMessage("location/geo", "2", "55,37", "a1"))
        chat.history.addMessages(listOf(
            HistoryMessage(1, "text/plain", "hello", "a1", 10), HistoryMessage(2, "location/geo", "55,37", "a1", 11),
            HistoryMessage(3, "text/html", "<b>x</b>", "a1", 12), HistoryMessage(4, "video/mp4", media("cat.mp4"), "a1", 13)
        ))
        idle()
        // text/html has no delegate, so the history message of that type shows as unsupported even
        // though it was never added to that repository.
        assertEquals(listOf("welcome", "hello null", "unsupported location/geo", "unsupported text/html", "cat.mp4 null"), viewModel.shown())
    }

    @Test
    fun sendingFollowsTheInputAndPendingMessagesLeaveOnConnect() {
        val canSend = viewModel.canSend
        viewModel.inputText.value = " "
        // Blank input cannot be sent.
        assertEquals(false, canSend.current())
        viewModel.inputText.value = "hello"
        assertEquals(true, canSend.current())

        // A blank message is dropped. The other message waits as PENDING while offline, next to
        // the offline entry and the form.
        viewModel.sendMessage(" ")
        viewModel.sendMessage("written offline")
        idle()
        assertEquals(listOf("welcome", "written offline PENDING", "offline", "contact_form"), viewModel.shown())

        chat.online = true
        // On Connected the pending message goes out first, so the sent data is "written offline"
        // then "written online" and the pending list ends up empty.
        chat.connection.setState(ConnectionState.Connected)
        idle()
        viewModel.sendMessage("written online")
        idle()
        assertEquals(listOf("written offline", "written online"), chat.sent.map { it.data })
        assertEquals(listOf("text/plain", "text/plain"), chat.sent.map { it.type })
        assertEquals(emptyList<ClientMessage>(), chat.pending.state)
        // subList(1, 3) skips the welcome entry at index 0.
        assertEquals(listOf("written offline SENDING", "written online SENDING"), viewModel.shown().subList(1, 3))
    }

    @Test
    fun whatTheClientMayDoFollowsTheConnectionAndTheConfig() {
        val unavailable = viewModel.isUnavailable
        val canAttach = viewModel.canAttach
        val canInput = viewModel.canInputText
        // With no chat server URL stored, an error leaves the chat unavailable. Once a URL is
        // stored, a new error no longer does.
        chat.connection.setState(ConnectionState.Error("HTTP 404", 1000))
        assertEquals("no config could be loaded", true, unavailable.current())
        assertEquals(false, canAttach.current())
        sdk.storage.chatserverUrl = "ws://localhost/chat"
        chat.connection.setState(ConnectionState.Error("refused", 1000))
        assertEquals(false, unavailable.current())

        chat.connection.setState(ConnectionState.Connected)
        assertEquals(true, canAttach.current())
        chat.uploads.upload(file("notes.txt"))
        // While one file is attached, attaching another is refused until cancel() removes it.
        assertEquals("one file at a time", false, canAttach.current())
        assertEquals("notes.txt", viewModel.attachedFile.current()!!.name)
        viewModel.cancel()
        assertNull(viewModel.attachedFile.current())
        assertEquals(true, canAttach.current())

        assertEquals(true, canInput.current())
        // Stopped disables text input.
        chat.connection.setState(ConnectionState.Stopped)
        assertEquals(false, canInput.current())
    }

    @Test
    fun anUploadedFileGoesOutAsAMediaMessage() {
        chat.online = true
        chat.connection.setState(ConnectionState.Connected)
        sdk.storage.clientId = sdk.newClient()
        // Uploads are enabled with a 1024-byte limit, which the 3-byte file fits.
        chat.uploads.setSettings(enabled = true, maxSize = 1024)
        viewModel.upload(file("notes.txt"))
        // The test waits for the sent message itself instead of relying on idle().
        awaitUntil { chat.sent.isNotEmpty() }
        val sent = sdk.moshi.adapter(MediaFile::class.java).fromJson(chat.sent.single().data!!)!!
        assertEquals("notes.txt" to 3L, sent.name to sent.size)
        // The server stored exactly one file, under the same name the sent media message carries.
        assertEquals(server.files().single().name, sent.name)
        awaitUntil { chat.uploads.state.isEmpty() }
        assertEquals("notes.txt SENDING", viewModel.shown().last { it.startsWith("notes") })
    }

    @Test
    fun theHistoryIsReadWhileVisibleAndOlderPagesLoadWhileConnected() {
        chat.history.addMessages(listOf(HistoryMessage(5, "text/plain", "a", "a1", 1), HistoryMessage(6, "text/plain", "b", "a1", 2)))
        idle()
        // Nothing is marked read while the chat is not visible.
        assertEquals(0L, chat.history.state.lastReadMsgId)
        viewModel.setVisible(true)
        idle()
        // Becoming visible marks the newest id, 6. Message 7, which arrives while visible, is
        // marked too, while 8, which arrives after hiding, is not.
        assertEquals(6L, chat.history.state.lastReadMsgId)
        chat.history.addMessages(listOf(HistoryMessage(7, "text/plain", "c", "a1", 3)))
        idle()
        assertEquals(7L, chat.history.state.lastReadMsgId)
        viewModel.setVisible(false)
        chat.history.addMessages(listOf(HistoryMessage(8, "text/plain", "d", "a1", 4)))
        idle()
        assertEquals(7L, chat.history.state.lastReadMsgId)

        chat.online = true
        viewModel.loadMore()
        // loadMore does nothing until the connection is Connected.
        assertEquals("not while connecting", emptyList<SocketMessage>(), chat.sent)
        chat.connection.setState(ConnectionState.Connected)
        idle()
        viewModel.loadMore()
        viewModel.loadMore()
        // The second call is dropped while a page loads. The single request carries 5, the lowest
        // history id held.
        assertEquals("once while a page loads", listOf(SocketMessage.history(5)), chat.sent)
        assertTrue(chat.pagination.state.loading)
    }
}
