package com.fensanix.sdk.ui

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.fensanix.sdk.TestSdk
import com.fensanix.sdk.db.SdkDb
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule
import com.fensanix.sdk.logger.LogsRepositoryImpl
import com.fensanix.sdk.model.SdkContext
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.agent.AgentRepositoryImpl
import com.fensanix.sdk.model.repository.chat.ChatStateRepositoryImpl
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepositoryImpl
import com.fensanix.sdk.model.repository.contacts.ContactFormRepositoryImpl
import com.fensanix.sdk.model.repository.history.HistoryRepositoryImpl
import com.fensanix.sdk.model.repository.media.MediaRepository
import com.fensanix.sdk.model.repository.pagination.PaginationRepositoryImpl
import com.fensanix.sdk.model.repository.pending.PendingRepositoryImpl
import com.fensanix.sdk.model.repository.profile.ProfileRepositoryImpl
import com.fensanix.sdk.model.repository.rating.RatingRepositoryImpl
import com.fensanix.sdk.model.repository.send.SendMessageRepositoryImpl
import com.fensanix.sdk.model.repository.typing.TypingRepositoryImpl
import com.fensanix.sdk.model.repository.unsupported.UnsupportedRepositoryImpl
import com.fensanix.sdk.model.repository.upload.UploadRepositoryImpl
import com.fensanix.sdk.socket.transmitter.DefaultTransmitter
import com.fensanix.sdk.support.usecase.SendContactInfoUseCase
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
 * The chat's repositories as the component builds them, over a transmitter whose socket is open
 * while [online] and records what it sends.
 */
class TestChat(val sdk: TestSdk) {
    val sent = mutableListOf<SocketMessage>()
    var online = false
    val transmitter = DefaultTransmitter().apply { sender = { message -> online.also { if (it) sent += message } } }
    val profile = ProfileRepositoryImpl(sdk.schedulers, sdk.storage)
    val history = HistoryRepositoryImpl(sdk.schedulers, sdk.storage, profile)
    val agents = AgentRepositoryImpl(sdk.schedulers, SdkDb(sdk.context))
    val connection = ConnectionStateRepositoryImpl()
    val chatState = ChatStateRepositoryImpl(sdk.storage, sdk.schedulers)
    val pagination = PaginationRepositoryImpl(sdk.schedulers)
    val sending = SendMessageRepositoryImpl(sdk.schedulers, profile, history)
    val uploads = UploadRepositoryImpl(SdkContext(sdk.context), sdk.schedulers, sdk.mediaApi, sdk.storage)
    val pending = PendingRepositoryImpl(sdk.schedulers, sdk.storage, sdk.moshi)
    val contacts = ContactFormRepositoryImpl(sdk.schedulers, sdk.storage, sdk.moshi, SendContactInfoUseCase(sdk.storage, transmitter, sdk.moshi))
    val unsupported = UnsupportedRepositoryImpl(sdk.schedulers)
    val rating = RatingRepositoryImpl(sdk.schedulers, sdk.storage, transmitter, sdk.moshi)
    val typing = TypingRepositoryImpl(sdk.schedulers)

    fun viewModel() = JivoChatViewModel_Factory.newInstance(
        agents, profile, connection, chatState, history, pagination, sending, typing, transmitter,
        LogsRepositoryImpl(sdk.schedulers), uploads, sdk.storage, SdkContext(sdk.context), pending, contacts, unsupported, rating
    )

    /** The chat list's adapter as the fragment module builds it, its items observing for [owner]. */
    fun adapter(owner: LifecycleOwner, context: Context, media: MediaRepository, onButtonClick: (String) -> Unit = {}) =
        JivoChatFragmentModule(owner, onButtonClick).run {
            val agents = Provider<AgentRepository> { agents }
            val mediaProvider = Provider { media }
            provideChatAdapter(setOf(
                provideWelcomeMessageItemDelegate(),
                provideUploadingFileItemDelegate(UploadingFileItemViewModel_Factory.create(agents)),
                provideUploadingImageItemDelegate(UploadingImageItemViewModel_Factory.create(agents)),
                provideClientTextItemDelegate(ClientTextItemViewModel_Factory.create(agents)),
                provideClientFileItemDelegate(ClientFileItemViewModel_Factory.create(agents, mediaProvider)),
                provideClientImageItemDelegate(ClientImageItemViewModel_Factory.create(agents, mediaProvider)),
                provideAgentTextItemDelegate(AgentTextItemViewModel_Factory.create(agents), Provider { Markwon.create(context) }),
                provideAgentImageItemDelegate(AgentImageItemViewModel_Factory.create(agents, mediaProvider)),
                provideAgentFileItemDelegate(AgentFileItemViewModel_Factory.create(agents, mediaProvider)),
                provideEventItemDelegate(EventItemViewModel_Factory.create()),
                provideOfflineMessageItemDelegate(),
                provideContactFormItemDelegate(ContactFormItemViewModel_Factory.create({ sdk.storage }, { contacts }, agents)),
                provideUnsupportedItemDelegate(UnsupportedItemViewModel_Factory.create()),
                provideRatingItemDelegate(RateItemViewModel_Factory.create({ sdk.storage }, { rating }))
            ))
        }
}

/** Runs the main looper's work, the data bindings' frames included. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** The value, kept current by an observer as the screen's would. */
fun <T> LiveData<T>.current(): T? {
    observeForever { }
    idle()
    return value
}
