/*
 * Supplies DocumentUniversalDelegate objects to Dagger from nine stored javax.inject providers.
 * Each get() resolves all nine providers and builds the delegate with eight of those values
 * through newInstance. It then passes the ninth, a SharedStorage, to
 * UserMessageDelegate_MembersInjector.injectStorage, so storage is always applied after
 * construction. Callers go through create() to get a factory, or through newInstance to get a
 * delegate without storage.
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

public final class DocumentUniversalDelegate_Factory implements Factory<DocumentUniversalDelegate> {
  /**
   * Nothing is resolved when these are assigned; each provider is first queried inside get(), so
   * constructing the factory creates none of the repositories, the transmitter or the handler.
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
   * Kept apart from the constructor arguments: its value goes only to injectStorage, never to
   * newInstance.
   */
  private final Provider<SharedStorage> storageProvider;

  /**
   * Keeps the providers exactly as received; create() calls this with its own parameters in
   * matching order.
   */
  public DocumentUniversalDelegate_Factory(
      Provider<ChatStateRepository> chatStateRepositoryProvider,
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
   * Each call queries every provider once and constructs a new delegate, so three calls give
   * twenty-seven provider lookups and three distinct DocumentUniversalDelegate objects. Whether
   * they share repositories depends on the providers.
   */
  @Override
  public DocumentUniversalDelegate get() {
    // The eight values are fetched left to right in constructor parameter order, from
    // chatStateRepositoryProvider through agentRepositoryProvider.
    DocumentUniversalDelegate instance = newInstance(chatStateRepositoryProvider.get(), profileRepositoryProvider.get(), historyRepositoryProvider.get(), paginationRepositoryProvider.get(), typingRepositoryProvider.get(), messageTransmitterProvider.get(), handlerProvider.get(), agentRepositoryProvider.get());
    // This runs after newInstance has returned, so the DocumentUniversalDelegate constructor runs
    // before storage is set; storageProvider is queried last.
    UserMessageDelegate_MembersInjector.injectStorage(instance, storageProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory, taking the same nine providers in constructor order.
   */
  public static DocumentUniversalDelegate_Factory create(
      Provider<ChatStateRepository> chatStateRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PaginationRepository> paginationRepositoryProvider,
      Provider<TypingRepository> typingRepositoryProvider,
      Provider<Transmitter> messageTransmitterProvider,
      Provider<PushMessageHandler> handlerProvider,
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<SharedStorage> storageProvider) {
    return new DocumentUniversalDelegate_Factory(chatStateRepositoryProvider, profileRepositoryProvider, historyRepositoryProvider, paginationRepositoryProvider, typingRepositoryProvider, messageTransmitterProvider, handlerProvider, agentRepositoryProvider, storageProvider);
  }

  /**
   * Constructs the delegate from resolved values only. Storage injection is left out here, so code
   * calling this directly has to call injectStorage itself, as get() does.
   */
  public static DocumentUniversalDelegate newInstance(ChatStateRepository chatStateRepository,
      ProfileRepository profileRepository, HistoryRepository historyRepository,
      PaginationRepository paginationRepository, TypingRepository typingRepository,
      Transmitter messageTransmitter, PushMessageHandler handler,
      AgentRepository agentRepository) {
    return new DocumentUniversalDelegate(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter, handler, agentRepository);
  }
}
