/*
 * Assembles upload repositories from four providers: the SDK context, a scheduler set, the media
 * API and shared storage. get resolves all four on every call and hands the results to the
 * constructor in that order, so each call produces a distinct repository. newInstance performs the
 * same construction without providers.
 */
package com.fensanix.sdk.model.repository.upload;

import com.fensanix.sdk.api.MediaApi;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadRepositoryImpl_Factory implements Factory<UploadRepositoryImpl> {
  private final Provider<SdkContext> sdkContextProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<MediaApi> apiProvider;

  private final Provider<SharedStorage> storageProvider;

  public UploadRepositoryImpl_Factory(Provider<SdkContext> sdkContextProvider,
      Provider<Schedulers> schedulersProvider, Provider<MediaApi> apiProvider,
      Provider<SharedStorage> storageProvider) {
    this.sdkContextProvider = sdkContextProvider;
    this.schedulersProvider = schedulersProvider;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public UploadRepositoryImpl get() {
    // If any provider throws, the exception propagates from here and no repository is built,
    // though providers earlier in the argument list may already have been queried.
    return newInstance(sdkContextProvider.get(), schedulersProvider.get(), apiProvider.get(), storageProvider.get());
  }

  public static UploadRepositoryImpl_Factory create(Provider<SdkContext> sdkContextProvider,
      Provider<Schedulers> schedulersProvider, Provider<MediaApi> apiProvider,
      Provider<SharedStorage> storageProvider) {
    return new UploadRepositoryImpl_Factory(sdkContextProvider, schedulersProvider, apiProvider, storageProvider);
  }

  public static UploadRepositoryImpl newInstance(SdkContext sdkContext, Schedulers schedulers,
      MediaApi api, SharedStorage storage) {
    return new UploadRepositoryImpl(sdkContext, schedulers, api, storage);
  }
}
