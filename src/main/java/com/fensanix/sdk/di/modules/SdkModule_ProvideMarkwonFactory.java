/*
 * Supplies the Markwon instance by calling SdkModule.provideMarkwon; the factory holds only the
 * module and takes no other inputs.
 */
package com.fensanix.sdk.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.noties.markwon.Markwon;

public final class SdkModule_ProvideMarkwonFactory implements Factory<Markwon> {
  private final SdkModule module;

  public SdkModule_ProvideMarkwonFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Markwon get() {
    return provideMarkwon(module);
  }

  public static SdkModule_ProvideMarkwonFactory create(SdkModule module) {
    return new SdkModule_ProvideMarkwonFactory(module);
  }

  public static Markwon provideMarkwon(SdkModule instance) {
    // Rejects a null Markwon with NullPointerException, so consumers can use the result without
    // their own check.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkwon());
  }
}
