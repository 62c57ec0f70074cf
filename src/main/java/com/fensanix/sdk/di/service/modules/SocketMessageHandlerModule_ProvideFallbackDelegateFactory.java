/*
 * Builds a FallbackDelegate by fetching the UnsupportedRepository from its provider and passing it
 * to SocketMessageHandlerModule.provideFallbackDelegate. FallbackDelegate is also one of the
 * inputs of the socket message handler factory in this package, so a failure here stops that
 * handler from being assembled as well.
 */
package com.fensanix.sdk.di.service.modules;

import com.fensanix.sdk.model.repository.unsupported.UnsupportedRepository;
import com.fensanix.sdk.socket.handler.delegates.FallbackDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocketMessageHandlerModule_ProvideFallbackDelegateFactory implements Factory<FallbackDelegate> {
  private final SocketMessageHandlerModule module;

  /**
   * Read only inside get, so the repository is resolved when a delegate is requested, not when the
   * factory is built.
   */
  private final Provider<UnsupportedRepository> unsupportedRepositoryProvider;

  public SocketMessageHandlerModule_ProvideFallbackDelegateFactory(
      SocketMessageHandlerModule module,
      Provider<UnsupportedRepository> unsupportedRepositoryProvider) {
    this.module = module;
    this.unsupportedRepositoryProvider = unsupportedRepositoryProvider;
  }

  @Override
  public FallbackDelegate get() {
    // Each call fetches the repository and asks the module again; this factory keeps no delegate
    // between calls.
    return provideFallbackDelegate(module, unsupportedRepositoryProvider.get());
  }

  public static SocketMessageHandlerModule_ProvideFallbackDelegateFactory create(
      SocketMessageHandlerModule module,
      Provider<UnsupportedRepository> unsupportedRepositoryProvider) {
    return new SocketMessageHandlerModule_ProvideFallbackDelegateFactory(module, unsupportedRepositoryProvider);
  }

  public static FallbackDelegate provideFallbackDelegate(SocketMessageHandlerModule instance,
      UnsupportedRepository unsupportedRepository) {
    // A null FallbackDelegate from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFallbackDelegate(unsupportedRepository));
  }
}
