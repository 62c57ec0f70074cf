/*
 * Drives JivoWebSocketService against a local ChatServer and checks what reaches the repositories:
 * sending the client's stored data on connect, reconnecting as the same client, errors and retries
 * with growing delays, stopping, routing each message kind, handling a changed client id and
 * hiding message text in logs. The last two tests check DefaultReconnectStrategy and
 * DefaultSocketEndpointProvider on their own. connect() waits for both the Connected state and the
 * server's side of the socket.
 */
package com.fensanix.sdk.socket

import com.fensanix.sdk.awaitUntil
import com.fensanix.sdk.model.pojo.agent.Agent
import com.fensanix.sdk.model.pojo.history.HistoryMessage
import com.fensanix.sdk.model.pojo.message.ClientMessage
import com.fensanix.sdk.model.pojo.push.PushMessage
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.connection.ConnectionState
import com.fensanix.sdk.model.repository.rating.RatingState
import com.fensanix.sdk.socket.JivoWebSocketService.Companion.ACTION_RETRY
import com.fensanix.sdk.socket.JivoWebSocketService.Companion.ACTION_STOP
import com.fensanix.sdk.socket.endpoint.DefaultSocketEndpointProvider
import com.fensanix.sdk.socket.support.DefaultReconnectStrategy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ChatServer

@RunWith(RobolectricTestRunner::class)
class JivoWebSocketServiceTest {
    private val server = ChatServer().apply { start() }
    private val t = TestService(server)
    private val storage = t.sdk.storage

    @After
    fun tearDown() {
        t.destroy()
        server.shutdown()
    }

    /**
     * Waits for the connection state to become Connected after the command and returns the client
     * id the server gave the socket.
     */
    private fun connect(): String {
        t.command()
        awaitUntil { t.connection.state == ConnectionState.Connected }
        return server.awaitConnection()
    }

    @Test
    fun connectsAndSendsTheClientsDataOnConnect() {
        // Data stored before connecting; each piece is expected to be sent once the socket opens.
        storage.customData = """{"plan":"gold"}"""
        storage.contactInfo = """{"name":"Ivan","phone":"+79001234567","email":""}"""
        t.profile.setPushToken("token-1")
        val clientId = connect()

        awaitUntil { server.pushToken(clientId) == "token-1" && t.agents.state.isNotEmpty() && server.contactInfo(clientId) != null }
        assertEquals("""{"plan":"gold"}""", server.awaitFrame(clientId, "atom/me.custom-data").data)
        assertTrue(server.contactInfo(clientId)!!.contains("Ivan"))
        assertTrue(t.contacts.state.sent)
        assertEquals(clientId, t.profile.state.clientId)
        // The stored path carries site 1, widget-1 and the new client id, and the status path
        // carries site and client.
        assertEquals("/1/widget-1?clientId=$clientId", storage.path)
        assertEquals("/status/1/$clientId", storage.statusPath)
        assertEquals(listOf(Agent("1", "Anna", "Support", "", Agent.ONLINE)), t.agents.state)
    }

    @Test
    fun aLostConnectionIsMadeAgainForTheSameClient() {
        val clientId = connect()
        // A rating request and one message before the drop, so both can be checked after
        // reconnecting.
        server.requestRating(clientId)
        server.say(clientId, "first one")
        awaitUntil { t.rating.state.step == RatingState.Step.REQUESTED && t.history.state.messages.size == 1 }

        server.drop(clientId)
        awaitUntil { t.connection.state is ConnectionState.Disconnected }
        // While disconnected the transmitter has no sender, so nothing can go out.
        assertNull(t.transmitter.sender)
        // 45 messages while away; with the first one, that makes the 46 the history must reach.
        repeat(45) { server.say(clientId, "away $it") }
        assertTrue("the connect page comes while a page asked for by scrolling loads", t.pagination.startLoading())
        awaitUntil { t.connection.state == ConnectionState.Connected }
        assertEquals(clientId, server.awaitConnection())
        assertEquals("the same client keeps its data", RatingState.Step.REQUESTED, t.rating.state.step)
        awaitUntil { t.history.state.messages.size == 46 }
        assertEquals("pages fill the gap up to the held history", server.history(clientId).map { it.msgId }, t.history.state.messages.map { it.msgId })
    }

