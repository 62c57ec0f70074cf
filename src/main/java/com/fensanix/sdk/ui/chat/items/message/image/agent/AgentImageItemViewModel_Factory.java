/*
 * Builds AgentImageItemViewModel objects from AgentRepository and MediaRepository Providers. The
 * constructor and create only keep the Providers; every get call resolves them, agent first, and
 * passes the two repositories through newInstance to the view model constructor, producing a new
 * instance per call.
 */
package com.fensanix.sdk.ui.chat.items.message.image.agent;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentImageItemViewModel_Factory implements Factory<AgentImageItemViewModel> {
  private final Provider<AgentRepository> agentRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public AgentImageItemViewModel_Factory(Provider<AgentRepository> agentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public AgentImageItemViewModel get() {
    return newInstance(agentRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; no shared instance is kept, unlike the dependency-free
   * EventItemViewModel_Factory.
   */
  public static AgentImageItemViewModel_Factory create(
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new AgentImageItemViewModel_Factory(agentRepositoryProvider, mediaRepositoryProvider);
  }

  public static AgentImageItemViewModel newInstance(AgentRepository agentRepository,
      MediaRepository mediaRepository) {
    return new AgentImageItemViewModel(agentRepository, mediaRepository);
  }
}
