/*
 * Supplies the web socket service object through WebSocketServiceModule.provideService, taking no
 * inputs besides the module itself.
 */
package com.fensanix.sdk.di.service.modules;

import com.fensanix.sdk.socket.JivoWebSocketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebSocketServiceModule_ProvideServiceFactory implements Factory<JivoWebSocketService> {
  private final WebSocketServiceModule module;

  public WebSocketServiceModule_ProvideServiceFactory(WebSocketServiceModule module) {
    this.module = module;
  }

  @Override
  public JivoWebSocketService get() {
    // get and the static provideService share one path, so both callers get the same null check.
    return provideService(module);
  }

  public static WebSocketServiceModule_ProvideServiceFactory create(WebSocketServiceModule module) {
    return new WebSocketServiceModule_ProvideServiceFactory(module);
  }

  public static JivoWebSocketService provideService(WebSocketServiceModule instance) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideService());
  }
}
