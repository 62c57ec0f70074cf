/*
 * Creates AtomUserNameDelegate instances around the agent repository, one per get call, taking the
 * repository from the provider at that moment.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.agent.AgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtomUserNameDelegate_Factory implements Factory<AtomUserNameDelegate> {
  private final Provider<AgentRepository> agentRepositoryProvider;

  public AtomUserNameDelegate_Factory(Provider<AgentRepository> agentRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  @Override
  public AtomUserNameDelegate get() {
    return newInstance(agentRepositoryProvider.get());
  }

  public static AtomUserNameDelegate_Factory create(
      Provider<AgentRepository> agentRepositoryProvider) {
    return new AtomUserNameDelegate_Factory(agentRepositoryProvider);
  }

  /**
   * Needs no provider, so it suits callers whose agent repository is already built; it makes no
   * checks on the argument.
   */
  public static AtomUserNameDelegate newInstance(AgentRepository agentRepository) {
    return new AtomUserNameDelegate(agentRepository);
  }
}
