/*
 * Builds ContactFormItemViewModel objects from three Providers for SharedStorage,
 * ContactFormRepository and AgentRepository. Each get call reads all three Providers in that order
 * and forwards the values through newInstance to the view model constructor, so every call yields
 * a new view model.
 */
package com.fensanix.sdk.ui.chat.items.contacts;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository;
import com.fensanix.sdk.model.storage.SharedStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFormItemViewModel_Factory implements Factory<ContactFormItemViewModel> {
  private final Provider<SharedStorage> storageProvider;

  private final Provider<ContactFormRepository> contactFormRepositoryProvider;

  private final Provider<AgentRepository> agentRepositoryProvider;

  public ContactFormItemViewModel_Factory(Provider<SharedStorage> storageProvider,
      Provider<ContactFormRepository> contactFormRepositoryProvider,
      Provider<AgentRepository> agentRepositoryProvider) {
    this.storageProvider = storageProvider;
    this.contactFormRepositoryProvider = contactFormRepositoryProvider;
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  @Override
  public ContactFormItemViewModel get() {
    // A Provider that throws ends the call before later Providers are read; for example, a failing
    // contact form Provider means the agent Provider is never called.
    return newInstance(storageProvider.get(), contactFormRepositoryProvider.get(), agentRepositoryProvider.get());
  }

  public static ContactFormItemViewModel_Factory create(
      Provider<SharedStorage> storageProvider,
      Provider<ContactFormRepository> contactFormRepositoryProvider,
      Provider<AgentRepository> agentRepositoryProvider) {
    return new ContactFormItemViewModel_Factory(storageProvider, contactFormRepositoryProvider, agentRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static ContactFormItemViewModel newInstance(SharedStorage storage,
      ContactFormRepository contactFormRepository, AgentRepository agentRepository) {
    return new ContactFormItemViewModel(storage, contactFormRepository, agentRepository);
  }
}
