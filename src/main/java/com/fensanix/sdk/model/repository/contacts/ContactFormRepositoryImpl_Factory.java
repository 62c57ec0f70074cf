/*
 * Assembles ContactFormRepositoryImpl objects for Dagger from four dependencies: Schedulers,
 * SharedStorage, a Moshi instance and a SendContactInfoUseCase. The constructor and create() only
 * record the providers. get() resolves all four in one call and forwards them to newInstance,
 * which calls the repository constructor. Code that already holds the four objects can call
 * newInstance directly and bypass the providers.
 */
package com.fensanix.sdk.model.repository.contacts;

import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.support.async.Schedulers;
import com.fensanix.sdk.support.usecase.SendContactInfoUseCase;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFormRepositoryImpl_Factory implements Factory<ContactFormRepositoryImpl> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SharedStorage> storageProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SendContactInfoUseCase> sendContactInfoUseCaseProvider;

  public ContactFormRepositoryImpl_Factory(Provider<Schedulers> schedulersProvider,
      Provider<SharedStorage> storageProvider, Provider<Moshi> moshiProvider,
      Provider<SendContactInfoUseCase> sendContactInfoUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.storageProvider = storageProvider;
    this.moshiProvider = moshiProvider;
    this.sendContactInfoUseCaseProvider = sendContactInfoUseCaseProvider;
  }

  @Override
  public ContactFormRepositoryImpl get() {
    // Providers are queried left to right in constructor order: schedulers, storage, moshi, then
    // the use case. An exception from any of them propagates out of get(), and no repository is
    // built.
    return newInstance(schedulersProvider.get(), storageProvider.get(), moshiProvider.get(), sendContactInfoUseCaseProvider.get());
  }

  public static ContactFormRepositoryImpl_Factory create(
      Provider<Schedulers> schedulersProvider, Provider<SharedStorage> storageProvider,
      Provider<Moshi> moshiProvider,
      Provider<SendContactInfoUseCase> sendContactInfoUseCaseProvider) {
    return new ContactFormRepositoryImpl_Factory(schedulersProvider, storageProvider, moshiProvider, sendContactInfoUseCaseProvider);
  }

  public static ContactFormRepositoryImpl newInstance(Schedulers schedulers, SharedStorage storage,
      Moshi moshi, SendContactInfoUseCase sendContactInfoUseCase) {
    return new ContactFormRepositoryImpl(schedulers, storage, moshi, sendContactInfoUseCase);
  }
}
