/*
 * Assembles the chat list's adapter. Each @IntoSet method adds one item delegate to a set, and
 * provideChatAdapter builds a SimpleDiffAdapter over that set, keyed by ChatEntry::id. Most
 * delegates get a Provider of their view model rather than an instance, so they can ask for a
 * model whenever they need one, and the fragment's lifecycle owner to observe it. The welcome and
 * offline delegates need neither. Nothing here is scoped, so each injection of the adapter
 * rebuilds every delegate.
 */
package com.fensanix.sdk.di.ui.chat

import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.support.dg.adapters.SimpleDiffAdapter
import com.fensanix.sdk.ui.chat.items.ChatEntry
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemDelegate
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel
import com.fensanix.sdk.ui.chat.items.event.EventItemDelegate
import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemDelegate
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemDelegate
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemDelegate
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemDelegate
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemDelegate
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemDelegate
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemDelegate
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemDelegate
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel
import com.fensanix.sdk.ui.chat.items.offline.OfflineMessageItemDelegate
import com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel
import com.fensanix.sdk.ui.chat.items.rate.RatingItemDelegate
import com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemDelegate
import com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel
import com.fensanix.sdk.ui.chat.items.welcome.WelcomeMessageItemDelegate
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.noties.markwon.Markwon
import javax.inject.Provider

/**
 * The chat list's item delegates and its adapter. The items observe their view models for
 * [lifecycleOwner] (the chat fragment); an agent's button click goes to [onButtonClick].
 */
@Module
class JivoChatFragmentModule(
    private val lifecycleOwner: LifecycleOwner,
    private val onButtonClick: (String) -> Unit
) {
    /**
     * Every method returns the AdapterDelegate<ChatEntry> supertype so its result joins the one
     * set; a narrower return type would bind a different set.
     */
    @Provides
    @IntoSet
    fun provideWelcomeMessageItemDelegate(): AdapterDelegate<ChatEntry> = WelcomeMessageItemDelegate()

    @Provides
    @IntoSet
    fun provideUploadingFileItemDelegate(viewModelProvider: Provider<UploadingFileItemViewModel>): AdapterDelegate<ChatEntry> =
        UploadingFileItemDelegate(viewModelProvider, lifecycleOwner)

    @Provides
    @IntoSet
    fun provideUploadingImageItemDelegate(viewModelProvider: Provider<UploadingImageItemViewModel>): AdapterDelegate<ChatEntry> =
        UploadingImageItemDelegate(viewModelProvider, lifecycleOwner)

    /**
     * Unlike the other delegates that take a view model, this one gets no lifecycle owner.
     */
    @Provides
    @IntoSet
    fun provideClientTextItemDelegate(viewModelProvider: Provider<ClientTextItemViewModel>): AdapterDelegate<ChatEntry> =
        ClientTextItemDelegate(viewModelProvider)

    @Provides
    @IntoSet
    fun provideClientFileItemDelegate(viewModelProvider: Provider<ClientFileItemViewModel>): AdapterDelegate<ChatEntry> =
        ClientFileItemDelegate(viewModelProvider, lifecycleOwner)

    @Provides
    @IntoSet
    fun provideClientImageItemDelegate(viewModelProvider: Provider<ClientImageItemViewModel>): AdapterDelegate<ChatEntry> =
        ClientImageItemDelegate(viewModelProvider, lifecycleOwner)

    /**
     * Only this delegate receives the click callback, and Markwon comes as a Provider that is
     * resolved when the delegate calls get().
     */
    @Provides
    @IntoSet
    fun provideAgentTextItemDelegate(
        viewModelProvider: Provider<AgentTextItemViewModel>,
        markwonProvider: Provider<Markwon>
    ): AdapterDelegate<ChatEntry> = AgentTextItemDelegate(viewModelProvider, markwonProvider, lifecycleOwner, onButtonClick)

    /**
     * Image and file delegates, for agent and client alike, take only the view model provider and
     * the lifecycle owner.
     */
    @Provides
    @IntoSet
    fun provideAgentImageItemDelegate(viewModelProvider: Provider<AgentImageItemViewModel>): AdapterDelegate<ChatEntry> =
        AgentImageItemDelegate(viewModelProvider, lifecycleOwner)

    @Provides
    @IntoSet
    fun provideAgentFileItemDelegate(viewModelProvider: Provider<AgentFileItemViewModel>): AdapterDelegate<ChatEntry> =
        AgentFileItemDelegate(viewModelProvider, lifecycleOwner)

    @Provides
    @IntoSet
    fun provideEventItemDelegate(viewModelProvider: Provider<EventItemViewModel>): AdapterDelegate<ChatEntry> =
        EventItemDelegate(viewModelProvider, lifecycleOwner)

    @Provides
    @IntoSet
    fun provideOfflineMessageItemDelegate(): AdapterDelegate<ChatEntry> = OfflineMessageItemDelegate()

    @Provides
    @IntoSet
    fun provideContactFormItemDelegate(viewModelProvider: Provider<ContactFormItemViewModel>): AdapterDelegate<ChatEntry> =
        ContactFormItemDelegate(viewModelProvider, lifecycleOwner)

    @Provides
    @IntoSet
    fun provideUnsupportedItemDelegate(viewModelProvider: Provider<UnsupportedItemViewModel>): AdapterDelegate<ChatEntry> =
        UnsupportedItemDelegate(viewModelProvider, lifecycleOwner)

    @Provides
    @IntoSet
    fun provideRatingItemDelegate(viewModelProvider: Provider<RateItemViewModel>): AdapterDelegate<ChatEntry> =
        RatingItemDelegate(viewModelProvider, lifecycleOwner)

    @Provides
    fun provideChatAdapter(delegates: Set<@JvmSuppressWildcards AdapterDelegate<ChatEntry>>): SimpleDiffAdapter<ChatEntry> =
        SimpleDiffAdapter(delegates, ChatEntry::id)
}