    @Test
    fun aFailedConfigOrRefusedConnectionShowsAnErrorUntilARetryRecovers() {
        // An unknown widget makes the config request fail with 404, and refuse also turns sockets
        // away.
        storage.widgetId = "widget-unknown"
        server.refuse = true
        t.command()
        awaitUntil { t.connection.state is ConnectionState.Error }
        assertTrue((t.connection.state as ConnectionState.Error).message.contains("404"))

        // With the widget fixed the config loads, so the 503 now comes from the refused socket.
        storage.widgetId = "widget-1"
        t.command(ACTION_RETRY)
        awaitUntil { (t.connection.state as? ConnectionState.Error)?.message?.contains("503") == true }
        val delayMs = (t.connection.state as ConnectionState.Error).delayMs
        // More than 1000 ms, the first delay, so at least one failure has already doubled it.
        assertTrue("the delay grows", delayMs > 1000)
        server.refuse = false
        t.command(ACTION_RETRY)
        // The wait is shorter than the pending delay, e.g. 1500 ms for a 2000 ms delay, so the
        // connection must come from the retry and not from the timer.
        awaitUntil(timeoutMs = delayMs - 500) { t.connection.state == ConnectionState.Connected }
        val clientId = server.awaitConnection()

        server.drop(clientId)
        awaitUntil { t.connection.state is ConnectionState.Disconnected }
        // After a connection the delay starts again at 1000 ms; 1011 and "refused" are the close
        // code and reason carried in the state.
        assertEquals("a connection resets the delay", ConnectionState.Disconnected(1011, "refused", 1000), t.connection.state)
        t.command(ACTION_RETRY)
        awaitUntil { t.connection.state == ConnectionState.Connected }

        // Stopping sets Stopped at once, drops the sender and stops the service through the
        // context, which Robolectric records.
        t.command(ACTION_STOP)
        assertEquals(ConnectionState.Stopped, t.connection.state)
        assertNull(t.transmitter.sender)
        assertEquals(JivoWebSocketService::class.java.name, shadowOf(t.sdk.context).nextStoppedService.component!!.className)
        awaitUntil { server.connectedClients().isEmpty() }
        // After a stop, a plain command connects again.
        t.command()
        awaitUntil { t.connection.state == ConnectionState.Connected }
    }

    @Test
    fun everyKindOfMessageReachesItsRepository() {
        val clientId = connect()
        awaitUntil { t.profile.state.clientId == clientId }
        server.typing(clientId, true)
        // The typing set holds agent ids; "1" is the agent the server reports.
        awaitUntil { "1" in t.typing.state }
        val kinds = listOf("text/plain", "image/webp", "image/jpeg", "image/png", "image/gif", "video/quicktime", "video/mp4",
            "audio/mpeg", "application/pdf", "application/zip")
        // Text goes as a message, each other kind as a 3-byte file named after its subtype, e.g.
        // image/webp as file.webp.
        kinds.forEach { type ->
            if (type == "text/plain") server.say(clientId, "Hello")
            else server.sendFile(clientId, type, "file.${type.substringAfter('/')}", ByteArray(3))
        }
        // location/geo is not a kind history shows, so it goes to the unsupported repository
        // instead.
        server.send(clientId, "location/geo", "55.75,37.61")
        awaitUntil { t.history.state.messages.size == kinds.size && t.unsupported.state.isNotEmpty() }
        assertEquals(kinds, t.history.state.messages.map { it.type })
        assertEquals("location/geo", t.unsupported.state.single().type)
        // The agent's messages leave the typing set empty again.
        assertEquals(emptySet<String>(), t.typing.state)
        awaitUntil { server.history(clientId).all { it.read || it.type == "location/geo" } }
        // One push per message, in order: the text itself or the file name, each under the agent's
        // name.
        val pushTexts = listOf("Hello") + kinds.drop(1).map { "file.${it.substringAfter('/')}" }
        assertEquals(pushTexts.map { PushMessage(PushMessage.CHAT_MESSAGE, "Anna", it) }, t.pushes)
        t.chatState.setVisible(true)
        server.say(clientId, "Seen in the chat")
        awaitUntil { t.history.state.messages.size == kinds.size + 1 }
        assertEquals("no push while the chat is open", kinds.size, t.pushes.size)

        server.setAgentName("1", "Anna K.")
        server.setAgentTitle("1", "Sales")
        server.setAgentPhoto("1", "${server.url}/anna.png")
        server.setAgentOnline("1", false)
        server.requestRating(clientId)
        awaitUntil { !t.agents.getAgent("1")!!.isOnline && t.rating.state.step == RatingState.Step.REQUESTED }
        assertEquals(Agent("1", "Anna K.", "Sales", "${server.url}/anna.png", Agent.OFFLINE), t.agents.getAgent("1"))

        val sent = ClientMessage.create("text/plain", "Hi")
        t.sending.addMessage(sent)
        // Sent straight through the transmitter with the local id; the history then gains it with
        // a server id, and that id is marked delivered.
        assertTrue(t.transmitter.sendMessage(SocketMessage.message(sent.localId, sent.type, sent.data)))
        awaitUntil { t.history.state.messages.any { it.data == "Hi" } && t.history.state.deliveredIds.isNotEmpty() }
        val msgId = t.history.state.messages.single { it.data == "Hi" }.msgId
        assertEquals(setOf(msgId), t.history.state.deliveredIds)

        assertFalse("the history on connect is no page", t.pagination.state.exhausted)
        assertTrue(t.pagination.startLoading())
        t.transmitter.sendMessage(SocketMessage.history(1))
        awaitUntil { !t.pagination.state.loading }
        assertTrue(t.pagination.state.exhausted)
    }

