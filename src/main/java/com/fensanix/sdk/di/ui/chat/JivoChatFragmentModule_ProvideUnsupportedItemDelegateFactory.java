/*
 * Wraps JivoChatFragmentModule.provideUnsupportedItemDelegate as a Factory of AdapterDelegate. It
 * keeps the module and the view-model Provider and forwards the Provider itself, so resolution
 * happens inside the module.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JivoChatFragmentModule_ProvideUnsupportedItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  private final Provider viewModelProvider;

  public JivoChatFragmentModule_ProvideUnsupportedItemDelegateFactory(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each invocation delegates to the static helper, so nothing is cached between requests.
   */
  @Override
  public AdapterDelegate get() {
    return provideUnsupportedItemDelegate(module, viewModelProvider);
  }

  public static JivoChatFragmentModule_ProvideUnsupportedItemDelegateFactory create(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    return new JivoChatFragmentModule_ProvideUnsupportedItemDelegateFactory(module, viewModelProvider);
  }

  public static AdapterDelegate provideUnsupportedItemDelegate(JivoChatFragmentModule module,
      Provider viewModelProvider) {
    // checkNotNullFromProvides makes a null return from the module fail with NullPointerException
    // before the delegate reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideUnsupportedItemDelegate(viewModelProvider));
  }
}
