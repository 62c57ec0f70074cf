package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.api.SdkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for SdkApi. It keeps no built instance, so every get() fetches a Retrofit and
 * calls the module again.
 */
public final class NetworkModule_ProvideSdkApiFactory implements Factory<SdkApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSdkApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SdkApi get() {
    return provideSdkApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSdkApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSdkApiFactory(module, retrofitProvider);
  }

  public static SdkApi provideSdkApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkApi(retrofit));
  }
}
