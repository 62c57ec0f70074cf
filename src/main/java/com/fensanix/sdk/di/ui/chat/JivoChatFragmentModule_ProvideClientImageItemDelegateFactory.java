/*
 * Forwards requests for an AdapterDelegate to
 * JivoChatFragmentModule.provideClientImageItemDelegate. The view-model Provider is handed over as
 * a Provider, not as an already resolved value.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JivoChatFragmentModule_ProvideClientImageItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  private final Provider viewModelProvider;

  public JivoChatFragmentModule_ProvideClientImageItemDelegateFactory(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each call delegates anew, so the factory itself never keeps or reuses a delegate between
   * requests.
   */
  @Override
  public AdapterDelegate get() {
    return provideClientImageItemDelegate(module, viewModelProvider);
  }

  public static JivoChatFragmentModule_ProvideClientImageItemDelegateFactory create(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    return new JivoChatFragmentModule_ProvideClientImageItemDelegateFactory(module, viewModelProvider);
  }

  public static AdapterDelegate provideClientImageItemDelegate(JivoChatFragmentModule module,
      Provider viewModelProvider) {
    // checkNotNullFromProvides fails with NullPointerException when the module returns null, so
    // callers always get a non-null AdapterDelegate or an exception.
    return Preconditions.checkNotNullFromProvides(module.provideClientImageItemDelegate(viewModelProvider));
  }
}
