/*
 * Builds AtomUserTypingDelegate instances from the typing repository that its single provider
 * returns, one new delegate per get call.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.repository.typing.TypingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtomUserTypingDelegate_Factory implements Factory<AtomUserTypingDelegate> {
  private final Provider<TypingRepository> typingRepositoryProvider;

  public AtomUserTypingDelegate_Factory(Provider<TypingRepository> typingRepositoryProvider) {
    this.typingRepositoryProvider = typingRepositoryProvider;
  }

  @Override
  public AtomUserTypingDelegate get() {
    // The provider is asked on each call rather than at construction, so the factory can be
    // created before any typing repository exists.
    return newInstance(typingRepositoryProvider.get());
  }

  public static AtomUserTypingDelegate_Factory create(
      Provider<TypingRepository> typingRepositoryProvider) {
    return new AtomUserTypingDelegate_Factory(typingRepositoryProvider);
  }

  public static AtomUserTypingDelegate newInstance(TypingRepository typingRepository) {
    return new AtomUserTypingDelegate(typingRepository);
  }
}
