/*
 * Produces URL-path delegates for the socket handler, each built around the shared storage that
 * the single provider returns when get runs.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.storage.SharedStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtomMeUrlPathDelegate_Factory implements Factory<AtomMeUrlPathDelegate> {
  private final Provider<SharedStorage> storageProvider;

  public AtomMeUrlPathDelegate_Factory(Provider<SharedStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AtomMeUrlPathDelegate get() {
    // Each call builds a new delegate; only the storage instance may be shared, depending on the
    // provider.
    return newInstance(storageProvider.get());
  }

  public static AtomMeUrlPathDelegate_Factory create(Provider<SharedStorage> storageProvider) {
    return new AtomMeUrlPathDelegate_Factory(storageProvider);
  }

  public static AtomMeUrlPathDelegate newInstance(SharedStorage storage) {
    return new AtomMeUrlPathDelegate(storage);
  }
}
