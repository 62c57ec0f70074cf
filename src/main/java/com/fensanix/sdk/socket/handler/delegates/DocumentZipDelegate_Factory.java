/*
 * Supplies DocumentZipDelegate objects to Dagger. The factory keeps nine javax.inject providers;
 * each get() takes a value from every one of them. Eight of those values feed the
 * DocumentZipDelegate constructor through newInstance, and the SharedStorage value is then set
 * through UserMessageDelegate_MembersInjector.injectStorage. Construction has to come first
 * because injection acts on the finished instance.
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

public final class DocumentZipDelegate_Factory implements Factory<DocumentZipDelegate> {
  /**
   * The providers are stored without being called; the first lookups happen in get(), so
   * constructing the factory creates none of its dependencies.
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
   * Unlike the other eight, this provider's value is never passed to newInstance; it is used only
   * by injectStorage in get().
   */
  private final Provider<SharedStorage> storageProvider;

  /**
   * Assigns each provider as given; create() forwards its nine arguments here unchanged.
   */
  public DocumentZipDelegate_Factory(Provider<ChatStateRepository> chatStateRepositoryProvider,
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
   * Each call performs nine provider lookups and one new construction, so two calls produce two
   * separate DocumentZipDelegate objects after eighteen lookups. Whether dependencies are shared
   * is left to the providers.
   */
  @Override
  public DocumentZipDelegate get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // parameter order, chatStateRepositoryProvider first and agentRepositoryProvider eighth.
    DocumentZipDelegate instance = newInstance(chatStateRepositoryProvider.get(), profileRepositoryProvider.get(), historyRepositoryProvider.get(), paginationRepositoryProvider.get(), typingRepositoryProvider.get(), messageTransmitterProvider.get(), handlerProvider.get(), agentRepositoryProvider.get());
    // Storage is set only after construction is finished, so the DocumentZipDelegate constructor
    // runs before storage has been injected; storageProvider is asked last.
    UserMessageDelegate_MembersInjector.injectStorage(instance, storageProvider.get());
    return instance;
  }

  /**
   * Static way to obtain a factory, taking the same providers in the same order as the
   * constructor.
   */
  public static DocumentZipDelegate_Factory create(
      Provider<ChatStateRepository> chatStateRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PaginationRepository> paginationRepositoryProvider,
      Provider<TypingRepository> typingRepositoryProvider,
      Provider<Transmitter> messageTransmitterProvider,
      Provider<PushMessageHandler> handlerProvider,
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<SharedStorage> storageProvider) {
    return new DocumentZipDelegate_Factory(chatStateRepositoryProvider, profileRepositoryProvider, historyRepositoryProvider, paginationRepositoryProvider, typingRepositoryProvider, messageTransmitterProvider, handlerProvider, agentRepositoryProvider, storageProvider);
  }

  /**
   * Builds a delegate from plain values and stops there. Because injectStorage is not called, a
   * direct caller must set storage through the members injector, as get() does.
   */
  public static DocumentZipDelegate newInstance(ChatStateRepository chatStateRepository,
      ProfileRepository profileRepository, HistoryRepository historyRepository,
      PaginationRepository paginationRepository, TypingRepository typingRepository,
      Transmitter messageTransmitter, PushMessageHandler handler,
      AgentRepository agentRepository) {
    return new DocumentZipDelegate(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter, handler, agentRepository);
  }
}
