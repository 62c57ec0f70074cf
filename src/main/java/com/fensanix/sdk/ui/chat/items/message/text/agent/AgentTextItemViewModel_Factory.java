/*
 * A Dagger factory for the agent text item view model. It holds one provider for the agent
 * repository. get() and newInstance build a fresh view model on each call, and create wraps the
 * provider.
 */
package com.fensanix.sdk.ui.chat.items.message.text.agent;

import com.fensanix.sdk.model.repository.agent.AgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new AgentTextItemViewModel over the agent repository; the Markwon instance
 * goes to its delegate, not here.
 */
public final class AgentTextItemViewModel_Factory implements Factory<AgentTextItemViewModel> {
  private final Provider<AgentRepository> agentRepositoryProvider;

  public AgentTextItemViewModel_Factory(Provider<AgentRepository> agentRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  @Override
  public AgentTextItemViewModel get() {
    // The repository is fetched from the provider on every call, never cached in the factory.
    return newInstance(agentRepositoryProvider.get());
  }

  public static AgentTextItemViewModel_Factory create(Provider<AgentRepository> agentRepositoryProvider) {
    return new AgentTextItemViewModel_Factory(agentRepositoryProvider);
  }

  public static AgentTextItemViewModel newInstance(AgentRepository agentRepository) {
    return new AgentTextItemViewModel(agentRepository);
  }
}
