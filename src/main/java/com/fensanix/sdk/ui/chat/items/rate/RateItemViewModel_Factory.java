/*
 * Lets dependency injection build RateItemViewModel: get() draws a SharedStorage and a
 * RatingRepository from the two providers and passes them to newInstance, which calls the
 * constructor, while create() wraps the providers in a new factory.
 */
package com.fensanix.sdk.ui.chat.items.rate;

import com.fensanix.sdk.model.repository.rating.RatingRepository;
import com.fensanix.sdk.model.storage.SharedStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new RateItemViewModel built from two providers, in the order storage, rating
 * repository.
 */
public final class RateItemViewModel_Factory implements Factory<RateItemViewModel> {
  private final Provider<SharedStorage> storageProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  public RateItemViewModel_Factory(Provider<SharedStorage> storageProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    this.storageProvider = storageProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public RateItemViewModel get() {
    // Both providers are asked on every call, and each call builds a new view model even when the
    // providers return the same storage and repository.
    return newInstance(storageProvider.get(), ratingRepositoryProvider.get());
  }

  public static RateItemViewModel_Factory create(Provider<SharedStorage> storageProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new RateItemViewModel_Factory(storageProvider, ratingRepositoryProvider);
  }

  public static RateItemViewModel newInstance(SharedStorage storage,
      RatingRepository ratingRepository) {
    return new RateItemViewModel(storage, ratingRepository);
  }
}
