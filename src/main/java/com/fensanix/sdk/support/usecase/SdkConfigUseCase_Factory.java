/*
 * Builds SdkConfigUseCase objects for Dagger from seven providers. They cover schedulers, shared
 * storage, the API client, the web socket service, the upload and rating repositories, and a
 * logger. The constructor and create() just keep the providers. Each get() resolves all seven in
 * field order and passes them through newInstance, so every call produces a new SdkConfigUseCase.
 */
package com.fensanix.sdk.support.usecase;

import com.fensanix.sdk.api.SdkApi;
import com.fensanix.sdk.logger.Logger;
import com.fensanix.sdk.model.repository.rating.RatingRepository;
import com.fensanix.sdk.model.repository.upload.UploadRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkConfigUseCase_Factory implements Factory<SdkConfigUseCase> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SharedStorage> storageProvider;

  private final Provider<SdkApi> sdkApiProvider;

  private final Provider<JivoWebSocketService> jivoWebSocketServiceProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * No null checks are made here. A null provider surfaces as a NullPointerException only once
   * get() runs.
   */
  public SdkConfigUseCase_Factory(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider, Provider<SdkApi> sdkApiProvider,
      Provider<JivoWebSocketService> jivoWebSocketServiceProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider, Provider<Logger> loggerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.storageProvider = storageProvider;
    this.sdkApiProvider = sdkApiProvider;
    this.jivoWebSocketServiceProvider = jivoWebSocketServiceProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in the order shown,
   * schedulers first and logger last. If one throws, the later providers are skipped and nothing
   * is returned.
   */
  @Override
  public SdkConfigUseCase get() {
    return newInstance(schedulersProvider.get(), storageProvider.get(), sdkApiProvider.get(), jivoWebSocketServiceProvider.get(), uploadRepositoryProvider.get(), ratingRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a separate factory on each call.
   */
  public static SdkConfigUseCase_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider, Provider<SdkApi> sdkApiProvider,
      Provider<JivoWebSocketService> jivoWebSocketServiceProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider, Provider<Logger> loggerProvider) {
    return new SdkConfigUseCase_Factory(schedulersProvider, storageProvider, sdkApiProvider, jivoWebSocketServiceProvider, uploadRepositoryProvider, ratingRepositoryProvider, loggerProvider);
  }

  /**
   * Builds the use case from dependencies already resolved, bypassing the providers. Its parameter
   * order matches the SdkConfigUseCase constructor, which get() relies on when it forwards the
   * resolved values.
   */
  public static SdkConfigUseCase newInstance(Schedulers schedulers, SharedStorage storage,
      SdkApi sdkApi, JivoWebSocketService jivoWebSocketService, UploadRepository uploadRepository,
      RatingRepository ratingRepository, Logger logger) {
    return new SdkConfigUseCase(schedulers, storage, sdkApi, jivoWebSocketService, uploadRepository, ratingRepository, logger);
  }
}
