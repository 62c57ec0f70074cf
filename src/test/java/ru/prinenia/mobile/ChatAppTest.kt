package ru.prinenia.mobile

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fensanix.sdk.Jivo
import com.fensanix.sdk.R
import com.fensanix.sdk.model.pojo.contacts.ContactInfo
import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.ui.chat.JivoChatFragment
import com.fensanix.sdk.ui.chat.JivoChatViewModel
import com.fensanix.sdk.ui.chat.items.ChatEntry
import com.fensanix.sdk.ui.chat.items.MessageStatus
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.prinenia.mobile.jivo.PushService
import stubs.Phone

/**
 * The chat's jobs, from the app's start through the SDK's component, against the stand-in chat
 * server that the app's settings point at.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAppTest {
    private val phone = Phone()
    /**
     * A getter, so the server is read through the phone each time it is used.
     */
    private val server get() = phone.chatServer

    @After
    fun tearDown() = phone.close()

    /** Opens the chat and waits for its connection; returns the client's id. */
    private fun openChat(): String {
        phone.launch()
        // Returns the id only once "Anna" is on screen, so the agent data has arrived too.
        return connectedClient().also { phone.await { "Anna" in phone.screen() } }
    }

    private fun connectedClient(timeoutMs: Long = 10_000): String {
        // Waits until the server's client list includes the id the SDK has stored; single() below
        // then fails if more than one client is connected.
        phone.await(timeoutMs) { server.connectedClients().isNotEmpty() && Jivo.component.storage().clientId in server.connectedClients() }
        return server.connectedClients().single()
    }

    /** Drops the client's socket and waits until the chat has connected again. */
    private fun reconnect(clientId: String) {
        server.drop(clientId)
        // Waits for the disconnect to show on screen before waiting for it to clear. Otherwise the
        // second wait could pass before the drop was noticed.
        phone.await { "Retry" in phone.screen() }
        // Requires exactly this id on the server, so the chat must reconnect as the same client
        // rather than as a new one.
        phone.await { "Retry" !in phone.screen() && server.connectedClients() == listOf(clientId) }
    }

    /**
     * The activity must hold exactly one fragment; ViewModelProvider returns the view model
     * already kept for that fragment, not a new one.
     */
    private val viewModel get() = ViewModelProvider(phone.activity.get().supportFragmentManager.fragments.single() as JivoChatFragment)[JivoChatViewModel::class.java]

    /**
     * entries may have no value yet; orEmpty turns that into an empty list, and only message
     * entries are kept.
     */
    private fun messages() = viewModel.entries.value.orEmpty().filterIsInstance<ChatEntry.Message>()

    private fun type(text: String) {
        phone.find<TextView>(R.id.inputText).text = text
        // A tick between setting the text and clicking lets the input's binding take up the new
        // text before the send button reads it.
        phone.tick()
        phone.find<View>(R.id.sendBtn).performClick()
    }

    /**
     * Only the item views the RecyclerView has laid out as children, not every item in its
     * adapter.
     */
    private fun items() = phone.find<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun pick(uri: Uri) {
        (phone.activity.get().supportFragmentManager.fragments.single() as JivoChatFragment).openMenuActions()
        val request = shadowOf(phone.activity.get()).nextStartedActivityForResult
        shadowOf(phone.activity.get()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * Notifications posted so far, as recorded by Robolectric's shadow NotificationManager.
     */
    private fun notifications() = shadowOf(phone.app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun theChatOpensConnectsAndShowsWhoIsTyping() {
        val clientId = openChat()
        assertEquals("1", Jivo.component.storage().siteId)
        assertFalse("No connection" in phone.screen())
        server.typing(clientId, true)
        phone.await { "Anna is typing…" in phone.screen() }
    }

    @Test
    fun aSentTextGetsItsIdAndAck() {
        val clientId = openChat()
        type("Where is my order?")
        // DELIVERED is waited for because the status changes only after the server acknowledges
        // the message.
        phone.await { messages().any { it.data == "Where is my order?" && it.status == MessageStatus.DELIVERED } }
        // The server's history must hold exactly this one text, so the message was sent only once.
        assertEquals(listOf("Where is my order?"), server.history(clientId).map { it.data })
        assertEquals("", phone.find<TextView>(R.id.inputText).text.toString())
    }

    @Test
    fun aTextSentOfflineLeavesOnConnect() {
        // With connections refused, launching shows "No connection", and the message typed next
        // stays pending.
        server.refuse = true
        phone.launch()
        phone.await { "No connection" in phone.screen() }
        type("Are you open today?")
        phone.await { messages().singleOrNull()?.status == MessageStatus.PENDING }
        server.refuse = false
        // There is no retry click here, so the SDK must reconnect by itself; the wait is longer
        // than the default 10 000 ms to allow for that.
        val clientId = connectedClient(15_000)
        phone.await { server.history(clientId).any { it.data == "Are you open today?" } }
    }

    @Test
    fun aRetryConnectsAfterTheServerRefused() {
        server.refuse = true
        phone.launch()
        phone.await { "Retry" in phone.screen() }
        server.refuse = false
        phone.find<View>(R.id.connectionRetry).performClick()
        // Clicking retry starts the socket service with ACTION_RETRY; peek reads the started
        // service without taking it from the queue.
        assertEquals(JivoWebSocketService.ACTION_RETRY, shadowOf(phone.app).peekNextStartedService().action)
        phone.await { "Anna" in phone.screen() && "Retry" !in phone.screen() }
    }

    @Test
    fun agentMessagesOfEveryKindShow() {
        val clientId = openChat()
        server.say(clientId, "**Hello**, may I help?", listOf("Yes", "No"))
        phone.await { phone.screen().containsAll(listOf("Hello, may I help?", "Yes", "No")) }
        // Collects every view whose text is "Yes"; single() requires exactly one, the button.
        val yes = arrayListOf<View>().apply { phone.activity.get().window.decorView.findViewsWithText(this, "Yes", View.FIND_VIEWS_WITH_TEXT) }
        yes.single().performClick()
        phone.await { server.history(clientId).any { it.data == "Yes" } }

        // Real PNG bytes from a bundled resource, so the image item has something to decode into a
        // drawable.
        server.sendFile(clientId, "image/png", "cat.png", File("src/main/res/raw/client_profile.png").readBytes())
        phone.await { items().any { (it.findViewById<ImageView>(R.id.image))?.drawable != null } }
        listOf("video/mp4" to "clip.mp4", "audio/mpeg" to "voice.mp3", "application/pdf" to "bill.pdf").forEach { (type, name) ->
            server.sendFile(clientId, type, name, ByteArray(10))
            phone.await { name in phone.screen() }
        }
    }
    @Test
    fun historyArrivesOnConnectAndOlderPagesOnScroll() {
        val clientId = openChat()
        // Refusing before the drop keeps the chat offline while the agent's 25 messages pile up on
        // the server.
        server.refuse = true
        server.drop(clientId)
        phone.await { "Retry" in phone.screen() }
        repeat(25) { server.say(clientId, "answer $it") }
        server.refuse = false
        phone.find<View>(R.id.connectionRetry).performClick()
        phone.await { "answer 24" in phone.screen() }
        // Only the first page reaches the repository on connect: 20 of the 25 messages.
        assertEquals(20, Jivo.component.historyRepository().state.messages.size)

        val list = phone.find<RecyclerView>(R.id.recyclerView)
        // Scrolling to the adapter's last position asks for the older page, which brings the count
        // to 25 (20 + 5).
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        phone.await { Jivo.component.historyRepository().state.messages.size == 25 }
    }

    @Test
    fun agentProfileAndTypingShow() {
        val clientId = openChat()
        // These calls change agent "1", the agent the chat shows; the screen must show the new
        // name, title and typing text together.
        server.setAgentName("1", "Anna K.")
        server.setAgentTitle("1", "Sales")
        server.setAgentPhoto("1", "${server.url}/media/files/none/anna.png")
        server.typing(clientId, true)
        phone.await { phone.screen().containsAll(listOf("Anna K.", "Sales", "Anna K. is typing…")) }
        server.say(clientId, "Here I am")
        // The agent's message must also clear the typing indicator.
        phone.await { "Here I am" in phone.screen() && phone.screen().none { "typing" in it } }
    }

    /** A file that is read only as the test writes it, so an upload stays in progress until then. */
    private fun slowFile(name: String) = File(phone.app.cacheDir, name).also { ProcessBuilder("mkfifo", it.path).start().waitFor() }

    @Test
    fun anUploadShowsProgressAndGoesOutAndAnotherIsCancelled() {
        val clientId = openChat()
        // A FIFO blocks the reader until a writer opens it, so the upload waits at 0% until the
        // thread below writes.
        val photo = slowFile("photo.jpg")
        pick(Uri.fromFile(photo))
        phone.await { phone.find<View>(R.id.attachedFile).isShown && "0%" in phone.screen() }
        // Writing 1000 bytes from another thread and closing the pipe lets the upload read to the
        // end and finish.
        thread { photo.writeBytes(ByteArray(1000)) }
        phone.await { messages().any { it.media?.name == "photo.jpg" && it.status == MessageStatus.DELIVERED } }
        assertTrue(server.history(clientId).single().data.contains("photo.jpg"))

        val second = slowFile("second.zip")
        pick(Uri.fromFile(second))
        phone.await { phone.find<View>(R.id.attachedFile).isShown }
        // The second upload is cancelled while still blocked on its FIFO.
        phone.find<View>(R.id.cancel).performClick()
        phone.await { !phone.find<View>(R.id.attachedFile).isShown && "second.zip" !in phone.screen() }
        // Releases the cancelled upload's reader; join plus 30 ticks give any leftover upload work
        // time to reach the server before the check.
        thread { second.writeBytes(ByteArray(1000)) }.join()
        repeat(30) { phone.tick() }
        assertEquals(listOf("photo.jpg"), server.files().map { it.name })
    }

    @Test
    fun theContactFormIsSentOnce() {
        // With the agent offline, sending a message brings up the contact form instead of an agent
        // reply.
        server.setAgentOnline("1", false)
        phone.launch()
        val clientId = connectedClient()
        type("Please call me back")
        phone.await { "Leave your contacts and we will get back to you" in phone.screen() }
        phone.find<TextView>(R.id.userName).text = "Ivan"
        phone.find<TextView>(R.id.userPhone).text = "+7 900 123-45-67"
        phone.find<TextView>(R.id.userEmail).text = "ivan@example"
        phone.tick()
        // "ivan@example" has no domain suffix, and the send button must stay disabled for it.
        assertFalse("an invalid e-mail cannot be sent", phone.find<View>(R.id.sendUserInfo).isEnabled)
        phone.find<TextView>(R.id.userEmail).text = "ivan@example.com"
        phone.tick()
        phone.find<View>(R.id.sendUserInfo).performClick()
        phone.await { server.contactInfo(clientId)?.contains("ivan@example.com") == true }
        phone.await { phone.screen().any { it.startsWith("Thank you!") } }
        reconnect(clientId)
        // After a forced reconnect, the contact info must still have gone out only once.
        assertEquals(1, server.frames(clientId).count { it.type == "atom/me.contact-info" })
    }

    @Test
    fun theRatingIsSent() {
        val clientId = openChat()
        server.requestRating(clientId)
        phone.await { "Rate the conversation" in phone.screen() }
        // The fifth star gives the "rate":5 expected in the JSON below.
        phone.find<View>(R.id.icon_fifth).performClick()
        phone.tick()
        phone.find<TextView>(R.id.comment).text = "Quick and kind"
        phone.find<View>(R.id.sendUserInfo).performClick()
        phone.await { server.rating(clientId) != null }
        assertEquals("""{"rate":5,"comment":"Quick and kind"}""", server.rating(clientId))
        phone.await { "Thank you for your rating!" in phone.screen() }
    }

    @Test
    fun anUnknownMessageShowsAsUnsupported() {
        val clientId = openChat()
        // A message type the chat does not know still shows, as an unsupported item.
        server.send(clientId, "location/geo", "55.75,37.61")
        phone.await { "Unsupported message" in phone.screen() }
    }

    @Test
    fun aChangedClientIdClearsTheOldClientsData() {
        val oldId = openChat()
        server.say(oldId, "An answer for the old client")
        phone.await { "An answer for the old client" in phone.screen() }
        // After a restart the server gives the app a new client id (checked below), and the old
        // client's messages must leave the screen.
        phone.restartChatServer()
        val newId = connectedClient(15_000)
        phone.await { "An answer for the old client" !in phone.screen() }
        assertTrue(oldId != newId)
    }

    @Test
    fun customDataAndContactInfoGoOutOncePerClient() {
        // Set before the chat opens, so both go out on the first connect; the counts after
        // reconnect check they are not sent again.
        Jivo.setCustomData("""{"plan":"gold"}""")
        Jivo.setContactInfo(ContactInfo("Ivan", "+79001234567", "ivan@example.com"))
        val clientId = openChat()
        phone.await { server.customData(clientId) == """{"plan":"gold"}""" && server.contactInfo(clientId) != null }
        reconnect(clientId)
        assertEquals(1, server.frames(clientId).count { it.type == "atom/me.custom-data" })
        assertEquals(1, server.frames(clientId).count { it.type == "atom/me.contact-info" })
    }

    @Test
    fun messagesWhileTheChatIsClosedAndPushesNotify() {
        val clientId = openChat()
        // Pausing and stopping the activity takes the chat out of the foreground, so an agent
        // message turns into a notification titled with the agent's name.
        phone.activity.pause().stop()
        server.say(clientId, "Are you there?")
        phone.await { notifications().isNotEmpty() }
        assertEquals("Anna" to "Are you there?", notifications().single().extras.let { it.getString("android.title") to it.getString("android.text") })

        val push = Robolectric.buildService(PushService::class.java).create().get()
        // A push without the "fensanix" key, and one whose type is not JV_MESSAGE, must leave the
        // single notification's text as it was.
        push.onMessageReceived(RemoteMessage(Bundle().apply { putString("other", "the app's own push") }))
        push.onMessageReceived(RemoteMessage(Bundle().apply { putString("fensanix", """{"type":"JV_OTHER","sender":"Boris","text":"Not a chat message"}""") }))
        repeat(5) { phone.tick() }
        assertEquals("Are you there?", notifications().single().extras.getString("android.text"))
        // A JV_MESSAGE push updates the same notification, so there is still exactly one, now with
        // the push's text.
        push.onMessageReceived(RemoteMessage(Bundle().apply { putString("fensanix", """{"type":"JV_MESSAGE","sender":"Boris","text":"Your order is ready"}""") }))
        phone.await { notifications().single().extras.getString("android.text") == "Your order is ready" }
        push.onNewToken("token-1")
        phone.await { server.pushToken(clientId) == "token-1" }
    }

    @Test
    fun thePublicCallsCheckUnreadUnsubscribeAndClear() {
        val clientId = openChat()
        Robolectric.buildService(PushService::class.java).create().get().onNewToken("token-1")
        phone.await { server.pushToken(clientId) == "token-1" }
        Jivo.unsubscribePushToken()
        phone.await { server.pushToken(clientId) == null }

        phone.activity.pause().stop()
        // With the socket dropped and reconnects refused, the agent's message cannot reach the app
        // through the socket.
        server.refuse = true
        server.drop(clientId)
        phone.await { server.connectedClients().isEmpty() }
        server.say(clientId, "An answer while the app was away")
        // Unread is not true until checkUnreadMessages is called, and becomes true after it.
        assertFalse(Jivo.unreadMessages.value == true)
        Jivo.checkUnreadMessages()
        phone.await { Jivo.unreadMessages.value == true }

        // clear must empty both the stored client id and the message history.
        Jivo.clear()
        phone.await { Jivo.component.storage().clientId.isEmpty() }
        assertTrue(Jivo.component.historyRepository().state.messages.isEmpty())
    }
}
