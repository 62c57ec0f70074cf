/*
 * A Dagger factory for the uploading file item view model. It keeps one provider for the agent
 * repository. get() and newInstance both build a new view model each time, and create wraps the
 * provider.
 */
package com.fensanix.sdk.ui.chat.items.message.uploading.file;

import com.fensanix.sdk.model.repository.agent.AgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new UploadingFileItemViewModel; the file it shows comes from its holder, not
 * from a provider.
 */
public final class UploadingFileItemViewModel_Factory implements Factory<UploadingFileItemViewModel> {
  private final Provider<AgentRepository> agentRepositoryProvider;

  public UploadingFileItemViewModel_Factory(Provider<AgentRepository> agentRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  @Override
  public UploadingFileItemViewModel get() {
    // The provider is consulted on each call, so nothing is cached between view models.
    return newInstance(agentRepositoryProvider.get());
  }

  public static UploadingFileItemViewModel_Factory create(Provider<AgentRepository> agentRepositoryProvider) {
    return new UploadingFileItemViewModel_Factory(agentRepositoryProvider);
  }

  public static UploadingFileItemViewModel newInstance(AgentRepository agentRepository) {
    return new UploadingFileItemViewModel(agentRepository);
  }
}
