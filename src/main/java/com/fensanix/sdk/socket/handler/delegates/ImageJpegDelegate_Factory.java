/*
 * Supplies ImageJpegDelegate objects to Dagger. The factory holds nine javax.inject providers and
 * queries all of them on each get(). It builds the delegate through newInstance with eight of the
 * values. It then sets the SharedStorage value via
 * UserMessageDelegate_MembersInjector.injectStorage, an order that is needed because injection
 * works on an instance that already exists.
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

public final class ImageJpegDelegate_Factory implements Factory<ImageJpegDelegate> {
  /**
   * Assigned here and left untouched until get(); no dependency is created just by constructing
   * the factory.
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
   * Its value never goes through the constructor; get() hands it to injectStorage after the
   * delegate exists.
   */
  private final Provider<SharedStorage> storageProvider;

  /**
   * Keeps each provider as passed in; create() delegates here with the same argument order.
   */
  public ImageJpegDelegate_Factory(Provider<ChatStateRepository> chatStateRepositoryProvider,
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
   * One call means nine provider lookups and one new ImageJpegDelegate, so two calls give eighteen
   * lookups and two delegates. Whether the repositories inside are shared is decided by the
   * providers.
   */
  @Override
  public ImageJpegDelegate get() {
    // The arguments are fetched left to right in constructor parameter order, so
    // chatStateRepositoryProvider is asked first and agentRepositoryProvider eighth.
    ImageJpegDelegate instance = newInstance(chatStateRepositoryProvider.get(), profileRepositoryProvider.get(), historyRepositoryProvider.get(), paginationRepositoryProvider.get(), typingRepositoryProvider.get(), messageTransmitterProvider.get(), handlerProvider.get(), agentRepositoryProvider.get());
    // Runs only once the constructor has returned, so the ImageJpegDelegate constructor runs
    // before storage is injected; storageProvider is queried last.
    UserMessageDelegate_MembersInjector.injectStorage(instance, storageProvider.get());
    return instance;
  }

  /**
   * Static factory method, equivalent to the constructor, with the nine providers in the same
   * order.
   */
  public static ImageJpegDelegate_Factory create(
      Provider<ChatStateRepository> chatStateRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PaginationRepository> paginationRepositoryProvider,
      Provider<TypingRepository> typingRepositoryProvider,
      Provider<Transmitter> messageTransmitterProvider,
      Provider<PushMessageHandler> handlerProvider,
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<SharedStorage> storageProvider) {
    return new ImageJpegDelegate_Factory(chatStateRepositoryProvider, profileRepositoryProvider, historyRepositoryProvider, paginationRepositoryProvider, typingRepositoryProvider, messageTransmitterProvider, handlerProvider, agentRepositoryProvider, storageProvider);
  }

  /**
   * Returns a delegate built from resolved values with no storage injected. Direct callers must
   * apply injectStorage themselves to match what get() returns.
   */
  public static ImageJpegDelegate newInstance(ChatStateRepository chatStateRepository,
      ProfileRepository profileRepository, HistoryRepository historyRepository,
      PaginationRepository paginationRepository, TypingRepository typingRepository,
      Transmitter messageTransmitter, PushMessageHandler handler,
      AgentRepository agentRepository) {
    return new ImageJpegDelegate(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter, handler, agentRepository);
  }
}
