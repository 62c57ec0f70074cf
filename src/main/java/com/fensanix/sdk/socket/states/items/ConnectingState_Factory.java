/*
 * Builds ConnectingState objects, which take the most dependencies of these state factories. Its
 * nine dependencies are the state context, socket service, reconnect strategy, the connection,
 * agent and contact-form repositories, and three use cases for push tokens, contact info and
 * custom data. The container supplies nine Providers through create or the constructor. get reads
 * each one once per call and hands the results, by position, to newInstance, which calls the
 * ConnectingState constructor. Nothing built is kept, so each get yields a new ConnectingState,
 * while sharing of the dependencies themselves is decided by the Providers' bindings.
 */
package com.fensanix.sdk.socket.states.items;

import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.states.ServiceStateContext;
import com.fensanix.sdk.socket.support.ReconnectStrategy;
import com.fensanix.sdk.support.usecase.SendContactInfoUseCase;
import com.fensanix.sdk.support.usecase.SendCustomDataUseCase;
import com.fensanix.sdk.support.usecase.SubscribePushTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectingState_Factory implements Factory<ConnectingState> {
  private final Provider<ServiceStateContext> stateContextProvider;

  private final Provider<JivoWebSocketService> serviceProvider;

  private final Provider<ReconnectStrategy> reconnectStrategyProvider;

  private final Provider<ConnectionStateRepository> connectionStateRepositoryProvider;

  private final Provider<AgentRepository> agentRepositoryProvider;

  private final Provider<ContactFormRepository> contactFormRepositoryProvider;

  private final Provider<SubscribePushTokenUseCase> subscribePushTokenUseCaseProvider;

  private final Provider<SendContactInfoUseCase> sendContactInfoUseCaseProvider;

  private final Provider<SendCustomDataUseCase> sendCustomDataUseCaseProvider;

  /**
   * The Providers are only stored here, never read or null-checked, so a null Provider surfaces as
   * a NullPointerException at the first get rather than at construction.
   */
  public ConnectingState_Factory(Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider,
      Provider<ReconnectStrategy> reconnectStrategyProvider,
      Provider<ConnectionStateRepository> connectionStateRepositoryProvider,
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<ContactFormRepository> contactFormRepositoryProvider,
      Provider<SubscribePushTokenUseCase> subscribePushTokenUseCaseProvider,
      Provider<SendContactInfoUseCase> sendContactInfoUseCaseProvider,
      Provider<SendCustomDataUseCase> sendCustomDataUseCaseProvider) {
    this.stateContextProvider = stateContextProvider;
    this.serviceProvider = serviceProvider;
    this.reconnectStrategyProvider = reconnectStrategyProvider;
    this.connectionStateRepositoryProvider = connectionStateRepositoryProvider;
    this.agentRepositoryProvider = agentRepositoryProvider;
    this.contactFormRepositoryProvider = contactFormRepositoryProvider;
    this.subscribePushTokenUseCaseProvider = subscribePushTokenUseCaseProvider;
    this.sendContactInfoUseCaseProvider = sendContactInfoUseCaseProvider;
    this.sendCustomDataUseCaseProvider = sendCustomDataUseCaseProvider;
  }

  @Override
  public ConnectingState get() {
    // The argument order must follow newInstance's parameter list; because all nine parameter
    // types differ, a misplaced argument is a compile error rather than a silent swap. Every
    // Provider is read on every call, so if the ReconnectStrategy Provider builds a fresh object,
    // each ConnectingState gets its own.
    return newInstance(stateContextProvider.get(), serviceProvider.get(), reconnectStrategyProvider.get(), connectionStateRepositoryProvider.get(), agentRepositoryProvider.get(), contactFormRepositoryProvider.get(), subscribePushTokenUseCaseProvider.get(), sendContactInfoUseCaseProvider.get(), sendCustomDataUseCaseProvider.get());
  }

  /**
   * Wraps the given Providers and does nothing beyond the constructor; no Provider is called here.
   */
  public static ConnectingState_Factory create(
      Provider<ServiceStateContext> stateContextProvider,
      Provider<JivoWebSocketService> serviceProvider,
      Provider<ReconnectStrategy> reconnectStrategyProvider,
      Provider<ConnectionStateRepository> connectionStateRepositoryProvider,
      Provider<AgentRepository> agentRepositoryProvider,
      Provider<ContactFormRepository> contactFormRepositoryProvider,
      Provider<SubscribePushTokenUseCase> subscribePushTokenUseCaseProvider,
      Provider<SendContactInfoUseCase> sendContactInfoUseCaseProvider,
      Provider<SendCustomDataUseCase> sendCustomDataUseCaseProvider) {
    return new ConnectingState_Factory(stateContextProvider, serviceProvider, reconnectStrategyProvider, connectionStateRepositoryProvider, agentRepositoryProvider, contactFormRepositoryProvider, subscribePushTokenUseCaseProvider, sendContactInfoUseCaseProvider, sendCustomDataUseCaseProvider);
  }

  /**
   * Skips the Providers entirely, so code that already holds the nine objects can build a state
   * directly; it adds no checks of its own before the constructor.
   */
  public static ConnectingState newInstance(ServiceStateContext stateContext,
      JivoWebSocketService service, ReconnectStrategy reconnectStrategy,
      ConnectionStateRepository connectionStateRepository, AgentRepository agentRepository,
      ContactFormRepository contactFormRepository,
      SubscribePushTokenUseCase subscribePushTokenUseCase,
      SendContactInfoUseCase sendContactInfoUseCase, SendCustomDataUseCase sendCustomDataUseCase) {
    return new ConnectingState(stateContext, service, reconnectStrategy, connectionStateRepository, agentRepository, contactFormRepository, subscribePushTokenUseCase, sendContactInfoUseCase, sendCustomDataUseCase);
  }
}
