/*
 * Creates AtomUserTitleDelegate instances on top of the agent repository, fetched from the
 * provider on each get call.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.agent.AgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtomUserTitleDelegate_Factory implements Factory<AtomUserTitleDelegate> {
  private final Provider<AgentRepository> agentRepositoryProvider;

  public AtomUserTitleDelegate_Factory(Provider<AgentRepository> agentRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  @Override
  public AtomUserTitleDelegate get() {
    return newInstance(agentRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor: both only store the provider, so no repository is requested
   * until get runs.
   */
  public static AtomUserTitleDelegate_Factory create(
      Provider<AgentRepository> agentRepositoryProvider) {
    return new AtomUserTitleDelegate_Factory(agentRepositoryProvider);
  }

  public static AtomUserTitleDelegate newInstance(AgentRepository agentRepository) {
    return new AtomUserTitleDelegate(agentRepository);
  }
}
