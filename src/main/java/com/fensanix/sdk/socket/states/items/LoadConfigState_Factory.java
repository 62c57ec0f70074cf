/*
 * Builds LoadConfigState objects from three Providers, for the state context, socket service and
 * SdkConfigUseCase. get reads each Provider once per call and passes the results to newInstance,
 * which calls the LoadConfigState constructor. Every call creates a new state, and the factory
 * keeps only its Providers.
 */
package com.fensanix.sdk.socket.states.items;

import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.states.ServiceStateContext;
import com.fensanix.sdk.support.usecase.SdkConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadConfigState_Factory implements Factory<LoadConfigState> {
  private final Provider<ServiceStateContext> stateContextProvider;

  private final Provider<JivoWebSocketService> serviceProvider;

  private final Provider<SdkConfigUseCase> sdkConfigUseCaseProvider;

  /**
   * Providers are stored unchecked and unread, so a null one fails, with a NullPointerException,
   * only once get runs.
   */
  public LoadConfigState_Factory(Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider,
      Provider<SdkConfigUseCase> sdkConfigUseCaseProvider) {
    this.stateContextProvider = stateContextProvider;
    this.serviceProvider = serviceProvider;
    this.sdkConfigUseCaseProvider = sdkConfigUseCaseProvider;
  }

  @Override
  public LoadConfigState get() {
    return newInstance(stateContextProvider.get(), serviceProvider.get(), sdkConfigUseCaseProvider.get());
  }

  public static LoadConfigState_Factory create(
      Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider,
      Provider<SdkConfigUseCase> sdkConfigUseCaseProvider) {
    return new LoadConfigState_Factory(stateContextProvider, serviceProvider, sdkConfigUseCaseProvider);
  }

  public static LoadConfigState newInstance(ServiceStateContext stateContext,
      JivoWebSocketService service, SdkConfigUseCase sdkConfigUseCase) {
    return new LoadConfigState(stateContext, service, sdkConfigUseCase);
  }
}
