/*
 * Builds AgentFileItemViewModel objects from an AgentRepository Provider and a MediaRepository
 * Provider, stored once by the constructor or create. Each get call reads the agent Provider
 * first, then the media Provider, and passes both to newInstance, which returns a new view model
 * every time.
 */
package com.fensanix.sdk.ui.chat.items.message.file.agent;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentFileItemViewModel_Factory implements Factory<AgentFileItemViewModel> {
  private final Provider<AgentRepository> agentRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public AgentFileItemViewModel_Factory(Provider<AgentRepository> agentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public AgentFileItemViewModel get() {
    return newInstance(agentRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static AgentFileItemViewModel_Factory create(
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new AgentFileItemViewModel_Factory(agentRepositoryProvider, mediaRepositoryProvider);
  }

  /**
   * Skips the Providers entirely for callers that already hold both repositories, forwarding them
   * unchanged to the view model constructor.
   */
  public static AgentFileItemViewModel newInstance(AgentRepository agentRepository,
      MediaRepository mediaRepository) {
    return new AgentFileItemViewModel(agentRepository, mediaRepository);
  }
}
