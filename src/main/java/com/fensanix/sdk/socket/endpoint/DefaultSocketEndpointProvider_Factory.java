/*
 * Creates default socket endpoint providers, each backed by the shared storage that the storage
 * provider returns when get is called.
 */
package com.fensanix.sdk.socket.endpoint;

import com.fensanix.sdk.model.storage.SharedStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSocketEndpointProvider_Factory implements Factory<DefaultSocketEndpointProvider> {
  private final Provider<SharedStorage> storageProvider;

  public DefaultSocketEndpointProvider_Factory(Provider<SharedStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public DefaultSocketEndpointProvider get() {
    // No caching happens here, so every call yields a new endpoint provider over whatever storage
    // the provider returns.
    return newInstance(storageProvider.get());
  }

  public static DefaultSocketEndpointProvider_Factory create(
      Provider<SharedStorage> storageProvider) {
    return new DefaultSocketEndpointProvider_Factory(storageProvider);
  }

  public static DefaultSocketEndpointProvider newInstance(SharedStorage storage) {
    return new DefaultSocketEndpointProvider(storage);
  }
}
