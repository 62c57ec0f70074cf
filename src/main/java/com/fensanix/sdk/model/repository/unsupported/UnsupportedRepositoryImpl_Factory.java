/*
 * Supplies repositories for the unsupported package from one scheduler provider; create and the
 * constructor both only store that provider.
 */
package com.fensanix.sdk.model.repository.unsupported;

import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsupportedRepositoryImpl_Factory implements Factory<UnsupportedRepositoryImpl> {
  private final Provider<Schedulers> schedulersProvider;

  public UnsupportedRepositoryImpl_Factory(Provider<Schedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UnsupportedRepositoryImpl get() {
    // The provider is resolved on each call rather than once in the constructor, so the provider
    // decides per call which scheduler set the new repository gets.
    return newInstance(schedulersProvider.get());
  }

  public static UnsupportedRepositoryImpl_Factory create(
      Provider<Schedulers> schedulersProvider) {
    return new UnsupportedRepositoryImpl_Factory(schedulersProvider);
  }

  public static UnsupportedRepositoryImpl newInstance(Schedulers schedulers) {
    return new UnsupportedRepositoryImpl(schedulers);
  }
}
