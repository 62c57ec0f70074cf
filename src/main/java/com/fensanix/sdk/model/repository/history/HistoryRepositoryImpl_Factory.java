/*
 * Creates HistoryRepositoryImpl objects for Dagger out of a Schedulers, a SharedStorage and a
 * ProfileRepository. The factory keeps only providers, so each get() asks all three for their
 * dependencies again and passes them to newInstance. The ProfileRepository is requested by its
 * interface type, so the history repository receives whatever implementation the graph binds to
 * that interface.
 */
package com.fensanix.sdk.model.repository.history;

import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRepositoryImpl_Factory implements Factory<HistoryRepositoryImpl> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SharedStorage> storageProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public HistoryRepositoryImpl_Factory(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.storageProvider = storageProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public HistoryRepositoryImpl get() {
    // Order is schedulers, storage, then profile repository, matching newInstance.
    return newInstance(schedulersProvider.get(), storageProvider.get(), profileRepositoryProvider.get());
  }

  public static HistoryRepositoryImpl_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new HistoryRepositoryImpl_Factory(schedulersProvider, storageProvider, profileRepositoryProvider);
  }

  public static HistoryRepositoryImpl newInstance(Schedulers schedulers, SharedStorage storage,
      ProfileRepository profileRepository) {
    return new HistoryRepositoryImpl(schedulers, storage, profileRepository);
  }
}
