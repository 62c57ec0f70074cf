/*
 * Supplies the SDK's Schedulers by asking SdkModule.provideSchedulers each time get runs; no
 * provider inputs are involved.
 */
package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.support.async.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideSchedulersFactory implements Factory<Schedulers> {
  private final SdkModule module;

  public SdkModule_ProvideSchedulersFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Schedulers get() {
    // No caching: two get calls make two module calls.
    return provideSchedulers(module);
  }

  public static SdkModule_ProvideSchedulersFactory create(SdkModule module) {
    return new SdkModule_ProvideSchedulersFactory(module);
  }

  public static Schedulers provideSchedulers(SdkModule instance) {
    // A null Schedulers from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers());
  }
}
