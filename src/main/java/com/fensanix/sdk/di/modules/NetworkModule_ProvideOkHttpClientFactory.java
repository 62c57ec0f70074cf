/*
 * Dagger factory for the OkHttpClient. get() takes the SdkContext, SharedStorage and Logger from
 * their providers in that order and passes them with the module to the static provideOkHttpClient,
 * which calls the module and turns a null into an exception. Creating the factory resolves
 * nothing; the providers are first touched in get().
 */
package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.logger.Logger;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.storage.SharedStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the OkHttpClient. Context, storage and logger are fetched on every get(), and
 * the module builds a new client each time.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<SdkContext> sdkContextProvider;

  /**
   * The client's interceptor reads the host from this storage object on each request, so the
   * client sees later changes made to that same object.
   */
  private final Provider<SharedStorage> storageProvider;

  private final Provider<Logger> loggerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<SdkContext> sdkContextProvider, Provider<SharedStorage> storageProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.sdkContextProvider = sdkContextProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, sdkContextProvider.get(), storageProvider.get(),
        loggerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<SdkContext> sdkContextProvider, Provider<SharedStorage> storageProvider,
      Provider<Logger> loggerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, sdkContextProvider, storageProvider,
        loggerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, SdkContext sdkContext,
      SharedStorage storage, Logger logger) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(sdkContext, storage, logger));
  }
}
