/*
 * Supplies AudioMpegDelegate objects to Dagger. The factory keeps nine javax.inject providers.
 * Each get() takes one value from every provider and passes eight of them to the AudioMpegDelegate
 * constructor through newInstance. It then hands the SharedStorage value to
 * UserMessageDelegate_MembersInjector.injectStorage, which needs the instance that construction
 * has just produced.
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

public final class AudioMpegDelegate_Factory implements Factory<AudioMpegDelegate> {
  /**
   * The providers are only stored; none is asked for a value until get() runs, so creating the
   * factory builds no repository, transmitter or handler.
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
   * newInstance never receives this value; it reaches the delegate only through injectStorage
   * inside get().
   */
  private final Provider<SharedStorage> storageProvider;

  /**
   * Keeps each provider as passed; create() forwards its arguments here in the same order.
   */
  public AudioMpegDelegate_Factory(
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
   * Every call asks all nine providers once and builds a new delegate with new, so two calls mean
   * eighteen provider lookups and two delegates. Whether the dependencies themselves are shared is
   * up to the providers.
   */
  @Override
  public AudioMpegDelegate get() {
    // Arguments follow the constructor's parameter order and are evaluated left to right, so
    // chatStateRepositoryProvider is asked first and agentRepositoryProvider eighth.
    AudioMpegDelegate instance = newInstance(chatStateRepositoryProvider.get(), profileRepositoryProvider.get(), historyRepositoryProvider.get(), paginationRepositoryProvider.get(), typingRepositoryProvider.get(), messageTransmitterProvider.get(), handlerProvider.get(), agentRepositoryProvider.get());
    // Storage is set only after the constructor has returned, so storage has not been injected
    // while the AudioMpegDelegate constructor runs; storageProvider is the last of the nine to be
    // asked.
    UserMessageDelegate_MembersInjector.injectStorage(instance, storageProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static AudioMpegDelegate_Factory create(
      Provider<ChatStateRepository> chatStateRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PaginationRepository> paginationRepositoryProvider,
      Provider<TypingRepository> typingRepositoryProvider,
      Provider<Transmitter> messageTransmitterProvider,
      Provider<PushMessageHandler> handlerProvider,
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<SharedStorage> storageProvider) {
    return new AudioMpegDelegate_Factory(chatStateRepositoryProvider, profileRepositoryProvider, historyRepositoryProvider, paginationRepositoryProvider, typingRepositoryProvider, messageTransmitterProvider, handlerProvider, agentRepositoryProvider, storageProvider);
  }

  /**
   * Builds a delegate from values that are already resolved. Unlike get(), it never calls
   * injectStorage, so a caller who uses it directly must supply storage through the members
   * injector.
   */
  public static AudioMpegDelegate newInstance(ChatStateRepository chatStateRepository,
      ProfileRepository profileRepository, HistoryRepository historyRepository,
      PaginationRepository paginationRepository, TypingRepository typingRepository,
      Transmitter messageTransmitter, PushMessageHandler handler,
      AgentRepository agentRepository) {
    return new AudioMpegDelegate(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter, handler, agentRepository);
  }
}
