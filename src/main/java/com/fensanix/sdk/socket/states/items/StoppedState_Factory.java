/*
 * Builds StoppedState objects, the only states here given the SdkContext and neither a repository
 * nor a use case, together with the state context and socket service. get reads the three
 * Providers once per call and hands them to newInstance, so each call yields a fresh StoppedState.
 */
package com.fensanix.sdk.socket.states.items;

import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.states.ServiceStateContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoppedState_Factory implements Factory<StoppedState> {
  private final Provider<ServiceStateContext> stateContextProvider;

  private final Provider<JivoWebSocketService> serviceProvider;

  private final Provider<SdkContext> sdkContextProvider;

  public StoppedState_Factory(Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider, Provider<SdkContext> sdkContextProvider) {
    this.stateContextProvider = stateContextProvider;
    this.serviceProvider = serviceProvider;
    this.sdkContextProvider = sdkContextProvider;
  }

  @Override
  public StoppedState get() {
    return newInstance(stateContextProvider.get(), serviceProvider.get(), sdkContextProvider.get());
  }

  public static StoppedState_Factory create(Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider, Provider<SdkContext> sdkContextProvider) {
    return new StoppedState_Factory(stateContextProvider, serviceProvider, sdkContextProvider);
  }

  /**
   * Lets code that already holds the three objects build a StoppedState without going through the
   * Providers.
   */
  public static StoppedState newInstance(ServiceStateContext stateContext,
      JivoWebSocketService service, SdkContext sdkContext) {
    return new StoppedState(stateContext, service, sdkContext);
  }
}
