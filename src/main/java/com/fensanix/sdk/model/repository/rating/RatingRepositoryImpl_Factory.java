/*
 * Builds rating repositories from four providers: a scheduler set, shared storage, a transmitter
 * and a Moshi instance. The factory stores only the providers. Each get call asks all four for a
 * value and passes the results to the repository constructor. Whether callers end up sharing one
 * repository depends on what the providers return, since this factory keeps no instance.
 */
package com.fensanix.sdk.model.repository.rating;

import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.socket.transmitter.Transmitter;
import com.fensanix.sdk.support.async.Schedulers;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingRepositoryImpl_Factory implements Factory<RatingRepositoryImpl> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SharedStorage> storageProvider;

  private final Provider<Transmitter> transmitterProvider;

  private final Provider<Moshi> moshiProvider;

  public RatingRepositoryImpl_Factory(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider, Provider<Transmitter> transmitterProvider,
      Provider<Moshi> moshiProvider) {
    this.schedulersProvider = schedulersProvider;
    this.storageProvider = storageProvider;
    this.transmitterProvider = transmitterProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RatingRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // schedulers, storage, transmitter, Moshi.
    return newInstance(schedulersProvider.get(), storageProvider.get(), transmitterProvider.get(), moshiProvider.get());
  }

  public static RatingRepositoryImpl_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider, Provider<Transmitter> transmitterProvider,
      Provider<Moshi> moshiProvider) {
    return new RatingRepositoryImpl_Factory(schedulersProvider, storageProvider, transmitterProvider, moshiProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a repository without any providers.
   */
  public static RatingRepositoryImpl newInstance(Schedulers schedulers, SharedStorage storage,
      Transmitter transmitter, Moshi moshi) {
    return new RatingRepositoryImpl(schedulers, storage, transmitter, moshi);
  }
}
