/*
 * Adapts a DebugLogger into the Logger type. get fetches the DebugLogger from its provider and
 * passes it to SdkModule.provideLogger, whose result is returned after a null check. Code that
 * depends on Logger therefore receives whatever the module builds from the debug logger.
 */
package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.logger.DebugLogger;
import com.fensanix.sdk.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideLoggerFactory implements Factory<Logger> {
  private final SdkModule module;

  private final Provider<DebugLogger> debugLoggerProvider;

  public SdkModule_ProvideLoggerFactory(SdkModule module,
      Provider<DebugLogger> debugLoggerProvider) {
    this.module = module;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  @Override
  public Logger get() {
    // The DebugLogger is obtained on each call, so the module sees whatever instance the provider
    // yields at that moment.
    return provideLogger(module, debugLoggerProvider.get());
  }

  public static SdkModule_ProvideLoggerFactory create(SdkModule module,
      Provider<DebugLogger> debugLoggerProvider) {
    return new SdkModule_ProvideLoggerFactory(module, debugLoggerProvider);
  }

  public static Logger provideLogger(SdkModule instance, DebugLogger debugLogger) {
    // A null Logger from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(debugLogger));
  }
}
