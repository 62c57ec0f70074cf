/*
 * Builds ID delegates for the socket handler from five providers: the profile repository, a
 * push-token subscription provider, a scheduler set, shared storage and the client-deletion use
 * case. get resolves four of the five. The push-token provider is passed on as a provider, so the
 * delegate itself decides when, and how often, to obtain that dependency. Its element type is not
 * declared here.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;
import com.fensanix.sdk.support.usecase.DeleteClientUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtomMeIdDelegate_Factory implements Factory<AtomMeIdDelegate> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * This factory never resolves this provider; it forwards it unchanged to each delegate it
   * builds.
   */
  private final Provider subscribePushTokenUseCaseProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<DeleteClientUseCase> deleteClientUseCaseProvider;

  public AtomMeIdDelegate_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider subscribePushTokenUseCaseProvider,
      Provider<Schedulers> schedulersProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<DeleteClientUseCase> deleteClientUseCaseProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.subscribePushTokenUseCaseProvider = subscribePushTokenUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.deleteClientUseCaseProvider = deleteClientUseCaseProvider;
  }

  @Override
  public AtomMeIdDelegate get() {
    // Resolution order is profile, schedulers, storage, then the deletion use case. The second
    // argument is passed without calling get, so building a delegate does not by itself obtain the
    // push-token dependency.
    return newInstance(profileRepositoryProvider.get(), subscribePushTokenUseCaseProvider, schedulersProvider.get(), sharedStorageProvider.get(), deleteClientUseCaseProvider.get());
  }

  public static AtomMeIdDelegate_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider subscribePushTokenUseCaseProvider,
      Provider<Schedulers> schedulersProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<DeleteClientUseCase> deleteClientUseCaseProvider) {
    return new AtomMeIdDelegate_Factory(profileRepositoryProvider, subscribePushTokenUseCaseProvider, schedulersProvider, sharedStorageProvider, deleteClientUseCaseProvider);
  }

  /**
   * Takes the push-token provider rather than a value, matching the second parameter of the
   * delegate constructor.
   */
  public static AtomMeIdDelegate newInstance(ProfileRepository profileRepository,
      Provider subscribePushTokenUseCaseProvider,
      Schedulers schedulers, SharedStorage sharedStorage, DeleteClientUseCase deleteClientUseCase) {
    return new AtomMeIdDelegate(profileRepository, subscribePushTokenUseCaseProvider, schedulers, sharedStorage, deleteClientUseCase);
  }
}
