/*
 * Builds DeleteClientUseCase objects for Dagger from twelve providers. They are the same storage,
 * logs and model repositories the clear use case factory takes, minus the chat state repository.
 * The constructor and the static create() only store the providers. Each get() resolves all twelve
 * in field order and hands them to newInstance, which forwards them to the DeleteClientUseCase
 * constructor, so every call yields a new use case.
 */
package com.fensanix.sdk.support.usecase;

import com.fensanix.sdk.logger.LogsRepository;
import com.fensanix.sdk.model.repository.agent.AgentRepository;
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

public final class DeleteClientUseCase_Factory implements Factory<DeleteClientUseCase> {
  /**
   * Keeping Provider objects rather than values means constructing this factory triggers no
   * repository lookups; they happen only inside get().
   */
  private final Provider<SharedStorage> storageProvider;

  private final Provider<AgentRepository> agentRepositoryProvider;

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
   * Arguments are stored without null checks. A null provider is only noticed when get() calls it
   * and a NullPointerException is thrown.
   */
  public DeleteClientUseCase_Factory(Provider<SharedStorage> storageProvider,
      Provider<AgentRepository> agentRepositoryProvider,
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
    // These assignments are the constructor's only work, and the same providers serve every later
    // get() call.
    this.storageProvider = storageProvider;
    this.agentRepositoryProvider = agentRepositoryProvider;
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
   * Because Java evaluates arguments left to right, the providers run in the order written:
   * storage first, logs last. An exception from any provider stops the remaining ones from being
   * called and no DeleteClientUseCase is returned.
   */
  @Override
  public DeleteClientUseCase get() {
    return newInstance(storageProvider.get(), agentRepositoryProvider.get(), historyRepositoryProvider.get(), paginationRepositoryProvider.get(), profileRepositoryProvider.get(), sendMessageRepositoryProvider.get(), typingRepositoryProvider.get(), uploadRepositoryProvider.get(), pendingRepositoryProvider.get(), contactFormRepositoryProvider.get(), ratingRepositoryProvider.get(), logsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with an identical parameter list. Each call returns a
   * separate factory instance rather than a shared one.
   */
  public static DeleteClientUseCase_Factory create(Provider<SharedStorage> storageProvider,
      Provider<AgentRepository> agentRepositoryProvider,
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
    return new DeleteClientUseCase_Factory(storageProvider, agentRepositoryProvider, historyRepositoryProvider, paginationRepositoryProvider, profileRepositoryProvider, sendMessageRepositoryProvider, typingRepositoryProvider, uploadRepositoryProvider, pendingRepositoryProvider, contactFormRepositoryProvider, ratingRepositoryProvider, logsRepositoryProvider);
  }

  /**
   * Lets callers build a DeleteClientUseCase from values already in hand, skipping the providers.
   * The parameter order follows the DeleteClientUseCase constructor, so the constructor, create(),
   * get() and this method must change together if that signature changes.
   */
  public static DeleteClientUseCase newInstance(SharedStorage storage,
      AgentRepository agentRepository, HistoryRepository historyRepository,
      PaginationRepository paginationRepository, ProfileRepository profileRepository,
      SendMessageRepository sendMessageRepository, TypingRepository typingRepository,
      UploadRepository uploadRepository, PendingRepository pendingRepository,
      ContactFormRepository contactFormRepository, RatingRepository ratingRepository,
      LogsRepository logsRepository) {
    return new DeleteClientUseCase(storage, agentRepository, historyRepository, paginationRepository, profileRepository, sendMessageRepository, typingRepository, uploadRepository, pendingRepository, contactFormRepository, ratingRepository, logsRepository);
  }
}
