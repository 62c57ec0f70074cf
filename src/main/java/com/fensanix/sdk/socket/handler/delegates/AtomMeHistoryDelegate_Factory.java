/*
 * Builds history delegates for the socket handler from three providers: the history repository,
 * the pagination repository and a transmitter. The providers are stored unchanged and resolved
 * together on each get call, in that order. The results go to newInstance, which is the only place
 * that calls the delegate constructor. create wraps the public constructor with the same argument
 * order.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.pagination.PaginationRepository;
import com.fensanix.sdk.socket.transmitter.Transmitter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtomMeHistoryDelegate_Factory implements Factory<AtomMeHistoryDelegate> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<PaginationRepository> paginationRepositoryProvider;

  private final Provider<Transmitter> messageTransmitterProvider;

  public AtomMeHistoryDelegate_Factory(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PaginationRepository> paginationRepositoryProvider,
      Provider<Transmitter> messageTransmitterProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.paginationRepositoryProvider = paginationRepositoryProvider;
    this.messageTransmitterProvider = messageTransmitterProvider;
  }

  @Override
  public AtomMeHistoryDelegate get() {
    // Each call hands out a new delegate, but the three dependencies it receives are whatever the
    // providers return, which may be shared across delegates.
    return newInstance(historyRepositoryProvider.get(), paginationRepositoryProvider.get(), messageTransmitterProvider.get());
  }

  public static AtomMeHistoryDelegate_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PaginationRepository> paginationRepositoryProvider,
      Provider<Transmitter> messageTransmitterProvider) {
    return new AtomMeHistoryDelegate_Factory(historyRepositoryProvider, paginationRepositoryProvider, messageTransmitterProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all three objects.
   */
  public static AtomMeHistoryDelegate newInstance(HistoryRepository historyRepository,
      PaginationRepository paginationRepository, Transmitter messageTransmitter) {
    return new AtomMeHistoryDelegate(historyRepository, paginationRepository, messageTransmitter);
  }
}
