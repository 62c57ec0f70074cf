package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.network.response.ResponseFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ResponseFactory. Nothing is cached, so each get() builds a new one over
 * the parser.
 */
public final class NetworkModule_ProvideResponseFactoryFactory implements Factory<ResponseFactory> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideResponseFactoryFactory(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ResponseFactory get() {
    return provideResponseFactory(module, moshiProvider.get());
  }

  public static NetworkModule_ProvideResponseFactoryFactory create(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideResponseFactoryFactory(module, moshiProvider);
  }

  public static ResponseFactory provideResponseFactory(NetworkModule instance, Moshi moshi) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseFactory(moshi));
  }
}
