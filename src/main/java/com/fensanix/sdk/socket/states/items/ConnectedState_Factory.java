/*
 * Builds ConnectedState objects for Dagger from five Providers: the state context, socket service,
 * Moshi parser, connection-state repository and agent repository. get draws one value from each
 * Provider and passes them through newInstance to the ConnectedState constructor. The factory
 * keeps only the Providers and never a built state. Whether the dependencies are shared between
 * states therefore depends on how those Providers are bound.
 */
package com.fensanix.sdk.socket.states.items;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.states.ServiceStateContext;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedState_Factory implements Factory<ConnectedState> {
  private final Provider<ServiceStateContext> stateContextProvider;

  private final Provider<JivoWebSocketService> serviceProvider;

  private final Provider<Moshi> parserProvider;

  private final Provider<ConnectionStateRepository> connectionStateRepositoryProvider;

  private final Provider<AgentRepository> agentRepositoryProvider;

  /**
   * The Providers are stored without being called or checked for null, so a null Provider fails
   * only later, with a NullPointerException when get runs.
   */
  public ConnectedState_Factory(Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider, Provider<Moshi> parserProvider,
      Provider<ConnectionStateRepository> connectionStateRepositoryProvider,
      Provider<AgentRepository> agentRepositoryProvider) {
    this.stateContextProvider = stateContextProvider;
    this.serviceProvider = serviceProvider;
    this.parserProvider = parserProvider;
    this.connectionStateRepositoryProvider = connectionStateRepositoryProvider;
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  /**
   * Each call runs the ConnectedState constructor again, so two get calls return two distinct
   * state objects even when the Providers hand back the same dependencies.
   */
  @Override
  public ConnectedState get() {
    // Providers are read left to right on every call.
    return newInstance(stateContextProvider.get(), serviceProvider.get(), parserProvider.get(), connectionStateRepositoryProvider.get(), agentRepositoryProvider.get());
  }

  public static ConnectedState_Factory create(
      Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider, Provider<Moshi> parserProvider,
      Provider<ConnectionStateRepository> connectionStateRepositoryProvider,
      Provider<AgentRepository> agentRepositoryProvider) {
    return new ConnectedState_Factory(stateContextProvider, serviceProvider, parserProvider, connectionStateRepositoryProvider, agentRepositoryProvider);
  }

  /**
   * Lets code that already holds the five objects build a state without any Provider.
   */
  public static ConnectedState newInstance(ServiceStateContext stateContext,
      JivoWebSocketService service, Moshi parser,
      ConnectionStateRepository connectionStateRepository,
      AgentRepository agentRepository) {
    return new ConnectedState(stateContext, service, parser, connectionStateRepository, agentRepository);
  }
}
