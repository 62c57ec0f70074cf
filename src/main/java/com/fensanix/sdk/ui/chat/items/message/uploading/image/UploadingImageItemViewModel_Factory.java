/*
 * Lets dependency injection build UploadingImageItemViewModel: get() draws an AgentRepository from
 * the provider and passes it to newInstance, which calls the constructor, while create() wraps a
 * provider in a new factory.
 */
package com.fensanix.sdk.ui.chat.items.message.uploading.image;

import com.fensanix.sdk.model.repository.agent.AgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new UploadingImageItemViewModel; the file it shows comes from its holder,
 * not from a provider.
 */
public final class UploadingImageItemViewModel_Factory implements Factory<UploadingImageItemViewModel> {
  private final Provider<AgentRepository> agentRepositoryProvider;

  public UploadingImageItemViewModel_Factory(Provider<AgentRepository> agentRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  @Override
  public UploadingImageItemViewModel get() {
    // The provider is asked again on every call, and each call builds a new view model, so two
    // items never share one.
    return newInstance(agentRepositoryProvider.get());
  }

  public static UploadingImageItemViewModel_Factory create(Provider<AgentRepository> agentRepositoryProvider) {
    return new UploadingImageItemViewModel_Factory(agentRepositoryProvider);
  }

  public static UploadingImageItemViewModel newInstance(AgentRepository agentRepository) {
    return new UploadingImageItemViewModel(agentRepository);
  }
}
