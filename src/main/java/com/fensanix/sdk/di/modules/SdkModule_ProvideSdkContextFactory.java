/*
 * Supplies the SdkContext from SdkModule.provideSdkContext. get delegates to the static method, so
 * direct callers and provider-based callers share one path.
 */
package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.model.SdkContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideSdkContextFactory implements Factory<SdkContext> {
  private final SdkModule module;

  public SdkModule_ProvideSdkContextFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public SdkContext get() {
    return provideSdkContext(module);
  }

  public static SdkModule_ProvideSdkContextFactory create(SdkModule module) {
    return new SdkModule_ProvideSdkContextFactory(module);
  }

  public static SdkContext provideSdkContext(SdkModule instance) {
    // A null SdkContext fails immediately here with NullPointerException rather than later, where
    // it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkContext());
  }
}
