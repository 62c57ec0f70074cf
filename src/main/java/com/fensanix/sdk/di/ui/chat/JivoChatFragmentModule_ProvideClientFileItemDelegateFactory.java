/*
 * Supplies an AdapterDelegate by delegating to
 * JivoChatFragmentModule.provideClientFileItemDelegate. Only the module and an unresolved
 * view-model Provider are held.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JivoChatFragmentModule_ProvideClientFileItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  private final Provider viewModelProvider;

  public JivoChatFragmentModule_ProvideClientFileItemDelegateFactory(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * There is no memoisation: each call goes through the static helper and so back to the module
   * method.
   */
  @Override
  public AdapterDelegate get() {
    return provideClientFileItemDelegate(module, viewModelProvider);
  }

  /**
   * create returns the same kind of object as the public constructor, taking the same arguments in
   * the same order.
   */
  public static JivoChatFragmentModule_ProvideClientFileItemDelegateFactory create(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    return new JivoChatFragmentModule_ProvideClientFileItemDelegateFactory(module, viewModelProvider);
  }

  public static AdapterDelegate provideClientFileItemDelegate(JivoChatFragmentModule module,
      Provider viewModelProvider) {
    // checkNotNullFromProvides rejects a null delegate with NullPointerException before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideClientFileItemDelegate(viewModelProvider));
  }
}
