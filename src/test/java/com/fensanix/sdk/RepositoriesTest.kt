/*
 * Checks the SDK's repositories under Robolectric against a local ChatServer, with a fresh server,
 * TestSdk and TestRepositories for each test. The tests cover how history orders, replaces and
 * counts unread messages, how pending messages persist in storage, how uploads report progress,
 * get cancelled and fail, what the delete and clear use cases empty or keep, and how a push token
 * is subscribed once and unsubscribed. Results from background work are waited for with
 * awaitUntil, while settle gives work time to show up where it should not.
 */
package com.fensanix.sdk

import android.net.Uri
import com.fensanix.sdk.model.pojo.agent.Agent
import com.fensanix.sdk.model.pojo.contacts.ContactInfo
import com.fensanix.sdk.model.pojo.history.HistoryMessage
import com.fensanix.sdk.model.pojo.message.ClientMessage
import com.fensanix.sdk.model.repository.pending.PendingRepositoryImpl
import com.fensanix.sdk.model.repository.rating.RatingState
import com.fensanix.sdk.support.usecase.ClearUseCase
import com.fensanix.sdk.support.usecase.DeleteClientUseCase
import com.fensanix.sdk.support.usecase.SubscribePushTokenUseCase
import com.fensanix.sdk.support.usecase.UnsubscribePushTokenUseCase
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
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
class RepositoriesTest {
    /**
     * Started as the test object is built; JUnit builds one per test, so each test has its own
     * server, shut down after it.
     */
    private val server = ChatServer().apply { start() }
    private val sdk = TestSdk(server)
    private val repositories = TestRepositories(sdk)
    private val profile = repositories.profile
    private val history = repositories.history

    @After
    fun stopServer() = server.shutdown()

    /**
     * Plain text with timestamp 0; data defaults from the id, so message(3, "agent-1") carries
     * "text 3".
     */
    private fun message(msgId: Long, from: String, data: String = "text $msgId") = HistoryMessage(msgId, "text/plain", data, from, 0)

    @Test
    fun historyKeepsOrderStatusesAndTheUnreadRule() {
        profile.setClientId("c1")
        val sending = repositories.sending
        // Ids arrive out of order, 3 before 1, and with "c1" as the client only the agent's
        // message 3 can be unread.
        history.addMessages(listOf(message(3, "agent-1"), message(1, "c1")))
        // Same id 3 again: the later copy replaces the first instead of adding a duplicate, as the
        // order and data checks below show.
        history.addMessages(listOf(message(3, "agent-1", "edited")))
        assertTrue(history.hasUnreadMessages)

        val sent = ClientMessage.create("text/plain", "hello")
        sending.addMessage(sent)
        // Once the server's id 2 is set, the message leaves the sending list and joins history as
        // the client's, between 1 and 3, with its local timestamp.
        sending.setMessageId(sent.localId, 2)
        assertEquals(emptyList<ClientMessage>(), sending.state)
        assertEquals(listOf(1L, 2L, 3L), history.state.messages.map { it.msgId })
        assertEquals("edited", history.state.messages.last().data)
        assertEquals(HistoryMessage(2, "text/plain", "hello", "c1", sent.timestamp), history.state.messages[1])

        history.setDelivered(2)
        assertEquals(setOf(2L), history.state.deliveredIds)

        history.markAsRead(3)
        assertFalse(history.hasUnreadMessages)
        // Reading an older id after 3 leaves the stored mark at 3, so the mark does not move back.
        history.markAsRead(1)
        assertEquals(3L, sdk.storage.lastReadMsgId)
        history.addMessages(listOf(message(4, "c1")))
        // Message 4 is newer than the read mark but comes from the client, so it does not count as
        // unread.
        assertFalse("the client's own message is read", history.hasUnreadMessages)
        history.addMessages(listOf(message(5, "agent-1")))
        assertTrue(history.hasUnreadMessages)
    }

    @Test
    fun pendingMessagesSurviveARestartAndLeaveOnce() {
        // One instance adds a message and is dropped; the next one, over the same storage, finds
        // it.
        PendingRepositoryImpl(sdk.schedulers, sdk.storage, sdk.moshi).addMessage(ClientMessage.create("text/plain", "offline"))
        val restarted = PendingRepositoryImpl(sdk.schedulers, sdk.storage, sdk.moshi)
        assertEquals(listOf("offline"), restarted.state.map { it.data })
        // takeMessages hands the messages over and empties the list, so a second take returns
        // nothing.
        assertEquals(listOf("offline"), restarted.takeMessages().map { it.data })
        assertEquals(emptyList<ClientMessage>(), restarted.takeMessages())
        assertEquals(emptyList<ClientMessage>(), PendingRepositoryImpl(sdk.schedulers, sdk.storage, sdk.moshi).state)
    }

