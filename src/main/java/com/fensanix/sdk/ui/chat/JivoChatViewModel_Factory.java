/*
 * Builds JivoChatViewModel objects from seventeen dependency Providers, one for each view model
 * constructor parameter. The Providers are stored once, through the constructor or the static
 * create method, and nothing is resolved at that point. Each get call then calls get on every
 * Provider in constructor-parameter order and hands the results to newInstance, which runs the
 * view model constructor. The factory caches nothing itself, so whether repeated view models share
 * repositories depends only on how the supplied Providers behave.
 */
package com.fensanix.sdk.ui.chat;

import com.fensanix.sdk.logger.LogsRepository;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.chat.ChatStateRepository;
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.pagination.PaginationRepository;
import com.fensanix.sdk.model.repository.pending.PendingRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.repository.rating.RatingRepository;
import com.fensanix.sdk.model.repository.send.SendMessageRepository;
import com.fensanix.sdk.model.repository.typing.TypingRepository;
import com.fensanix.sdk.model.repository.unsupported.UnsupportedRepository;
import com.fensanix.sdk.model.repository.upload.UploadRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.socket.transmitter.Transmitter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JivoChatViewModel_Factory implements Factory<JivoChatViewModel> {
  /**
   * Every dependency is held as a Provider rather than as the object itself, so each field is read
   * again on every get call; the seventeen fields are declared in the same order as the view
   * model's constructor parameters.
   */
  private final Provider<AgentRepository> agentRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ConnectionStateRepository> connectionStateRepositoryProvider;

  private final Provider<ChatStateRepository> chatStateRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<PaginationRepository> paginationRepositoryProvider;

  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  private final Provider<TypingRepository> typingRepositoryProvider;

  /**
   * Supplies the Transmitter that get passes ninth to newInstance, where the matching parameter is
   * named transmitter.
   */
  private final Provider<Transmitter> messageTransmitterProvider;

  private final Provider<LogsRepository> logsRepositoryProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  /**
   * Supplies the SharedStorage value, passed twelfth as the storage argument, between the upload
   * repository and the SdkContext.
   */
  private final Provider<SharedStorage> storageProvider;

  private final Provider<SdkContext> sdkContextProvider;

  private final Provider<PendingRepository> pendingRepositoryProvider;

  private final Provider<ContactFormRepository> contactFormRepositoryProvider;

  private final Provider<UnsupportedRepository> unsupportedRepositoryProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  /**
   * Only assigns the Providers and calls none of them, so building the factory cannot fail on a
   * dependency; a null Provider is stored as is and only surfaces as a NullPointerException when
   * get reaches it.
   */
  public JivoChatViewModel_Factory(Provider<AgentRepository> agentRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConnectionStateRepository> connectionStateRepositoryProvider,
      Provider<ChatStateRepository> chatStateRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PaginationRepository> paginationRepositoryProvider,
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<TypingRepository> typingRepositoryProvider,
      Provider<Transmitter> messageTransmitterProvider,
      Provider<LogsRepository> logsRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<SharedStorage> storageProvider, Provider<SdkContext> sdkContextProvider,
      Provider<PendingRepository> pendingRepositoryProvider,
      Provider<ContactFormRepository> contactFormRepositoryProvider,
      Provider<UnsupportedRepository> unsupportedRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.connectionStateRepositoryProvider = connectionStateRepositoryProvider;
    this.chatStateRepositoryProvider = chatStateRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.paginationRepositoryProvider = paginationRepositoryProvider;
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.typingRepositoryProvider = typingRepositoryProvider;
    this.messageTransmitterProvider = messageTransmitterProvider;
    this.logsRepositoryProvider = logsRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.storageProvider = storageProvider;
    this.sdkContextProvider = sdkContextProvider;
    this.pendingRepositoryProvider = pendingRepositoryProvider;
    this.contactFormRepositoryProvider = contactFormRepositoryProvider;
    this.unsupportedRepositoryProvider = unsupportedRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public JivoChatViewModel get() {
    // Resolves the Providers strictly left to right, agentRepositoryProvider first and
    // ratingRepositoryProvider last, because Java evaluates arguments in that order; if, say, the
    // fifth Provider throws, the first four have already run, the remaining twelve are never
    // called and no view model is built. Every successful call returns a new JivoChatViewModel,
    // since newInstance always uses new.
    return newInstance(agentRepositoryProvider.get(), profileRepositoryProvider.get(), connectionStateRepositoryProvider.get(), chatStateRepositoryProvider.get(), historyRepositoryProvider.get(), paginationRepositoryProvider.get(), sendMessageRepositoryProvider.get(), typingRepositoryProvider.get(), messageTransmitterProvider.get(), logsRepositoryProvider.get(), uploadRepositoryProvider.get(), storageProvider.get(), sdkContextProvider.get(), pendingRepositoryProvider.get(), contactFormRepositoryProvider.get(), unsupportedRepositoryProvider.get(), ratingRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the same seventeen parameters in the same order; it
   * returns a new factory on every call, unlike EventItemViewModel_Factory.create, which hands
   * back one shared instance.
   */
  public static JivoChatViewModel_Factory create(
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConnectionStateRepository> connectionStateRepositoryProvider,
      Provider<ChatStateRepository> chatStateRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PaginationRepository> paginationRepositoryProvider,
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<TypingRepository> typingRepositoryProvider,
      Provider<Transmitter> messageTransmitterProvider,
      Provider<LogsRepository> logsRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<SharedStorage> storageProvider, Provider<SdkContext> sdkContextProvider,
      Provider<PendingRepository> pendingRepositoryProvider,
      Provider<ContactFormRepository> contactFormRepositoryProvider,
      Provider<UnsupportedRepository> unsupportedRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new JivoChatViewModel_Factory(agentRepositoryProvider, profileRepositoryProvider, connectionStateRepositoryProvider, chatStateRepositoryProvider, historyRepositoryProvider, paginationRepositoryProvider, sendMessageRepositoryProvider, typingRepositoryProvider, messageTransmitterProvider, logsRepositoryProvider, uploadRepositoryProvider, storageProvider, sdkContextProvider, pendingRepositoryProvider, contactFormRepositoryProvider, unsupportedRepositoryProvider, ratingRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so callers that hold the objects themselves can build a
   * view model without any Providers; it only forwards the arguments, in unchanged order, to the
   * JivoChatViewModel constructor.
   */
  public static JivoChatViewModel newInstance(AgentRepository agentRepository,
      ProfileRepository profileRepository,
      ConnectionStateRepository connectionStateRepository,
      ChatStateRepository chatStateRepository, HistoryRepository historyRepository,
      PaginationRepository paginationRepository, SendMessageRepository sendMessageRepository,
      TypingRepository typingRepository, Transmitter transmitter, LogsRepository logsRepository,
      UploadRepository uploadRepository, SharedStorage storage, SdkContext sdkContext,
      PendingRepository pendingRepository, ContactFormRepository contactFormRepository,
      UnsupportedRepository unsupportedRepository, RatingRepository ratingRepository) {
    return new JivoChatViewModel(agentRepository, profileRepository, connectionStateRepository, chatStateRepository, historyRepository, paginationRepository, sendMessageRepository, typingRepository, transmitter, logsRepository, uploadRepository, storage, sdkContext, pendingRepository, contactFormRepository, unsupportedRepository, ratingRepository);
  }
}
