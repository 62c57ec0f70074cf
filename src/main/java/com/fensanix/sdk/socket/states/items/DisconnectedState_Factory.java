/*
 * Builds DisconnectedState objects from four Providers: the state context, socket service,
 * reconnect strategy and connection-state repository. The Providers are held from construction on
 * and read only inside get, one value each per call. Those values then go through newInstance to
 * the DisconnectedState constructor, and the factory keeps no state object of its own.
 */
package com.fensanix.sdk.socket.states.items;

import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.states.ServiceStateContext;
import com.fensanix.sdk.socket.support.ReconnectStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectedState_Factory implements Factory<DisconnectedState> {
  private final Provider<ServiceStateContext> stateContextProvider;

  private final Provider<JivoWebSocketService> serviceProvider;

  private final Provider<ReconnectStrategy> reconnectStrategyProvider;

  private final Provider<ConnectionStateRepository> connectionStateRepositoryProvider;

  public DisconnectedState_Factory(Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider,
      Provider<ReconnectStrategy> reconnectStrategyProvider,
      Provider<ConnectionStateRepository> connectionStateRepositoryProvider) {
    this.stateContextProvider = stateContextProvider;
    this.serviceProvider = serviceProvider;
    this.reconnectStrategyProvider = reconnectStrategyProvider;
    this.connectionStateRepositoryProvider = connectionStateRepositoryProvider;
  }

  @Override
  public DisconnectedState get() {
    // A new DisconnectedState comes out of every call, so code comparing states by identity will
    // see a different object each time.
    return newInstance(stateContextProvider.get(), serviceProvider.get(), reconnectStrategyProvider.get(), connectionStateRepositoryProvider.get());
  }

  /**
   * Does no more than the constructor; no Provider is called here, so creating the factory cannot
   * fail on a broken dependency.
   */
  public static DisconnectedState_Factory create(
      Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider,
      Provider<ReconnectStrategy> reconnectStrategyProvider,
      Provider<ConnectionStateRepository> connectionStateRepositoryProvider) {
    return new DisconnectedState_Factory(stateContextProvider, serviceProvider, reconnectStrategyProvider, connectionStateRepositoryProvider);
  }

  public static DisconnectedState newInstance(ServiceStateContext stateContext,
      JivoWebSocketService service, ReconnectStrategy reconnectStrategy,
      ConnectionStateRepository connectionStateRepository) {
    return new DisconnectedState(stateContext, service, reconnectStrategy, connectionStateRepository);
  }
}
