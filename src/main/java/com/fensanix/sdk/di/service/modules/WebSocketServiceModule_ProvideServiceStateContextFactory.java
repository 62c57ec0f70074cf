/*
 * Supplies the ServiceStateContext from WebSocketServiceModule.provideServiceStateContext, the
 * same module class that supplies the web socket service.
 */
package com.fensanix.sdk.di.service.modules;

import com.fensanix.sdk.socket.states.ServiceStateContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebSocketServiceModule_ProvideServiceStateContextFactory implements Factory<ServiceStateContext> {
  private final WebSocketServiceModule module;

  public WebSocketServiceModule_ProvideServiceStateContextFactory(WebSocketServiceModule module) {
    this.module = module;
  }

  @Override
  public ServiceStateContext get() {
    // Each call asks the module again; this factory holds no context between calls.
    return provideServiceStateContext(module);
  }

  public static WebSocketServiceModule_ProvideServiceStateContextFactory create(
      WebSocketServiceModule module) {
    return new WebSocketServiceModule_ProvideServiceStateContextFactory(module);
  }

  public static ServiceStateContext provideServiceStateContext(WebSocketServiceModule instance) {
    // A null ServiceStateContext from the module throws NullPointerException here, before any
    // state code can use it.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceStateContext());
  }
}