    @Test
    fun uploadsShowProgressAndCanBeCancelledOrFail() {
        val uploads = repositories.uploads
        uploads.setSettings(enabled = true, maxSize = 64L shl 20)
        sdk.storage.clientId = sdk.newClient()
        fun file(name: String, size: Int) = Uri.fromFile(File(sdk.context.cacheDir, name).apply { writeBytes(ByteArray(size) { it.toByte() }) })

        uploads.upload(file("photo.jpg", 100_000))
        awaitUntil { uploads.state.single().uploaded != null }
        assertEquals("photo.jpg", uploads.state.single().uploaded!!.name)
        assertEquals(100, uploads.state.single().progress)
        assertEquals(100_000, server.files().single().bytes.size)
        uploads.remove(uploads.state.single().id)

        // 32 shl 20 is 33,554,432 bytes: under the 64 shl 20 limit, and large enough that a
        // progress between 1 and 99 can be caught.
        uploads.upload(file("big.zip", 32 shl 20))
        awaitUntil { uploads.state.single().progress in 1..99 }
        uploads.cancel(uploads.state.single().id)
        assertEquals(emptyList<Any>(), uploads.state)
        // Waits 300 ms so that a late arrival of the cancelled file would show in the count below.
        settle()
        assertEquals(1, server.files().size)

        // The server does not know this id, so the upload ends with an error rather than a file.
        sdk.storage.clientId = "unknown"
        uploads.upload(file("notes.txt", 10))
        awaitUntil { uploads.state.single().error != null }
        uploads.setSettings(enabled = false, maxSize = 0)
        // With uploads off the error is set at once, with no wait; last() picks it because the
        // failed upload above is still listed.
        uploads.upload(file("notes.txt", 10))
        assertEquals("Uploads are off", uploads.state.last().error)
    }

    @Test
    fun clearAndDeleteLeaveEveryRepositoryEmpty() = with(repositories) {
        val storage = sdk.storage
        fun fill() {
            profile.setClientId("c1")
            history.addMessages(listOf(message(1, "agent-1")))
            agents.setAgent(Agent("agent-1", "Anna"))
            chatState.setVisible(true)
            pagination.startLoading()
            sending.addMessage(ClientMessage.create("text/plain", "sending"))
            typing.setTyping("agent-1", true)
            uploads.upload(Uri.fromFile(File(sdk.context.cacheDir, "a.txt").apply { writeText("a") }))
            pending.addMessage(ClientMessage.create("text/plain", "pending"))
            transmitter.sender = { true }
            contacts.setContactInfo(ContactInfo("Ivan", "+79001234567"))
            rating.setSettings(true)
            rating.requestRate()
            logs.addLine("line")
        }
        fun assertClientForgotten() {
            assertEquals("", profile.state.clientId)
            assertEquals(emptyList<HistoryMessage>(), history.state.messages)
            assertEquals(emptyList<Agent>(), agents.state)
            assertFalse(pagination.state.loading)
            assertEquals(emptyList<ClientMessage>(), sending.state)
            assertEquals(emptySet<String>(), typing.state)
            assertEquals(emptyList<Any>(), uploads.state)
            assertEquals(emptyList<ClientMessage>(), pending.state)
            assertFalse(contacts.state.sent)
            assertEquals(RatingState(), rating.state)
            awaitUntil { logs.lines.value!!.isEmpty() }
        }
        fill()
        // Delete is not given the chat state repository, which is why the chat stays visible
        // afterwards.
        DeleteClientUseCase(storage, agents, history, pagination, profile, sending, typing, uploads, pending, contacts, rating, logs).execute()
        assertClientForgotten()
        assertTrue("the chat stays open", chatState.state.visible)
        assertEquals("the app's contact info stays for the next client", "Ivan", contacts.state.contactInfo!!.name)

        fill()
        // Clear also gets the chat state repository, so it hides the chat and, unlike delete,
        // drops the contact info too.
        ClearUseCase(storage, agents, chatState, history, pagination, profile, sending, typing, uploads, pending, contacts, rating, logs).execute()
        assertClientForgotten()
        assertFalse(chatState.state.visible)
        assertNull(contacts.state.contactInfo)
    }

    @Test
    fun pushTokenIsSubscribedOnceAndUnsubscribed() {
        profile.setClientId(sdk.newClient())
        val clientId = profile.state.clientId
        val subscribe = SubscribePushTokenUseCase(sdk.schedulers, sdk.storage, sdk.pushApi, profile)
        profile.setPushToken("token-1")
        subscribe.execute()
        awaitUntil { sdk.storage.subscribedPushToken == "token-1" }
        assertEquals("token-1", server.pushToken(clientId))

        // Removes the token on the server directly over HTTP, leaving the SDK's stored record of
        // token-1 in place.
        OkHttpClient().newCall(Request.Builder().url("${server.url}/push/$clientId").delete().build()).execute().close()
        subscribe.execute()
        settle()
        // Since storage still says token-1 is subscribed, executing again sends nothing and the
        // server stays without a token.
        assertNull("subscribed once per token", server.pushToken(clientId))

        profile.setPushToken("token-2")
        subscribe.execute()
        awaitUntil { sdk.storage.subscribedPushToken == "token-2" }
        assertEquals("token-2", server.pushToken(clientId))
        UnsubscribePushTokenUseCase(sdk.schedulers, sdk.storage, sdk.pushApi, profile).execute()
        awaitUntil { sdk.storage.subscribedPushToken == "" }
        assertNull(server.pushToken(clientId))
    }
}
