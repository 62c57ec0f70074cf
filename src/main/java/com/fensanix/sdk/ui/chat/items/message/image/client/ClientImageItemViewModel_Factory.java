/*
 * A Dagger factory for the client image item view model. get() asks both providers for their
 * current instances and passes them to newInstance, so each call builds a new view model. create
 * wraps the two providers, and newInstance calls the constructor directly.
 */
package com.fensanix.sdk.ui.chat.items.message.image.client;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Same shape as the agent image factory. The order, agent repository then media repository, must
 * match the ClientImageItemViewModel constructor.
 */
public final class ClientImageItemViewModel_Factory implements Factory<ClientImageItemViewModel> {
  private final Provider<AgentRepository> agentRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public ClientImageItemViewModel_Factory(Provider<AgentRepository> agentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public ClientImageItemViewModel get() {
    // The providers are asked on every call, not once, so each view model gets whatever instances
    // they supply at that time.
    return newInstance(agentRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static ClientImageItemViewModel_Factory create(Provider<AgentRepository> agentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new ClientImageItemViewModel_Factory(agentRepositoryProvider, mediaRepositoryProvider);
  }

  public static ClientImageItemViewModel newInstance(AgentRepository agentRepository,
      MediaRepository mediaRepository) {
    return new ClientImageItemViewModel(agentRepository, mediaRepository);
  }
}
