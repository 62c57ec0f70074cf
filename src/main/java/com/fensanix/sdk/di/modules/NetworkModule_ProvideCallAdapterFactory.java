/*
 * Dagger factory that hands out NetworkModule's call adapter factory. get() pulls a Schedulers and
 * a ResponseFactory from their providers, then passes them with the module to the static
 * provideCallAdapter, which runs the module method and rejects a null result. create() and the
 * constructor only store the three references, so nothing is resolved until get().
 */
package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.network.response.ResponseFactory;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;

/**
 * Dagger factory for Retrofit's call adapter factory, built from the schedulers and the response
 * factory on every get().
 */
public final class NetworkModule_ProvideCallAdapterFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<ResponseFactory> responseFactoryProvider;

  public NetworkModule_ProvideCallAdapterFactory(NetworkModule module,
      Provider<Schedulers> schedulersProvider, Provider<ResponseFactory> responseFactoryProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.responseFactoryProvider = responseFactoryProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    // Dependencies are fetched in parameter order, schedulers first, on each call.
    return provideCallAdapter(module, schedulersProvider.get(), responseFactoryProvider.get());
  }

  public static NetworkModule_ProvideCallAdapterFactory create(NetworkModule module,
      Provider<Schedulers> schedulersProvider, Provider<ResponseFactory> responseFactoryProvider) {
    return new NetworkModule_ProvideCallAdapterFactory(module, schedulersProvider,
        responseFactoryProvider);
  }

  /**
   * Public and static, so it can be called with a module and ready dependencies without going
   * through the providers.
   */
  public static CallAdapter.Factory provideCallAdapter(NetworkModule instance, Schedulers schedulers,
      ResponseFactory responseFactory) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCallAdapter(schedulers, responseFactory));
  }
}
