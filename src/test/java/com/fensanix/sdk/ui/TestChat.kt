/*
 * Builds the chat's repositories through TestRepositories and adds a transmitter that only
 * delivers while the test marks it online, keeping every delivered message in order. The view
 * model and the list adapter come from the same generated factories and fragment module the app
 * uses, fed these repositories, so tests exercise the real wiring. The two top-level helpers run
 * the main looper under Robolectric, so values posted to LiveData are read only after their
 * pending work has run.
 */
package com.fensanix.sdk.ui

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.fensanix.sdk.TestRepositories
import com.fensanix.sdk.TestSdk
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule
import com.fensanix.sdk.model.SdkContext
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.media.MediaRepository
import com.fensanix.sdk.ui.chat.JivoChatViewModel_Factory
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel_Factory
import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel_Factory
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel_Factory
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel_Factory
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel_Factory
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel_Factory
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel_Factory
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel_Factory
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel_Factory
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel_Factory
import com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel_Factory
import com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel_Factory
import io.noties.markwon.Markwon
import java.time.Duration
import javax.inject.Provider
import org.robolectric.Shadows.shadowOf

/**
 * The chat's repositories, over a transmitter whose socket is open while [online] and records what
 * it sends.
 */
class TestChat(sdk: TestSdk) : TestRepositories(sdk) {
    /**
     * Messages the transmitter accepted, oldest first; it grows only while online is true.
     */
    val sent = mutableListOf<SocketMessage>()
    /**
     * Starts false, so every send fails and nothing is recorded until a test sets it to true.
     */
    var online = false

    init {
        // The sender's result is the current online flag; `also` returns it unchanged after a
        // message is recorded on true. For example, with online false a send returns false and
        // sent stays empty.
        transmitter.sender = { message -> online.also { if (it) sent += message } }
    }

    /**
     * Each call creates a new view model over the same repositories, passed in the order of the
     * generated factory's constructor; sdk.context is wrapped in an SdkContext for it.
     */
    fun viewModel() = JivoChatViewModel_Factory.newInstance(
        agents, profile, connection, chatState, history, pagination, sending, typing, transmitter,
        logs, uploads, sdk.storage, SdkContext(sdk.context), pending, contacts, unsupported, rating
    )

    /** The chat list's adapter as the fragment module builds it, its items observing for [owner]. */
    fun adapter(owner: LifecycleOwner, context: Context, media: MediaRepository, onButtonClick: (String) -> Unit = {}) =
        JivoChatFragmentModule(owner, onButtonClick).run {
            // Every item view model factory below gets these same Providers, so all items read one
            // agents instance and one media instance.
            val agentsProvider = Provider<AgentRepository> { agents }
            val mediaProvider = Provider { media }
            // One delegate for each kind of chat item; the agent text delegate's Provider builds a
            // new Markwon from context each time it is asked, and the contact-form and rating
            // items read storage and their repositories through lambdas.
            provideChatAdapter(setOf(
                provideWelcomeMessageItemDelegate(),
                provideUploadingFileItemDelegate(UploadingFileItemViewModel_Factory.create(agentsProvider)),
                provideUploadingImageItemDelegate(UploadingImageItemViewModel_Factory.create(agentsProvider)),
                provideClientTextItemDelegate(ClientTextItemViewModel_Factory.create(agentsProvider)),
                provideClientFileItemDelegate(ClientFileItemViewModel_Factory.create(agentsProvider, mediaProvider)),
                provideClientImageItemDelegate(ClientImageItemViewModel_Factory.create(agentsProvider, mediaProvider)),
                provideAgentTextItemDelegate(AgentTextItemViewModel_Factory.create(agentsProvider), Provider { Markwon.create(context) }),
                provideAgentImageItemDelegate(AgentImageItemViewModel_Factory.create(agentsProvider, mediaProvider)),
                provideAgentFileItemDelegate(AgentFileItemViewModel_Factory.create(agentsProvider, mediaProvider)),
                provideEventItemDelegate(EventItemViewModel_Factory.create()),
                provideOfflineMessageItemDelegate(),
                provideContactFormItemDelegate(ContactFormItemViewModel_Factory.create({ sdk.storage }, { contacts }, agentsProvider)),
                provideUnsupportedItemDelegate(UnsupportedItemViewModel_Factory.create()),
                provideRatingItemDelegate(RateItemViewModel_Factory.create({ sdk.storage }, { rating }))
            ))
        }
}

/** Runs the main looper's work, the data bindings' frames included. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** The value, kept current by an observer as the screen's would. */
fun <T> LiveData<T>.current(): T? {
    // An observer that is never removed keeps the LiveData active, as the screen's observer would,
    // so sources that only update while observed are connected.
    observeForever { }
    // Posted updates run only when the main looper advances, so the read waits until after idle.
    idle()
    return value
}
