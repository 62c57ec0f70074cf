/*
 * Fills nine fields of the web socket service by direct assignment, with one static method per
 * field. The class is abstract and has only static members, so it is never instantiated; callers
 * pass the service instance on every call. Each method writes its field and returns without
 * checking for null. A second call replaces the earlier value, and the methods place no order on
 * one another.
 */
package com.fensanix.sdk.socket;

import com.fensanix.sdk.logger.Logger;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.repository.chat.ChatStateRepository;
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository;
import com.fensanix.sdk.socket.handler.SocketMessageHandler;
import com.fensanix.sdk.socket.states.ServiceStateFactory;
import com.fensanix.sdk.socket.transmitter.Transmitter;
import com.fensanix.sdk.support.usecase.DeleteClientUseCase;

import javax.inject.Provider;

public abstract class JivoWebSocketService_MembersInjector {
  /**
   * Stores the provider object itself rather than a value from it, so the service can ask it for
   * an endpoint whenever it needs one instead of holding one fixed endpoint.
   */
  public static void injectSocketEndpointProvider(JivoWebSocketService instance,
      Provider socketEndpointProvider) {
    instance.socketEndpointProvider = socketEndpointProvider;
  }

  /**
   * Like every method here, this relies on the target field being accessible from this package.
   * Making the field private would stop this class from compiling.
   */
  public static void injectSocketMessageHandler(JivoWebSocketService instance,
      SocketMessageHandler socketMessageHandler) {
    instance.socketMessageHandler = socketMessageHandler;
  }

  public static void injectServiceStateFactory(JivoWebSocketService instance,
      ServiceStateFactory serviceStateFactory) {
    instance.serviceStateFactory = serviceStateFactory;
  }

  public static void injectMessageLogger(JivoWebSocketService instance, Logger messageLogger) {
    instance.messageLogger = messageLogger;
  }

  public static void injectMessageTransmitter(JivoWebSocketService instance,
      Transmitter messageTransmitter) {
    instance.messageTransmitter = messageTransmitter;
  }

  public static void injectSdkContext(JivoWebSocketService instance, SdkContext sdkContext) {
    instance.sdkContext = sdkContext;
  }

  public static void injectContactFormRepository(JivoWebSocketService instance,
      ContactFormRepository contactFormRepository) {
    instance.contactFormRepository = contactFormRepository;
  }

  public static void injectChatStateRepository(JivoWebSocketService instance,
      ChatStateRepository chatStateRepository) {
    instance.chatStateRepository = chatStateRepository;
  }

  public static void injectDeleteClientUseCase(JivoWebSocketService instance,
      DeleteClientUseCase deleteClientUseCase) {
    instance.deleteClientUseCase = deleteClientUseCase;
  }
}
