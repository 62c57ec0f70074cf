/*
 * Builds the PushMessageHandler by handing a map of delegates to
 * PushMessageHandlerModule.providePushMessageHandler. The map comes from delegatesProvider on
 * every get call, and the module's result is checked for null before it is returned.
 */
package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.push.handler.PushMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PushMessageHandlerModule_ProvidePushMessageHandlerFactory implements Factory<PushMessageHandler> {
  private final PushMessageHandlerModule module;

  /**
   * Raw Map type: the entries are passed to the module without any check of their key or value
   * types.
   */
  private final Provider<Map> delegatesProvider;

  public PushMessageHandlerModule_ProvidePushMessageHandlerFactory(
      PushMessageHandlerModule module,
      Provider<Map> delegatesProvider) {
    this.module = module;
    this.delegatesProvider = delegatesProvider;
  }

  @Override
  public PushMessageHandler get() {
    // Each call pulls the map anew and calls the module again; whether the same handler comes back
    // depends on the module and the provider.
    return providePushMessageHandler(module, delegatesProvider.get());
  }

  public static PushMessageHandlerModule_ProvidePushMessageHandlerFactory create(
      PushMessageHandlerModule module,
      Provider<Map> delegatesProvider) {
    return new PushMessageHandlerModule_ProvidePushMessageHandlerFactory(module, delegatesProvider);
  }

  public static PushMessageHandler providePushMessageHandler(PushMessageHandlerModule instance,
      Map delegates) {
    // A null handler from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePushMessageHandler(delegates));
  }
}
