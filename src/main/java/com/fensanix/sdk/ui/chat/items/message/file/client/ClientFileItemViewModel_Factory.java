/*
 * Builds ClientFileItemViewModel objects from AgentRepository and MediaRepository Providers, with
 * the same shape as the agent file factory. The Providers are only stored at construction; get
 * resolves the agent Provider and then the media Provider and hands both to newInstance, so each
 * call makes a new view model.
 */
package com.fensanix.sdk.ui.chat.items.message.file.client;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFileItemViewModel_Factory implements Factory<ClientFileItemViewModel> {
  private final Provider<AgentRepository> agentRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public ClientFileItemViewModel_Factory(Provider<AgentRepository> agentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public ClientFileItemViewModel get() {
    // If the agent Provider throws, the media Provider is never called and no view model is
    // created.
    return newInstance(agentRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static ClientFileItemViewModel_Factory create(
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new ClientFileItemViewModel_Factory(agentRepositoryProvider, mediaRepositoryProvider);
  }

  public static ClientFileItemViewModel newInstance(AgentRepository agentRepository,
      MediaRepository mediaRepository) {
    return new ClientFileItemViewModel(agentRepository, mediaRepository);
  }
}
