package com.fensanix.sdk.di.service.modules;

import com.fensanix.sdk.socket.obfuscate.MessageObfuscator;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocketMessageHandlerModule_ProvideMessageObfuscatorFactory implements Factory<MessageObfuscator> {
  private final SocketMessageHandlerModule module;

  /**
   * Read only inside get; the constructor stores the provider without resolving Moshi.
   */
  private final Provider<Moshi> moshiProvider;

  public SocketMessageHandlerModule_ProvideMessageObfuscatorFactory(
      SocketMessageHandlerModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MessageObfuscator get() {
    // Moshi is fetched on each call and handed straight to the module, with no caching of either
    // value.
    return provideMessageObfuscator(module, moshiProvider.get());
  }

  public static SocketMessageHandlerModule_ProvideMessageObfuscatorFactory create(
      SocketMessageHandlerModule module, Provider<Moshi> moshiProvider) {
    return new SocketMessageHandlerModule_ProvideMessageObfuscatorFactory(module, moshiProvider);
  }

  public static MessageObfuscator provideMessageObfuscator(SocketMessageHandlerModule instance,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageObfuscator(moshi));
  }
}
