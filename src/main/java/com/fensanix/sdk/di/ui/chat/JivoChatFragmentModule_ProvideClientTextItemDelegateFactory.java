/*
 * Yields an AdapterDelegate from JivoChatFragmentModule.provideClientTextItemDelegate. The stored
 * view-model Provider is handed to that method unresolved.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JivoChatFragmentModule_ProvideClientTextItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  private final Provider viewModelProvider;

  public JivoChatFragmentModule_ProvideClientTextItemDelegateFactory(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Delegates to the static method on every call, so the module is asked for a delegate each time
   * get() runs.
   */
  @Override
  public AdapterDelegate get() {
    return provideClientTextItemDelegate(module, viewModelProvider);
  }

  public static JivoChatFragmentModule_ProvideClientTextItemDelegateFactory create(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    return new JivoChatFragmentModule_ProvideClientTextItemDelegateFactory(module, viewModelProvider);
  }

  public static AdapterDelegate provideClientTextItemDelegate(JivoChatFragmentModule module,
      Provider viewModelProvider) {
    // A null return is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideClientTextItemDelegate(viewModelProvider));
  }
}
