/*
 * Builds ErrorState objects, which, unlike DisconnectedState, also receive the SdkConfigUseCase
 * along with the state context, socket service, reconnect strategy and connection-state
 * repository. Five Providers are stored at construction. get reads each one once per call, in the
 * order of newInstance's parameters, to produce a new ErrorState. The factory caches neither the
 * dependencies nor the result.
 */
package com.fensanix.sdk.socket.states.items;

import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.states.ServiceStateContext;
import com.fensanix.sdk.socket.support.ReconnectStrategy;
import com.fensanix.sdk.support.usecase.SdkConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorState_Factory implements Factory<ErrorState> {
  private final Provider<ServiceStateContext> stateContextProvider;

  private final Provider<JivoWebSocketService> serviceProvider;

  private final Provider<SdkConfigUseCase> sdkConfigUseCaseProvider;

  private final Provider<ReconnectStrategy> reconnectStrategyProvider;

  private final Provider<ConnectionStateRepository> connectionStateRepositoryProvider;

  /**
   * The Providers are kept unread and unchecked, so a null Provider fails only when get runs.
   */
  public ErrorState_Factory(Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider,
      Provider<SdkConfigUseCase> sdkConfigUseCaseProvider,
      Provider<ReconnectStrategy> reconnectStrategyProvider,
      Provider<ConnectionStateRepository> connectionStateRepositoryProvider) {
    this.stateContextProvider = stateContextProvider;
    this.serviceProvider = serviceProvider;
    this.sdkConfigUseCaseProvider = sdkConfigUseCaseProvider;
    this.reconnectStrategyProvider = reconnectStrategyProvider;
    this.connectionStateRepositoryProvider = connectionStateRepositoryProvider;
  }

  @Override
  public ErrorState get() {
    // Because the five parameter types all differ, putting the arguments in the wrong order
    // against newInstance fails to compile rather than passing the reconnect strategy where the
    // config use case is expected.
    return newInstance(stateContextProvider.get(), serviceProvider.get(), sdkConfigUseCaseProvider.get(), reconnectStrategyProvider.get(), connectionStateRepositoryProvider.get());
  }

  public static ErrorState_Factory create(Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider,
      Provider<SdkConfigUseCase> sdkConfigUseCaseProvider,
      Provider<ReconnectStrategy> reconnectStrategyProvider,
      Provider<ConnectionStateRepository> connectionStateRepositoryProvider) {
    return new ErrorState_Factory(stateContextProvider, serviceProvider, sdkConfigUseCaseProvider, reconnectStrategyProvider, connectionStateRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all five objects; it skips the
   * Providers and adds nothing to the constructor call.
   */
  public static ErrorState newInstance(ServiceStateContext stateContext,
      JivoWebSocketService service, SdkConfigUseCase sdkConfigUseCase,
      ReconnectStrategy reconnectStrategy,
      ConnectionStateRepository connectionStateRepository) {
    return new ErrorState(stateContext, service, sdkConfigUseCase, reconnectStrategy, connectionStateRepository);
  }
}
