/*
 * Produces PendingRepositoryImpl objects for Dagger from a Schedulers, a SharedStorage and a Moshi
 * instance. Providers for all three are stored when the factory is built and resolved together in
 * get(), which passes the results to newInstance. create() and the public constructor are
 * equivalent ways to obtain the factory.
 */
package com.fensanix.sdk.model.repository.pending;

import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingRepositoryImpl_Factory implements Factory<PendingRepositoryImpl> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SharedStorage> storageProvider;

  private final Provider<Moshi> moshiProvider;

  public PendingRepositoryImpl_Factory(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider, Provider<Moshi> moshiProvider) {
    this.schedulersProvider = schedulersProvider;
    this.storageProvider = storageProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PendingRepositoryImpl get() {
    // Resolution order is schedulers, storage, then Moshi, and it must line up with newInstance's
    // parameters.
    return newInstance(schedulersProvider.get(), storageProvider.get(), moshiProvider.get());
  }

  public static PendingRepositoryImpl_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider, Provider<Moshi> moshiProvider) {
    return new PendingRepositoryImpl_Factory(schedulersProvider, storageProvider, moshiProvider);
  }

  public static PendingRepositoryImpl newInstance(Schedulers schedulers, SharedStorage storage,
      Moshi moshi) {
    return new PendingRepositoryImpl(schedulers, storage, moshi);
  }
}
