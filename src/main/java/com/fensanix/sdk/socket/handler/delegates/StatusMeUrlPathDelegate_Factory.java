/*
 * Builds a StatusMeUrlPathDelegate for Dagger from a single SharedStorage provider. The provider
 * is resolved on each get() call and passed straight to the constructor, with no field injection
 * afterwards.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.storage.SharedStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusMeUrlPathDelegate_Factory implements Factory<StatusMeUrlPathDelegate> {
  private final Provider<SharedStorage> storageProvider;

  public StatusMeUrlPathDelegate_Factory(Provider<SharedStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public StatusMeUrlPathDelegate get() {
    // Each call constructs a new delegate.
    return newInstance(storageProvider.get());
  }

  public static StatusMeUrlPathDelegate_Factory create(Provider<SharedStorage> storageProvider) {
    return new StatusMeUrlPathDelegate_Factory(storageProvider);
  }

  public static StatusMeUrlPathDelegate newInstance(SharedStorage storage) {
    return new StatusMeUrlPathDelegate(storage);
  }
}
