/*
 * Produces message-sending repositories from a scheduler set and the profile and history
 * repositories, each obtained from its own provider. The factory holds only the three providers.
 * Every get call asks each provider once and constructs a new repository, with nothing cached
 * here. create and the public constructor are interchangeable ways to build the factory.
 */
package com.fensanix.sdk.model.repository.send;

import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageRepositoryImpl_Factory implements Factory<SendMessageRepositoryImpl> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public SendMessageRepositoryImpl_Factory(Provider<Schedulers> schedulersProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public SendMessageRepositoryImpl get() {
    // Providers are consulted schedulers first, then profile, then history, matching the parameter
    // order of newInstance.
    return newInstance(schedulersProvider.get(), profileRepositoryProvider.get(), historyRepositoryProvider.get());
  }

  public static SendMessageRepositoryImpl_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new SendMessageRepositoryImpl_Factory(schedulersProvider, profileRepositoryProvider, historyRepositoryProvider);
  }

  /**
   * Direct construction path for when the dependencies are already at hand; it does no null checks
   * of its own.
   */
  public static SendMessageRepositoryImpl newInstance(Schedulers schedulers,
      ProfileRepository profileRepository, HistoryRepository historyRepository) {
    return new SendMessageRepositoryImpl(schedulers, profileRepository, historyRepository);
  }
}
