/*
 * Builds AtomMessageIdDelegate instances from the history repository and the message-sending
 * repository, both held as providers. get resolves the history repository first, then the sending
 * repository, and constructs a new delegate from the pair. newInstance does the same with values
 * passed in directly.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.send.SendMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtomMessageIdDelegate_Factory implements Factory<AtomMessageIdDelegate> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  /**
   * Stored unresolved, so constructing this factory never builds a sending repository. One is
   * obtained on each get call, and the provider decides whether it is reused.
   */
  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  public AtomMessageIdDelegate_Factory(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<SendMessageRepository> sendMessageRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
  }

  @Override
  public AtomMessageIdDelegate get() {
    return newInstance(historyRepositoryProvider.get(), sendMessageRepositoryProvider.get());
  }

  public static AtomMessageIdDelegate_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<SendMessageRepository> sendMessageRepositoryProvider) {
    return new AtomMessageIdDelegate_Factory(historyRepositoryProvider, sendMessageRepositoryProvider);
  }

  public static AtomMessageIdDelegate newInstance(HistoryRepository historyRepository,
      SendMessageRepository sendMessageRepository) {
    return new AtomMessageIdDelegate(historyRepository, sendMessageRepository);
  }
}
