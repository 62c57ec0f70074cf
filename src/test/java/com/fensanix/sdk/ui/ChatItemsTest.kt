/*
 * Checks how chat list items render under Robolectric. Each test puts one entry into the adapter
 * built by TestChat, then creates and binds its view holder the way the list does. The item is set
 * as the activity's content before its texts, visibility and drawables are read. A fake
 * MediaRepository answers every URL straight away: URLs ending in "broken" give an error, and all
 * others give a ready 4x4 PNG. Button clicks are recorded in clicked. Other tests cover the
 * data-binding default component, the contact form's field checks with a single send, and the
 * rating item's steps, calling idle() after each change before asserting.
 */
package com.fensanix.sdk.ui

import android.app.Activity
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.fensanix.sdk.R
import com.fensanix.sdk.TestSdk
import com.fensanix.sdk.databinding.DgItemAgentTextBinding
import com.fensanix.sdk.databinding.FragmentJivoChatBinding
import com.fensanix.sdk.model.pojo.agent.Agent
import com.fensanix.sdk.model.pojo.contacts.ContactInfo
import com.fensanix.sdk.model.pojo.media.MediaFile
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.media.MediaItemState
import com.fensanix.sdk.model.repository.media.MediaRepository
import com.fensanix.sdk.model.repository.upload.FileState
import com.fensanix.sdk.ui.chat.items.ChatEntry
import com.fensanix.sdk.ui.chat.items.MessageStatus
import com.fensanix.sdk.ui.views.JivoRatingBar
import com.google.android.material.chip.ChipGroup
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.ChatServer

/** Each kind of entry through the adapter that the fragment module builds, as the list shows it. */
@RunWith(RobolectricTestRunner::class)
class ChatItemsTest {
    /**
     * JUnit makes a new instance for each test, so every test starts its own server here and shuts
     * it down in stopServer.
     */
    private val server = ChatServer().apply { start() }
    private val sdk = TestSdk(server)
    private val chat = TestChat(sdk)
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Material chips in the button group need a MaterialComponents theme, so items are inflated
     * with this wrapper rather than with the bare activity.
     */
    private val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    /**
     * Keeping the owner RESUMED makes LiveData observers bound to it active, so values reach the
     * views without driving a lifecycle.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    /**
     * Real PNG bytes of a 4x4 bitmap. PNG is lossless, so the quality argument of 100 has no
     * effect.
     */
    private val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    /**
     * The LiveData already holds its value when returned, so an image or error shows on the first
     * bind. For example, ".../media/files/1/broken" gives Error("HTTP 404"), while ".../cat.png"
     * gives Ready with the png bytes.
     */
    private val media = object : MediaRepository {
        override fun getMedia(url: String) =
            MutableLiveData(if (url.endsWith("broken")) MediaItemState.Error("HTTP 404") else MediaItemState.Ready(url, null, png))
    }
    private val clicked = mutableListOf<String>()
    /**
     * The callback receives the tapped button's text, for example "No" after the second chip is
     * clicked.
     */
    private val adapter = chat.adapter(owner, context, media) { clicked += it }

    @After
    fun stopServer() = server.shutdown()

