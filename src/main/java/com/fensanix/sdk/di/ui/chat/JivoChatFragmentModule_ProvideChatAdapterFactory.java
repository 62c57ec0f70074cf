/*
 * Builds the SimpleDiffAdapter by resolving the set of delegates from delegatesProvider and
 * handing that set to JivoChatFragmentModule.provideChatAdapter. Unlike the sibling delegate
 * factories, it calls get() on its Provider itself, once per request.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.adapters.SimpleDiffAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class JivoChatFragmentModule_ProvideChatAdapterFactory implements Factory<SimpleDiffAdapter> {
  private final JivoChatFragmentModule module;

  private final Provider delegatesProvider;

  public JivoChatFragmentModule_ProvideChatAdapterFactory(JivoChatFragmentModule module,
      Provider delegatesProvider) {
    this.module = module;
    this.delegatesProvider = delegatesProvider;
  }

  /**
   * delegatesProvider is raw, so its result is cast to Set. A provider that yields another type
   * fails here with ClassCastException.
   */
  @Override
  public SimpleDiffAdapter get() {
    return provideChatAdapter(module, (Set) delegatesProvider.get());
  }

  public static JivoChatFragmentModule_ProvideChatAdapterFactory create(JivoChatFragmentModule module,
      Provider delegatesProvider) {
    return new JivoChatFragmentModule_ProvideChatAdapterFactory(module, delegatesProvider);
  }

  public static SimpleDiffAdapter provideChatAdapter(JivoChatFragmentModule module,
      Set delegates) {
    // A null adapter from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideChatAdapter(delegates));
  }
}
