/*
 * Builds DebugLogger objects for Dagger. get() pulls a LogsRepository from the stored provider on
 * each call and passes it to newInstance, which callers that already hold a repository can also
 * use directly.
 */
package com.fensanix.sdk.logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugLogger_Factory implements Factory<DebugLogger> {
  private final Provider<LogsRepository> logsRepositoryProvider;

  public DebugLogger_Factory(Provider<LogsRepository> logsRepositoryProvider) {
    this.logsRepositoryProvider = logsRepositoryProvider;
  }

  @Override
  public DebugLogger get() {
    return newInstance(logsRepositoryProvider.get());
  }

  public static DebugLogger_Factory create(Provider<LogsRepository> logsRepositoryProvider) {
    return new DebugLogger_Factory(logsRepositoryProvider);
  }

  public static DebugLogger newInstance(LogsRepository logsRepository) {
    return new DebugLogger(logsRepository);
  }
}