    /** The entry's item, shown in a window as the list shows it (bindings apply changes to shown views only). */
    private fun item(entry: ChatEntry): View {
        adapter.items = listOf(entry)
        // createViewHolder followed by bindViewHolder mirrors what RecyclerView does; the
        // FrameLayout only supplies layout params for inflation.
        val view = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        activity.setContentView(view)
        return view
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun View.shown(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE

    /**
     * A non-empty name adds a MediaFile of size 3 under the server's media path, so "cat.png"
     * becomes ".../media/files/1/cat.png". An empty name leaves media null.
     */
    private fun message(type: String, data: String, from: String, status: MessageStatus? = null, name: String = "") =
        ChatEntry.Message("m", 1, type, data, from, 0, status, if (name.isEmpty()) null else MediaFile("${server.url}/media/files/1/$name", name, 3))

    @Test
    fun everyEntryShowsAsItsItem() {
        // The agent is set first so the text item can look up a1's name "Anna" and title
        // "Support".
        chat.agents.setAgent(Agent("a1", "Anna", "Support", status = Agent.ONLINE))
        idle()
        assertEquals(context.getString(R.string.chat_welcome), (item(ChatEntry.Welcome) as TextView).text)
        assertEquals(context.getString(R.string.chat_offline_message), (item(ChatEntry.OfflineMessage) as TextView).text)

        // Agent text goes through markdown: "**Choose** one:" shows as "Choose one:", and the two
        // quoted lines become the chips Yes and No instead of staying in the text.
        val agentText = item(message("text/plain", "**Choose** one:\n> Yes\n> No", "a1"))
        assertEquals("Choose one:", agentText.text(R.id.message))
        assertEquals("Anna" to "Support", agentText.text(R.id.agentName) to agentText.text(R.id.label))
        assertTrue(agentText.shown(R.id.label) && agentText.shown(R.id.avatar))
        val buttons = agentText.requireViewById<ChipGroup>(R.id.buttons)
        assertEquals(listOf("Yes", "No"), (0 until buttons.childCount).map { (buttons.getChildAt(it) as TextView).text.toString() })
        buttons.getChildAt(1).performClick()
        assertEquals(listOf("No"), clicked)

        val agentImage = item(message("image/png", "", "a1", name = "cat.png"))
        assertNotNull(agentImage.requireViewById<ImageView>(R.id.image).drawable)
        assertFalse(agentImage.shown(R.id.progress) || agentImage.shown(R.id.error))
        // Only a1 is a known agent, so this entry from c1 renders on the client side with its
        // status icon.
        val clientImage = item(message("image/png", "", "c1", MessageStatus.SENT, "cat.png"))
        assertNotNull(clientImage.requireViewById<ImageView>(R.id.image).drawable)
        assertNotNull(clientImage.requireViewById<ImageView>(R.id.status).drawable)

        val agentFile = item(message("application/pdf", "", "a1", name = "bill.pdf"))
        assertEquals("bill.pdf" to context.getString(R.string.chat_file_open), agentFile.text(R.id.fileName) to agentFile.text(R.id.action))
        // The name "broken" makes the URL end in broken, so the fake returns an error and the
        // action shows the media error string instead of the open label.
        val clientFile = item(message("application/pdf", "", "c1", MessageStatus.DELIVERED, "broken"))
        assertEquals("broken" to context.getString(R.string.chat_media_error), clientFile.text(R.id.fileName) to clientFile.text(R.id.action))
        // Client text is shown exactly as typed, with no markdown applied.
        val clientText = item(message("text/plain", "**as typed**", "c1", MessageStatus.PENDING))
        assertEquals("**as typed**", clientText.text(R.id.message))
        assertNotNull(clientText.requireViewById<ImageView>(R.id.status).drawable)

        // A progress of 40 is shown as "40%", with a progress bar and no picture.
        val file = FileState("f1", "file:///nowhere/notes.txt", "notes.txt", "text/plain", 3, 0, progress = 40)
        val uploading = item(ChatEntry.Uploading(file))
        assertEquals("notes.txt" to "40%", uploading.text(R.id.fileName) to uploading.text(R.id.uploadState))
        assertTrue(uploading.shown(R.id.progressBar) && !uploading.shown(R.id.picture))
        // An error replaces the percentage with its text and swaps the progress bar for the
        // picture.
        val failed = item(ChatEntry.Uploading(file.copy(error = "HTTP 500")))
        assertEquals("HTTP 500", failed.text(R.id.uploadState))
        assertTrue(failed.shown(R.id.picture) && !failed.shown(R.id.progressBar))
        val uploadingImage = item(ChatEntry.Uploading(file.copy(type = "image/png")))
        assertTrue(uploadingImage.shown(R.id.progress) && uploadingImage.shown(R.id.placeholder))
        assertFalse(item(ChatEntry.Uploading(file.copy(type = "image/png", error = "HTTP 500"))).shown(R.id.progress))

        // The event text is built from code and reason: 1011 and "refused" give "Disconnected
        // (code 1011): refused".
        assertEquals("Disconnected (code 1011): refused", (item(ChatEntry.Event("e", 1011, "refused", 0)) as TextView).text.toString())
        // The description names the unsupported message's type, here location/geo.
        assertEquals(context.getString(R.string.unsupported_message_description, "location/geo"),
            item(ChatEntry.Unsupported(SocketMessage("location/geo", "5"))).text(R.id.description))
    }

    @Test
    fun aBindingMadeFromAViewTakesTheDefaultComponent() {
        // An empty component is enough, because the check compares identity only.
        val component = object : DataBindingComponent {}
        // ViewDataBinding has no getter for its component, so the private field is read through
        // reflection.
        val field = ViewDataBinding::class.java.getDeclaredField("mBindingComponent").apply { isAccessible = true }
        val binds = mapOf<Int, (View) -> ViewDataBinding>(R.layout.dg_item_agent_text to DgItemAgentTextBinding::bind,
            R.layout.fragment_jivo_chat to FragmentJivoChatBinding::bind)
        DataBindingUtil.setDefaultComponent(component)
        // The default component is process-wide, so finally resets it to null and other tests do
        // not see it.
        try {
            // Each layout is inflated without any binding and then bound from the view, and the
            // binding must keep the default component.
            binds.forEach { (layout, bind) -> assertSame(component, field.get(bind(LayoutInflater.from(context).inflate(layout, null)))) }
        } finally {
            DataBindingUtil.setDefaultComponent(null)
        }
    }

    @Test
    fun theContactFormChecksItsFieldsAndSendsOnce() {
        chat.online = true
        val form = item(ChatEntry.ContactForm)
        val send = form.requireViewById<View>(R.id.sendUserInfo)
        // All three fields are set before idle(), so validation runs on the complete input.
        fun fill(name: String, phone: String, email: String) {
            form.requireViewById<EditText>(R.id.userName).setText(name)
            form.requireViewById<EditText>(R.id.userPhone).setText(phone)
            form.requireViewById<EditText>(R.id.userEmail).setText(email)
            idle()
        }
        // An empty form starts with sending disabled.
        assertFalse(send.isEnabled)
        fill(" ", "+7 900 123-45-67", "ivan@example.com")
        assertFalse("a blank name", send.isEnabled)
        fill("Ivan", "phone", "ivan@example.com")
        assertFalse("a wrong phone", send.isEnabled)
        fill("Ivan", "+7 900 123-45-67", "ivan@")
        assertFalse("a wrong e-mail", send.isEnabled)
        fill("Ivan", "+7 900 123-45-67", "ivan@example.com")
        assertTrue(send.isEnabled)

        // The second click must not save or send again: after it there is still one contact-info
        // message and one stored ContactInfo.
        send.performClick()
        idle()
        send.performClick()
        idle()
        assertEquals(ContactInfo("Ivan", "+7 900 123-45-67", "ivan@example.com"), chat.contacts.state.contactInfo)
        assertEquals(listOf("atom/me.contact-info"), chat.sent.map { it.type })
        // After sending, both the button and the fields stay disabled.
        assertFalse(send.isEnabled || form.requireViewById<View>(R.id.userName).isEnabled)
        assertTrue("sent while no agent is online", (form as android.view.ViewGroup).getChildAt(form.childCount - 1).visibility == View.VISIBLE)
    }

    @Test
    fun theRatingItemFollowsTheRatingsSteps() {
        chat.online = true
        // Enabling rating settings and requesting a rate puts the item at its first step, showing
        // only the stars.
        chat.rating.setSettings(true)
        chat.rating.requestRate()
        val rating = item(ChatEntry.Rating)
        idle()
        assertTrue(rating.shown(R.id.rating) && !rating.shown(R.id.commentLayout) && !rating.shown(R.id.sendUserInfo))

        // Child 3 is the fourth star, so the rating becomes 4 and the comment field and send
        // button appear.
        rating.requireViewById<JivoRatingBar>(R.id.rating).getChildAt(3).performClick()
        idle()
        assertEquals(4, rating.requireViewById<JivoRatingBar>(R.id.rating).rating)
        assertTrue(rating.shown(R.id.commentLayout) && rating.shown(R.id.sendUserInfo))

        rating.requireViewById<EditText>(R.id.comment).setText("Quick")
        rating.requireViewById<View>(R.id.sendUserInfo).performClick()
        idle()
        // Rate and comment are sent together as one JSON payload inside a single rate message.
        assertEquals(listOf(SocketMessage.rate("""{"rate":4,"comment":"Quick"}""")), chat.sent)
        assertEquals(context.getString(R.string.rating_thanks), rating.text(R.id.description))
        assertFalse(rating.shown(R.id.rating) || rating.shown(R.id.sendUserInfo))

        rating.requireViewById<View>(R.id.close).performClick()
        idle()
        assertEquals(View.GONE, rating.visibility)
        // takeIf yields null only when the step is HIDDEN, so this passes only once closing has
        // hidden the rating state.
        assertNull(chat.rating.state.takeIf { it.step != com.fensanix.sdk.model.repository.rating.RatingState.Step.HIDDEN })
    }
}
