/*
 * Supplies the TelemetryApi by passing a Retrofit instance from its provider to
 * NetworkModule.provideTelemetryApi. The factory is built through create, and each get call
 * fetches Retrofit again and asks the module again, so nothing is cached here.
 */
package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.api.TelemetryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTelemetryApiFactory implements Factory<TelemetryApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTelemetryApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TelemetryApi get() {
    // Retrofit is fetched only when get runs; the constructor merely stores the provider.
    return provideTelemetryApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTelemetryApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTelemetryApiFactory(module, retrofitProvider);
  }

  public static TelemetryApi provideTelemetryApi(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // TelemetryApi.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemetryApi(retrofit));
  }
}
