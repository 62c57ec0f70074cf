/*
 * Builds UnsubscribePushTokenUseCase objects for Dagger from the same four providers the subscribe
 * factory uses: schedulers, shared storage, the push API client and the profile repository. The
 * constructor and create() store them. Every get() resolves all four in field order and passes
 * them through newInstance to a fresh use case.
 */
package com.fensanix.sdk.support.usecase;

import com.fensanix.sdk.api.PushApi;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribePushTokenUseCase_Factory implements Factory<UnsubscribePushTokenUseCase> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SharedStorage> storageProvider;

  private final Provider<PushApi> pushApiProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * No null checks are made; a null provider surfaces as a NullPointerException only in get().
   */
  public UnsubscribePushTokenUseCase_Factory(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider, Provider<PushApi> pushApiProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.storageProvider = storageProvider;
    this.pushApiProvider = pushApiProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Java evaluates the arguments in written order, schedulers first and the profile repository
   * last; if a provider throws, the later ones are not called.
   */
  @Override
  public UnsubscribePushTokenUseCase get() {
    return newInstance(schedulersProvider.get(), storageProvider.get(), pushApiProvider.get(), profileRepositoryProvider.get());
  }

  public static UnsubscribePushTokenUseCase_Factory create(
      Provider<Schedulers> schedulersProvider, Provider<SharedStorage> storageProvider,
      Provider<PushApi> pushApiProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UnsubscribePushTokenUseCase_Factory(schedulersProvider, storageProvider, pushApiProvider, profileRepositoryProvider);
  }

  /**
   * Constructs the use case from values already in hand, following the UnsubscribePushTokenUseCase
   * constructor's parameter order.
   */
  public static UnsubscribePushTokenUseCase newInstance(Schedulers schedulers,
      SharedStorage storage, PushApi pushApi, ProfileRepository profileRepository) {
    return new UnsubscribePushTokenUseCase(schedulers, storage, pushApi, profileRepository);
  }
}
