/*
 * Creates ProfileRepositoryImpl objects for Dagger from a Schedulers and a SharedStorage. get()
 * resolves both providers and calls newInstance, which in turn calls the repository constructor.
 * The factory holds no state beyond the two providers fixed at construction.
 */
package com.fensanix.sdk.model.repository.profile;

import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SharedStorage> storageProvider;

  public ProfileRepositoryImpl_Factory(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Schedulers come before storage here, the opposite of ChatStateRepositoryImpl_Factory, so
    // keep each call matched to its own newInstance.
    return newInstance(schedulersProvider.get(), storageProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider) {
    return new ProfileRepositoryImpl_Factory(schedulersProvider, storageProvider);
  }

  public static ProfileRepositoryImpl newInstance(Schedulers schedulers, SharedStorage storage) {
    return new ProfileRepositoryImpl(schedulers, storage);
  }
}
