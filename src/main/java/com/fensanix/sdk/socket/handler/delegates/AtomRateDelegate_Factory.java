/*
 * Supplies AtomRateDelegate instances, each given the rating repository that one provider returns
 * when get runs.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.rating.RatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtomRateDelegate_Factory implements Factory<AtomRateDelegate> {
  private final Provider<RatingRepository> ratingRepositoryProvider;

  public AtomRateDelegate_Factory(Provider<RatingRepository> ratingRepositoryProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public AtomRateDelegate get() {
    // If the provider scopes the repository, all delegates share it; otherwise each delegate gets
    // its own, since this factory adds no caching.
    return newInstance(ratingRepositoryProvider.get());
  }

  public static AtomRateDelegate_Factory create(
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new AtomRateDelegate_Factory(ratingRepositoryProvider);
  }

  public static AtomRateDelegate newInstance(RatingRepository ratingRepository) {
    return new AtomRateDelegate(ratingRepository);
  }
}
