/*
 * Produces ChatStateRepositoryImpl objects for Dagger by pairing a SharedStorage with a
 * Schedulers. Both providers are kept from construction and queried only inside get(), which
 * passes the results to newInstance. newInstance takes ready objects and calls the constructor
 * directly.
 */
package com.fensanix.sdk.model.repository.chat;

import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatStateRepositoryImpl_Factory implements Factory<ChatStateRepositoryImpl> {
  private final Provider<SharedStorage> storageProvider;

  private final Provider<Schedulers> schedulersProvider;

  public ChatStateRepositoryImpl_Factory(Provider<SharedStorage> storageProvider,
      Provider<Schedulers> schedulersProvider) {
    this.storageProvider = storageProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChatStateRepositoryImpl get() {
    // Storage is passed first, unlike ProfileRepositoryImpl_Factory, and the order must match
    // newInstance's parameters.
    return newInstance(storageProvider.get(), schedulersProvider.get());
  }

  public static ChatStateRepositoryImpl_Factory create(Provider<SharedStorage> storageProvider,
      Provider<Schedulers> schedulersProvider) {
    return new ChatStateRepositoryImpl_Factory(storageProvider, schedulersProvider);
  }

  public static ChatStateRepositoryImpl newInstance(SharedStorage storage, Schedulers schedulers) {
    return new ChatStateRepositoryImpl(storage, schedulers);
  }
}
