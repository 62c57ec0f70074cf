/*
 * Lets dependency injection build JivoChatButtonViewModel: get() draws a HistoryRepository and an
 * AgentRepository from the two providers and passes them to newInstance, which calls the
 * constructor, while create() wraps the providers in a new factory.
 */
package com.fensanix.sdk.ui.views;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.history.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new JivoChatButtonViewModel over the history and agent repositories, in that
 * order.
 */
public final class JivoChatButtonViewModel_Factory implements Factory<JivoChatButtonViewModel> {
  /**
   * The providers are held as given and asked only inside get(), not when the factory is built.
   */
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<AgentRepository> agentRepositoryProvider;

  public JivoChatButtonViewModel_Factory(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<AgentRepository> agentRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  @Override
  public JivoChatButtonViewModel get() {
    // Both providers are asked on each call, and each call returns a new view model.
    return newInstance(historyRepositoryProvider.get(), agentRepositoryProvider.get());
  }

  public static JivoChatButtonViewModel_Factory create(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<AgentRepository> agentRepositoryProvider) {
    return new JivoChatButtonViewModel_Factory(historyRepositoryProvider, agentRepositoryProvider);
  }

  public static JivoChatButtonViewModel newInstance(HistoryRepository historyRepository,
      AgentRepository agentRepository) {
    return new JivoChatButtonViewModel(historyRepository, agentRepository);
  }
}
