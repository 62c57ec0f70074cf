/*
 * Supplies MediaRepositoryImpl objects to Dagger by combining a MediaApi with a Schedulers. get()
 * resolves both providers on each call before handing the results to newInstance. newInstance
 * accepts ready objects for callers outside the graph.
 */
package com.fensanix.sdk.model.repository.media;

import com.fensanix.sdk.api.MediaApi;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRepositoryImpl_Factory implements Factory<MediaRepositoryImpl> {
  private final Provider<MediaApi> apiProvider;

  private final Provider<Schedulers> schedulersProvider;

  public MediaRepositoryImpl_Factory(Provider<MediaApi> apiProvider,
      Provider<Schedulers> schedulersProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MediaRepositoryImpl get() {
    // The API comes first and schedulers second, as newInstance expects.
    return newInstance(apiProvider.get(), schedulersProvider.get());
  }

  public static MediaRepositoryImpl_Factory create(Provider<MediaApi> apiProvider,
      Provider<Schedulers> schedulersProvider) {
    return new MediaRepositoryImpl_Factory(apiProvider, schedulersProvider);
  }

  public static MediaRepositoryImpl newInstance(MediaApi api, Schedulers schedulers) {
    return new MediaRepositoryImpl(api, schedulers);
  }
}
