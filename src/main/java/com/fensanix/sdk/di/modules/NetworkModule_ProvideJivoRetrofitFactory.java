/*
 * Dagger factory for the Retrofit instance. get() resolves the OkHttpClient, the converter factory
 * and the call adapter factory from their providers, in that order, and hands them to
 * NetworkModule's Retrofit builder through the static method, which throws instead of returning
 * null. The constructor and create() only keep the module and providers, so resolving any of the
 * three waits until get().
 */
package com.fensanix.sdk.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Dagger factory for the SDK's Retrofit. Client, converter and call adapter are resolved before the
 * module builds it.
 */
public final class NetworkModule_ProvideJivoRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> callAdapterProvider;

  public NetworkModule_ProvideJivoRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.callAdapterProvider = callAdapterProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() has the module build a new Retrofit; whether the client, converter and adapter
    // are new or reused is up to their own providers.
    return provideJivoRetrofit(module, clientProvider.get(), converterProvider.get(),
        callAdapterProvider.get());
  }

  public static NetworkModule_ProvideJivoRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterProvider) {
    return new NetworkModule_ProvideJivoRetrofitFactory(module, clientProvider, converterProvider,
        callAdapterProvider);
  }

  /**
   * Usable with ready arguments, bypassing the providers.
   */
  public static Retrofit provideJivoRetrofit(NetworkModule instance, OkHttpClient client,
      Converter.Factory converter, CallAdapter.Factory callAdapter) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideJivoRetrofit(client, converter, callAdapter));
  }
}
