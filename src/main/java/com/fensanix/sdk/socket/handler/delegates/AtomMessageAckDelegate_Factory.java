/*
 * Creates AtomMessageAckDelegate instances from the history repository, which is resolved from one
 * provider on each get call.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.history.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtomMessageAckDelegate_Factory implements Factory<AtomMessageAckDelegate> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public AtomMessageAckDelegate_Factory(
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public AtomMessageAckDelegate get() {
    // The history repository is fetched on every call, not in the constructor, so building this
    // factory does not need a repository to exist yet.
    return newInstance(historyRepositoryProvider.get());
  }

  public static AtomMessageAckDelegate_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new AtomMessageAckDelegate_Factory(historyRepositoryProvider);
  }

  public static AtomMessageAckDelegate newInstance(HistoryRepository historyRepository) {
    return new AtomMessageAckDelegate(historyRepository);
  }
}
