package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.api.PushApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for PushApi. It keeps no built instance, so every get() fetches a Retrofit and
 * calls the module again.
 */
public final class NetworkModule_ProvidePushApiFactory implements Factory<PushApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePushApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    return providePushApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePushApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePushApiFactory(module, retrofitProvider);
  }

  public static PushApi providePushApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePushApi(retrofit));
  }
}
