package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.api.MediaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for MediaApi. It keeps no built instance, so every get() fetches a Retrofit and
 * calls the module again.
 */
public final class NetworkModule_ProvideMediaApiFactory implements Factory<MediaApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMediaApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaApi get() {
    return provideMediaApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMediaApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMediaApiFactory(module, retrofitProvider);
  }

  public static MediaApi provideMediaApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaApi(retrofit));
  }
}
