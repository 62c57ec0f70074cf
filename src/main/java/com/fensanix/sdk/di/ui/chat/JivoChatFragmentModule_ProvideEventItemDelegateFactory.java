/*
 * Supplies an AdapterDelegate by calling JivoChatFragmentModule.provideEventItemDelegate with the
 * stored view-model Provider, which is passed without calling get() on it.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JivoChatFragmentModule_ProvideEventItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  private final Provider viewModelProvider;

  public JivoChatFragmentModule_ProvideEventItemDelegateFactory(JivoChatFragmentModule module,
      Provider viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each call reaches the module again, so results are not shared by this factory.
   */
  @Override
  public AdapterDelegate get() {
    return provideEventItemDelegate(module, viewModelProvider);
  }

  /**
   * create takes the same arguments as the constructor and builds an equivalent factory.
   */
  public static JivoChatFragmentModule_ProvideEventItemDelegateFactory create(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    return new JivoChatFragmentModule_ProvideEventItemDelegateFactory(module, viewModelProvider);
  }

  public static AdapterDelegate provideEventItemDelegate(JivoChatFragmentModule module,
      Provider viewModelProvider) {
    // A null delegate from the module raises NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideEventItemDelegate(viewModelProvider));
  }
}
