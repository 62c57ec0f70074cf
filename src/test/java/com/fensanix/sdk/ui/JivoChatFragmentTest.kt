package com.fensanix.sdk.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fensanix.sdk.R
import com.fensanix.sdk.TestSdk
import com.fensanix.sdk.model.pojo.agent.Agent
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.connection.ConnectionState
import com.fensanix.sdk.model.repository.media.MediaRepositoryImpl
import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.support.vm.ViewModelFactory
import com.fensanix.sdk.ui.chat.JivoChatFragment
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ChatServer

@RunWith(RobolectricTestRunner::class)
class JivoChatFragmentTest {
    private val server = ChatServer().apply { start() }
    private val sdk = TestSdk(server)
    private val chat = TestChat(sdk)

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun theScreenShowsTheConnectionAndTheAgentsAndSendsWhatIsTyped() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get().apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
        val fragment = JivoChatFragment()
        fragment.viewModelFactory = ViewModelFactory(Provider { chat.viewModel() })
        fragment.chatAdapterProvider = Provider { chat.adapter(fragment, activity, MediaRepositoryImpl(sdk.mediaApi, sdk.schedulers)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val screen = fragment.requireView()
        fun shown(id: Int) = screen.requireViewById<View>(id).visibility == View.VISIBLE
        assertEquals(JivoWebSocketService::class.java.name, shadowOf(activity.application).nextStartedService.component!!.className)
        assertTrue(chat.chatState.state.visible)

        chat.connection.setState(ConnectionState.Connecting)
        idle()
        assertTrue(shown(R.id.connectionState) && shown(R.id.connectingView) && !shown(R.id.connectionRetry))
        chat.connection.setState(ConnectionState.Error("HTTP 503", 5000))
        idle()
        assertTrue(shown(R.id.connectionRetry) && shown(R.id.banner) && !shown(R.id.connectingView))
        assertEquals("HTTP 503", screen.requireViewById<TextView>(R.id.banner).text.toString())
        assertFalse("no config: the chat is unavailable", shown(R.id.recyclerView) || shown(R.id.controls))
        screen.requireViewById<View>(R.id.connectionRetry).performClick()
        assertEquals(JivoWebSocketService.ACTION_RETRY, shadowOf(activity.application).nextStartedService.action)

        chat.online = true
        chat.agents.setAgent(Agent("a1", "Anna", "Support", status = Agent.ONLINE))
        chat.typing.setTyping("a1", true)
        chat.connection.setState(ConnectionState.Connected)
        idle()
        assertFalse(shown(R.id.connectionState) || shown(R.id.banner))
        assertTrue(shown(R.id.recyclerView) && shown(R.id.controls))
        val toolbar = screen.requireViewById<MaterialToolbar>(R.id.toolbar)
        assertEquals("Anna" to "Support", toolbar.title.toString() to toolbar.subtitle.toString())
        val content = screen as ViewGroup
        assertTrue((0 until content.childCount).map { content.getChildAt(it) }.any { it is TextView && it.text == "Anna is typing…" && it.isShown })

        val send = screen.requireViewById<View>(R.id.sendBtn)
        assertFalse(send.isEnabled)
        screen.requireViewById<TextView>(R.id.inputText).text = "hello"
        idle()
        assertTrue(send.isEnabled)
        send.performClick()
        idle()
        assertEquals(listOf(SocketMessage.typing("hello"), SocketMessage("text/plain", chat.sending.state.single().localId, "hello")), chat.sent)
        assertEquals("", screen.requireViewById<TextView>(R.id.inputText).text.toString())
        val list = screen.requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("hello", list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.message).text.toString())

        controller.pause().stop()
        assertFalse(chat.chatState.state.visible)
        assertNull(shadowOf(activity.application).nextStartedService)
    }
}
