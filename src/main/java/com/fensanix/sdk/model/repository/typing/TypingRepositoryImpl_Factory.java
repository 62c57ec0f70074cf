/*
 * Supplies typing repositories, each built from the scheduler set that a single provider yields at
 * the moment get is called.
 */
package com.fensanix.sdk.model.repository.typing;

import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypingRepositoryImpl_Factory implements Factory<TypingRepositoryImpl> {
  private final Provider<Schedulers> schedulersProvider;

  public TypingRepositoryImpl_Factory(Provider<Schedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TypingRepositoryImpl get() {
    // No instance is kept, so two get calls give two distinct repositories unless the provider
    // side adds scoping.
    return newInstance(schedulersProvider.get());
  }

  public static TypingRepositoryImpl_Factory create(Provider<Schedulers> schedulersProvider) {
    return new TypingRepositoryImpl_Factory(schedulersProvider);
  }

  public static TypingRepositoryImpl newInstance(Schedulers schedulers) {
    return new TypingRepositoryImpl(schedulers);
  }
}
