/*
 * Builds HistoryUseCase objects for Dagger from four providers: schedulers, the API client, shared
 * storage and the history repository. The constructor and create() only store them. get() resolves
 * all four in field order and passes them through newInstance to a new HistoryUseCase on every
 * call.
 */
package com.fensanix.sdk.support.usecase;

import com.fensanix.sdk.api.SdkApi;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryUseCase_Factory implements Factory<HistoryUseCase> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SdkApi> sdkApiProvider;

  private final Provider<SharedStorage> storageProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  /**
   * Providers are stored unchecked, so a null one only fails when get() calls it.
   */
  public HistoryUseCase_Factory(Provider<Schedulers> schedulersProvider,
      Provider<SdkApi> sdkApiProvider, Provider<SharedStorage> storageProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.sdkApiProvider = sdkApiProvider;
    this.storageProvider = storageProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so schedulers are resolved first and the history
   * repository last; a throwing provider stops the rest.
   */
  @Override
  public HistoryUseCase get() {
    return newInstance(schedulersProvider.get(), sdkApiProvider.get(), storageProvider.get(), historyRepositoryProvider.get());
  }

  public static HistoryUseCase_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<SdkApi> sdkApiProvider, Provider<SharedStorage> storageProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new HistoryUseCase_Factory(schedulersProvider, sdkApiProvider, storageProvider, historyRepositoryProvider);
  }

  /**
   * Builds the use case directly from resolved values, in the constructor's parameter order.
   */
  public static HistoryUseCase newInstance(Schedulers schedulers, SdkApi sdkApi,
      SharedStorage storage, HistoryRepository historyRepository) {
    return new HistoryUseCase(schedulers, sdkApi, storage, historyRepository);
  }
}
