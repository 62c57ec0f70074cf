/*
 * Builds text message delegates for push handling from the SDK context and a scheduler set, each
 * taken from a provider when get runs. This factory never reuses an instance.
 */
package com.fensanix.sdk.push.handler.delegates;

import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextMessageDelegate_Factory implements Factory<TextMessageDelegate> {
  private final Provider<SdkContext> sdkContextProvider;

  private final Provider<Schedulers> schedulersProvider;

  public TextMessageDelegate_Factory(Provider<SdkContext> sdkContextProvider,
      Provider<Schedulers> schedulersProvider) {
    this.sdkContextProvider = sdkContextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TextMessageDelegate get() {
    // The context is resolved before the schedulers, so if the context provider throws, the
    // scheduler provider is never called.
    return newInstance(sdkContextProvider.get(), schedulersProvider.get());
  }

  public static TextMessageDelegate_Factory create(Provider<SdkContext> sdkContextProvider,
      Provider<Schedulers> schedulersProvider) {
    return new TextMessageDelegate_Factory(sdkContextProvider, schedulersProvider);
  }

  /**
   * Same construction for callers that already hold both values.
   */
  public static TextMessageDelegate newInstance(SdkContext sdkContext, Schedulers schedulers) {
    return new TextMessageDelegate(sdkContext, schedulers);
  }
}
