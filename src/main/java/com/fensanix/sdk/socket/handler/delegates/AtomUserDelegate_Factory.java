/*
 * Supplies AtomUserDelegate instances built on the agent repository, which the stored provider
 * yields on each get call.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.agent.AgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtomUserDelegate_Factory implements Factory<AtomUserDelegate> {
  private final Provider<AgentRepository> agentRepositoryProvider;

  public AtomUserDelegate_Factory(Provider<AgentRepository> agentRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  @Override
  public AtomUserDelegate get() {
    // Nothing is cached, so each call yields a separate delegate object even when the provider
    // hands back the same repository.
    return newInstance(agentRepositoryProvider.get());
  }

  public static AtomUserDelegate_Factory create(Provider<AgentRepository> agentRepositoryProvider) {
    return new AtomUserDelegate_Factory(agentRepositoryProvider);
  }

  public static AtomUserDelegate newInstance(AgentRepository agentRepository) {
    return new AtomUserDelegate(agentRepository);
  }
}