    @Test
    fun aChangedClientIdClearsTheOldClientsData() {
        // A stored client and path for an id the server does not know, plus a token marked
        // subscribed and one old message.
        storage.clientId = "c-gone"
        storage.path = "/1/widget-1?clientId=c-gone"
        t.profile.setPushToken("token-1")
        t.profile.setSubscribedPushToken("token-1")
        t.history.addMessages(listOf(HistoryMessage(7, "text/plain", "old", "c-gone", 0)))
        val clientId = connect()

        assertNotEquals("c-gone", clientId)
        // The token goes to the new client although it was marked subscribed, and the path is
        // rewritten for the new id.
        awaitUntil { server.pushToken(clientId) == "token-1" && storage.path == "/1/widget-1?clientId=$clientId" }
        assertEquals(clientId, t.profile.state.clientId)
        assertEquals(emptyList<HistoryMessage>(), t.history.state.messages)
    }

    @Test
    fun loggedSocketMessagesHideTheText() {
        val clientId = connect()
        server.say(clientId, "my secret order")
        awaitUntil { t.history.state.messages.isNotEmpty() }
        server.drop(clientId)
        awaitUntil { t.connection.state is ConnectionState.Disconnected }
        t.command(ACTION_RETRY)
        // Two connects, two history frames: one log line each.
        awaitUntil { t.logLines.count { "atom/me.history" in it } == 2 }

        // Text messages are logged with their data replaced by ***, so the message text does not
        // appear.
        assertTrue(t.logLines.any { "text/plain" in it && "\"data\":\"***\"" in it })
        assertTrue(t.logLines.none { "secret" in it })
        assertTrue("service messages stay readable", t.logLines.any { "atom/me.id" in it && clientId in it })
    }

    @Test
    fun reconnectDelaysGrowToACapAndReset() {
        val strategy = DefaultReconnectStrategy()
        // Starts at 1000 ms, doubles each time and is capped at 30000: 16000 would become 32000,
        // so the sixth and seventh are 30000.
        assertEquals(listOf(1000L, 2000, 4000, 8000, 16000, 30000, 30000), List(7) { strategy.nextDelay() })
        strategy.reset()
        assertEquals(1000L, strategy.nextDelay())
    }

    @Test
    fun theEndpointComesFromTheStoredConfigAndClient() {
        // The endpoint is the stored chat server URL plus site 1 and widget-1; a client id adds a
        // query, and a stored path takes its place.
        val endpoint = DefaultSocketEndpointProvider(storage.apply { chatserverUrl = "ws://localhost:1/chat" })
        assertEquals("ws://localhost:1/chat/1/widget-1", endpoint.endpoint)
        storage.clientId = "c1"
        assertEquals("ws://localhost:1/chat/1/widget-1?clientId=c1", endpoint.endpoint)
        // The stored path wins over the client id, so c2 shows and c1 does not.
        storage.path = "/1/widget-1?clientId=c2"
        assertEquals("ws://localhost:1/chat/1/widget-1?clientId=c2", endpoint.endpoint)
    }
}
