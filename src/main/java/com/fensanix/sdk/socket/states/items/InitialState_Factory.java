/*
 * Builds InitialState objects from the state context, socket service, connection-state repository
 * and SdkConfigUseCase, each supplied by a Provider that is stored at construction and read once
 * per get. get passes the four values to newInstance, so both paths end in the same InitialState
 * constructor. Each call gives a new state, and no result is held here.
 */
package com.fensanix.sdk.socket.states.items;

import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.states.ServiceStateContext;
import com.fensanix.sdk.support.usecase.SdkConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialState_Factory implements Factory<InitialState> {
  private final Provider<ServiceStateContext> stateContextProvider;

  private final Provider<JivoWebSocketService> serviceProvider;

  private final Provider<ConnectionStateRepository> connectionStateRepositoryProvider;

  private final Provider<SdkConfigUseCase> sdkConfigUseCaseProvider;

  public InitialState_Factory(Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider,
      Provider<ConnectionStateRepository> connectionStateRepositoryProvider,
      Provider<SdkConfigUseCase> sdkConfigUseCaseProvider) {
    this.stateContextProvider = stateContextProvider;
    this.serviceProvider = serviceProvider;
    this.connectionStateRepositoryProvider = connectionStateRepositoryProvider;
    this.sdkConfigUseCaseProvider = sdkConfigUseCaseProvider;
  }

  @Override
  public InitialState get() {
    // Here the repository comes before the use case, the reverse of the order in ErrorState's
    // factory, because the order follows this newInstance's parameter list rather than a shared
    // convention.
    return newInstance(stateContextProvider.get(), serviceProvider.get(), connectionStateRepositoryProvider.get(), sdkConfigUseCaseProvider.get());
  }

  /**
   * Only wraps the four Providers; none of them is called until get.
   */
  public static InitialState_Factory create(Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider,
      Provider<ConnectionStateRepository> connectionStateRepositoryProvider,
      Provider<SdkConfigUseCase> sdkConfigUseCaseProvider) {
    return new InitialState_Factory(stateContextProvider, serviceProvider, connectionStateRepositoryProvider, sdkConfigUseCaseProvider);
  }

  public static InitialState newInstance(ServiceStateContext stateContext,
      JivoWebSocketService service,
      ConnectionStateRepository connectionStateRepository, SdkConfigUseCase sdkConfigUseCase) {
    return new InitialState(stateContext, service, connectionStateRepository, sdkConfigUseCase);
  }
}
