/*
 * Creates AtomUserPhotoDelegate instances that wrap the agent repository the stored provider
 * returns; the factory keeps no other state.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.agent.AgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtomUserPhotoDelegate_Factory implements Factory<AtomUserPhotoDelegate> {
  private final Provider<AgentRepository> agentRepositoryProvider;

  public AtomUserPhotoDelegate_Factory(Provider<AgentRepository> agentRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  @Override
  public AtomUserPhotoDelegate get() {
    // If the provider throws, this call fails before any delegate exists. The factory stays usable
    // for later calls because it holds nothing but the provider.
    return newInstance(agentRepositoryProvider.get());
  }

  public static AtomUserPhotoDelegate_Factory create(
      Provider<AgentRepository> agentRepositoryProvider) {
    return new AtomUserPhotoDelegate_Factory(agentRepositoryProvider);
  }

  public static AtomUserPhotoDelegate newInstance(AgentRepository agentRepository) {
    return new AtomUserPhotoDelegate(agentRepository);
  }
}
