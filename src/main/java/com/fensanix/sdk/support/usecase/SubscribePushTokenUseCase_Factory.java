/*
 * Builds SubscribePushTokenUseCase objects for Dagger from four providers: schedulers, shared
 * storage, the push API client and the profile repository. The constructor and create() only store
 * them. Each get() resolves all four in field order and hands them through newInstance to a new
 * use case. The unsubscribe factory takes exactly the same four dependencies.
 */
package com.fensanix.sdk.support.usecase;

import com.fensanix.sdk.api.PushApi;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribePushTokenUseCase_Factory implements Factory<SubscribePushTokenUseCase> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SharedStorage> storageProvider;

  private final Provider<PushApi> pushApiProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Providers are kept unchecked, so a null one throws only when get() calls it.
   */
  public SubscribePushTokenUseCase_Factory(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider, Provider<PushApi> pushApiProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.storageProvider = storageProvider;
    this.pushApiProvider = pushApiProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so schedulers are resolved first and the profile
   * repository last; an exception stops the remaining calls.
   */
  @Override
  public SubscribePushTokenUseCase get() {
    return newInstance(schedulersProvider.get(), storageProvider.get(), pushApiProvider.get(), profileRepositoryProvider.get());
  }

  public static SubscribePushTokenUseCase_Factory create(
      Provider<Schedulers> schedulersProvider, Provider<SharedStorage> storageProvider,
      Provider<PushApi> pushApiProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SubscribePushTokenUseCase_Factory(schedulersProvider, storageProvider, pushApiProvider, profileRepositoryProvider);
  }

  /**
   * Builds the use case from already resolved values; the order must match the
   * SubscribePushTokenUseCase constructor.
   */
  public static SubscribePushTokenUseCase newInstance(Schedulers schedulers, SharedStorage storage,
      PushApi pushApi, ProfileRepository profileRepository) {
    return new SubscribePushTokenUseCase(schedulers, storage, pushApi, profileRepository);
  }
}
