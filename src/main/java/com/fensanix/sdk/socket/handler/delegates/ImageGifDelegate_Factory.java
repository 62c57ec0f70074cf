/*
 * Supplies ImageGifDelegate objects to Dagger from nine javax.inject providers. On each get(),
 * every provider is asked for one value. Eight of the values go through newInstance into the
 * ImageGifDelegate constructor, and the SharedStorage value is then set by
 * UserMessageDelegate_MembersInjector.injectStorage. Dependencies therefore arrive in two steps:
 * through the constructor first, then storage on the finished object.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.chat.ChatStateRepository;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.pagination.PaginationRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.repository.typing.TypingRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.push.handler.PushMessageHandler;
import com.fensanix.sdk.socket.transmitter.Transmitter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageGifDelegate_Factory implements Factory<ImageGifDelegate> {
  /**
   * These are held without being called; lookups first happen in get(), so making the factory
   * constructs none of the dependencies.
   */
  private final Provider<ChatStateRepository> chatStateRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<PaginationRepository> paginationRepositoryProvider;

  private final Provider<TypingRepository> typingRepositoryProvider;

  private final Provider<Transmitter> messageTransmitterProvider;

  private final Provider<PushMessageHandler> handlerProvider;

  private final Provider<AgentRepository> agentRepositoryProvider;

  /**
   * Only injectStorage in get() uses this provider's value; newInstance has no parameter for it.
   */
  private final Provider<SharedStorage> storageProvider;

  /**
   * Stores each provider as received; create() passes its nine parameters straight through.
   */
  public ImageGifDelegate_Factory(Provider<ChatStateRepository> chatStateRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PaginationRepository> paginationRepositoryProvider,
      Provider<TypingRepository> typingRepositoryProvider,
      Provider<Transmitter> messageTransmitterProvider,
      Provider<PushMessageHandler> handlerProvider,
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<SharedStorage> storageProvider) {
    this.chatStateRepositoryProvider = chatStateRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.paginationRepositoryProvider = paginationRepositoryProvider;
    this.typingRepositoryProvider = typingRepositoryProvider;
    this.messageTransmitterProvider = messageTransmitterProvider;
    this.handlerProvider = handlerProvider;
    this.agentRepositoryProvider = agentRepositoryProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Every call asks each of the nine providers once and constructs a new ImageGifDelegate, so four
   * calls mean thirty-six lookups and four delegates. Whether they share dependencies depends on
   * the providers supplied.
   */
  @Override
  public ImageGifDelegate get() {
    // The arguments are evaluated left to right in constructor parameter order, so
    // chatStateRepositoryProvider is queried first and agentRepositoryProvider eighth.
    ImageGifDelegate instance = newInstance(chatStateRepositoryProvider.get(), profileRepositoryProvider.get(), historyRepositoryProvider.get(), paginationRepositoryProvider.get(), typingRepositoryProvider.get(), messageTransmitterProvider.get(), handlerProvider.get(), agentRepositoryProvider.get());
    // This call follows construction, so storage has not been injected while the ImageGifDelegate
    // constructor runs; the storage provider is always the ninth provider asked.
    UserMessageDelegate_MembersInjector.injectStorage(instance, storageProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking identical providers in identical order.
   */
  public static ImageGifDelegate_Factory create(
      Provider<ChatStateRepository> chatStateRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PaginationRepository> paginationRepositoryProvider,
      Provider<TypingRepository> typingRepositoryProvider,
      Provider<Transmitter> messageTransmitterProvider,
      Provider<PushMessageHandler> handlerProvider,
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<SharedStorage> storageProvider) {
    return new ImageGifDelegate_Factory(chatStateRepositoryProvider, profileRepositoryProvider, historyRepositoryProvider, paginationRepositoryProvider, typingRepositoryProvider, messageTransmitterProvider, handlerProvider, agentRepositoryProvider, storageProvider);
  }

  /**
   * Constructs a delegate from resolved values without injecting storage; a caller who bypasses
   * get() must call injectStorage itself.
   */
  public static ImageGifDelegate newInstance(ChatStateRepository chatStateRepository,
      ProfileRepository profileRepository, HistoryRepository historyRepository,
      PaginationRepository paginationRepository, TypingRepository typingRepository,
      Transmitter messageTransmitter, PushMessageHandler handler,
      AgentRepository agentRepository) {
    return new ImageGifDelegate(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter, handler, agentRepository);
  }
}
