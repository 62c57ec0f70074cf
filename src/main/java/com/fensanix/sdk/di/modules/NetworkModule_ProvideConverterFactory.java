package com.fensanix.sdk.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Dagger factory for Retrofit's converter, built over the Moshi parser on every get().
 */
public final class NetworkModule_ProvideConverterFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideConverterFactory(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverter(module, moshiProvider.get());
  }

  public static NetworkModule_ProvideConverterFactory create(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideConverterFactory(module, moshiProvider);
  }

  public static Converter.Factory provideConverter(NetworkModule instance, Moshi moshi) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConverter(moshi));
  }
}
