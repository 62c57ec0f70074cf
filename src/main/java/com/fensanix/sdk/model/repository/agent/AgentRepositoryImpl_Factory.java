/*
 * Creates AgentRepositoryImpl objects for Dagger from two providers, one for Schedulers and one
 * for SdkDb. The constructor and create() only store the providers, so nothing is resolved until
 * get() runs and hands both results to newInstance.
 */
package com.fensanix.sdk.model.repository.agent;

import com.fensanix.sdk.db.SdkDb;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentRepositoryImpl_Factory implements Factory<AgentRepositoryImpl> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<SdkDb> dbProvider;

  public AgentRepositoryImpl_Factory(Provider<Schedulers> schedulersProvider,
      Provider<SdkDb> dbProvider) {
    this.schedulersProvider = schedulersProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AgentRepositoryImpl get() {
    // Arguments are resolved schedulers first, then db, matching the constructor's parameter
    // order.
    return newInstance(schedulersProvider.get(), dbProvider.get());
  }

  public static AgentRepositoryImpl_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<SdkDb> dbProvider) {
    return new AgentRepositoryImpl_Factory(schedulersProvider, dbProvider);
  }

  public static AgentRepositoryImpl newInstance(Schedulers schedulers, SdkDb db) {
    return new AgentRepositoryImpl(schedulers, db);
  }
}
