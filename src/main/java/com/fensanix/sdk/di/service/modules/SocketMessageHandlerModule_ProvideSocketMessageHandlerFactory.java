package com.fensanix.sdk.di.service.modules;

import com.fensanix.sdk.socket.handler.SocketMessageHandler;
import com.fensanix.sdk.socket.handler.delegates.FallbackDelegate;
import com.fensanix.sdk.socket.obfuscate.MessageObfuscator;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SocketMessageHandlerModule_ProvideSocketMessageHandlerFactory implements Factory<SocketMessageHandler> {
  private final SocketMessageHandlerModule module;

  /**
   * Raw Map: delegate entries reach the module unchecked for their key and value types.
   */
  private final Provider<Map> delegatesProvider;

  /**
   * Kept apart from the delegate map and passed to the module as its own argument.
   */
  private final Provider<FallbackDelegate> fallbackDelegateProvider;

  private final Provider<Moshi> parserProvider;

  private final Provider<MessageObfuscator> messageObfuscatorProvider;

  public SocketMessageHandlerModule_ProvideSocketMessageHandlerFactory(
      SocketMessageHandlerModule module,
      Provider<Map> delegatesProvider,
      Provider<FallbackDelegate> fallbackDelegateProvider, Provider<Moshi> parserProvider,
      Provider<MessageObfuscator> messageObfuscatorProvider) {
    this.module = module;
    this.delegatesProvider = delegatesProvider;
    this.fallbackDelegateProvider = fallbackDelegateProvider;
    this.parserProvider = parserProvider;
    this.messageObfuscatorProvider = messageObfuscatorProvider;
  }

  @Override
  public SocketMessageHandler get() {
    return provideSocketMessageHandler(module, delegatesProvider.get(), fallbackDelegateProvider.get(), parserProvider.get(), messageObfuscatorProvider.get());
  }

  public static SocketMessageHandlerModule_ProvideSocketMessageHandlerFactory create(
      SocketMessageHandlerModule module,
      Provider<Map> delegatesProvider,
      Provider<FallbackDelegate> fallbackDelegateProvider, Provider<Moshi> parserProvider,
      Provider<MessageObfuscator> messageObfuscatorProvider) {
    return new SocketMessageHandlerModule_ProvideSocketMessageHandlerFactory(module, delegatesProvider, fallbackDelegateProvider, parserProvider, messageObfuscatorProvider);
  }

  public static SocketMessageHandler provideSocketMessageHandler(SocketMessageHandlerModule instance,
      Map delegates, FallbackDelegate fallbackDelegate, Moshi parser,
      MessageObfuscator messageObfuscator) {
    // A null handler from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSocketMessageHandler(delegates, fallbackDelegate, parser, messageObfuscator));
  }
}
