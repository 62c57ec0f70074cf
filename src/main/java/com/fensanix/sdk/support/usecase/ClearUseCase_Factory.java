/*
 * Builds ClearUseCase objects for Dagger from thirteen providers: shared storage, a logs
 * repository and eleven model repositories. The constructor only stores the providers. Nothing is
 * resolved until get() asks each provider for a value in field order and passes all thirteen to
 * newInstance, which calls the ClearUseCase constructor. create() is the static entry point and
 * does the same as the constructor. Each get() yields a new ClearUseCase; whether the repositories
 * inside it are shared depends on the providers supplied.
 */
package com.fensanix.sdk.support.usecase;

import com.fensanix.sdk.logger.LogsRepository;
import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.chat.ChatStateRepository;
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.pagination.PaginationRepository;
import com.fensanix.sdk.model.repository.pending.PendingRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.repository.rating.RatingRepository;
import com.fensanix.sdk.model.repository.send.SendMessageRepository;
import com.fensanix.sdk.model.repository.typing.TypingRepository;
import com.fensanix.sdk.model.repository.upload.UploadRepository;
import com.fensanix.sdk.model.storage.SharedStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearUseCase_Factory implements Factory<ClearUseCase> {
  /**
   * Provider objects are held instead of values, so every dependency lookup is deferred to get()
   * and building this factory calls none of them.
   */
  private final Provider<SharedStorage> storageProvider;

  private final Provider<AgentRepository> agentRepositoryProvider;

  private final Provider<ChatStateRepository> chatStateRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<PaginationRepository> paginationRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  private final Provider<TypingRepository> typingRepositoryProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<PendingRepository> pendingRepositoryProvider;

  private final Provider<ContactFormRepository> contactFormRepositoryProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  private final Provider<LogsRepository> logsRepositoryProvider;

  /**
   * No argument is checked for null: a null provider is stored as is and only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public ClearUseCase_Factory(Provider<SharedStorage> storageProvider,
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<ChatStateRepository> chatStateRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PaginationRepository> paginationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<TypingRepository> typingRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<PendingRepository> pendingRepositoryProvider,
      Provider<ContactFormRepository> contactFormRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<LogsRepository> logsRepositoryProvider) {
    // These are plain assignments; the providers live as long as the factory and are reused by
    // every get() call.
    this.storageProvider = storageProvider;
    this.agentRepositoryProvider = agentRepositoryProvider;
    this.chatStateRepositoryProvider = chatStateRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.paginationRepositoryProvider = paginationRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.typingRepositoryProvider = typingRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.pendingRepositoryProvider = pendingRepositoryProvider;
    this.contactFormRepositoryProvider = contactFormRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.logsRepositoryProvider = logsRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the thirteen providers are called in the order
   * written and their side effects happen in that order. If one throws, the later providers are
   * not called and no ClearUseCase is built.
   */
  @Override
  public ClearUseCase get() {
    return newInstance(storageProvider.get(), agentRepositoryProvider.get(), chatStateRepositoryProvider.get(), historyRepositoryProvider.get(), paginationRepositoryProvider.get(), profileRepositoryProvider.get(), sendMessageRepositoryProvider.get(), typingRepositoryProvider.get(), uploadRepositoryProvider.get(), pendingRepositoryProvider.get(), contactFormRepositoryProvider.get(), ratingRepositoryProvider.get(), logsRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same thirteen providers in the same order. Unlike
   * the no-argument factories' create(), it returns a new factory on every call rather than a
   * shared one.
   */
  public static ClearUseCase_Factory create(Provider<SharedStorage> storageProvider,
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<ChatStateRepository> chatStateRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PaginationRepository> paginationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<TypingRepository> typingRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<PendingRepository> pendingRepositoryProvider,
      Provider<ContactFormRepository> contactFormRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<LogsRepository> logsRepositoryProvider) {
    return new ClearUseCase_Factory(storageProvider, agentRepositoryProvider, chatStateRepositoryProvider, historyRepositoryProvider, paginationRepositoryProvider, profileRepositoryProvider, sendMessageRepositoryProvider, typingRepositoryProvider, uploadRepositoryProvider, pendingRepositoryProvider, contactFormRepositoryProvider, ratingRepositoryProvider, logsRepositoryProvider);
  }

  /**
   * Builds a ClearUseCase straight from already resolved dependencies, bypassing the providers.
   * Its parameter order mirrors the ClearUseCase constructor, so a change to that constructor's
   * signature means changing this method, get(), create() and the constructor here together.
   */
  public static ClearUseCase newInstance(SharedStorage storage, AgentRepository agentRepository,
      ChatStateRepository chatStateRepository, HistoryRepository historyRepository,
      PaginationRepository paginationRepository, ProfileRepository profileRepository,
      SendMessageRepository sendMessageRepository, TypingRepository typingRepository,
      UploadRepository uploadRepository, PendingRepository pendingRepository,
      ContactFormRepository contactFormRepository, RatingRepository ratingRepository,
      LogsRepository logsRepository) {
    return new ClearUseCase(storage, agentRepository, chatStateRepository, historyRepository, paginationRepository, profileRepository, sendMessageRepository, typingRepository, uploadRepository, pendingRepository, contactFormRepository, ratingRepository, logsRepository);
  }
}
