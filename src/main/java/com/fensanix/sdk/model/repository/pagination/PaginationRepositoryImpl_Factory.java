/*
 * Builds PaginationRepositoryImpl objects whose only dependency is a Schedulers. The stored
 * provider is resolved inside get(), and the result goes to newInstance. create() wraps a given
 * provider in a new factory.
 */
package com.fensanix.sdk.model.repository.pagination;

import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaginationRepositoryImpl_Factory implements Factory<PaginationRepositoryImpl> {
  private final Provider<Schedulers> schedulersProvider;

  public PaginationRepositoryImpl_Factory(Provider<Schedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PaginationRepositoryImpl get() {
    return newInstance(schedulersProvider.get());
  }

  public static PaginationRepositoryImpl_Factory create(Provider<Schedulers> schedulersProvider) {
    return new PaginationRepositoryImpl_Factory(schedulersProvider);
  }

  /**
   * Direct path for callers that already have a Schedulers.
   */
  public static PaginationRepositoryImpl newInstance(Schedulers schedulers) {
    return new PaginationRepositoryImpl(schedulers);
  }
}
