/*
 * A Dagger factory for the client text item view model. It keeps one provider, and get() asks it
 * for the repository on each call before passing it to newInstance. create wraps a provider, and
 * newInstance calls the constructor directly.
 */
package com.fensanix.sdk.ui.chat.items.message.text.client;

import com.fensanix.sdk.model.repository.agent.AgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new ClientTextItemViewModel over the agent repository, like the other
 * message items.
 */
public final class ClientTextItemViewModel_Factory implements Factory<ClientTextItemViewModel> {
  private final Provider<AgentRepository> agentRepositoryProvider;

  public ClientTextItemViewModel_Factory(Provider<AgentRepository> agentRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  @Override
  public ClientTextItemViewModel get() {
    return newInstance(agentRepositoryProvider.get());
  }

  public static ClientTextItemViewModel_Factory create(Provider<AgentRepository> agentRepositoryProvider) {
    return new ClientTextItemViewModel_Factory(agentRepositoryProvider);
  }

  public static ClientTextItemViewModel newInstance(AgentRepository agentRepository) {
    return new ClientTextItemViewModel(agentRepository);
  }
}
