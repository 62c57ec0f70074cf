/*
 * Supplies LogsRepositoryImpl objects to Dagger. A Schedulers instance is looked up through the
 * stored provider each time get() runs, not fixed when the factory is built.
 */
package com.fensanix.sdk.logger;

import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsRepositoryImpl_Factory implements Factory<LogsRepositoryImpl> {
  private final Provider<Schedulers> schedulersProvider;

  public LogsRepositoryImpl_Factory(Provider<Schedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LogsRepositoryImpl get() {
    return newInstance(schedulersProvider.get());
  }

  public static LogsRepositoryImpl_Factory create(Provider<Schedulers> schedulersProvider) {
    return new LogsRepositoryImpl_Factory(schedulersProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Schedulers.
   */
  public static LogsRepositoryImpl newInstance(Schedulers schedulers) {
    return new LogsRepositoryImpl(schedulers);
  }
}
