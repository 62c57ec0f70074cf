/*
 * Supplies an AdapterDelegate to the injection graph by forwarding to
 * JivoChatFragmentModule.provideAgentFileItemDelegate. It passes the view-model Provider itself,
 * without calling get() on it, so the module decides when that value is resolved.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JivoChatFragmentModule_ProvideAgentFileItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  private final Provider viewModelProvider;

  public JivoChatFragmentModule_ProvideAgentFileItemDelegateFactory(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Builds a new delegate on every call and keeps no cached copy, because the module method is
   * called afresh each time.
   */
  @Override
  public AdapterDelegate get() {
    return provideAgentFileItemDelegate(module, viewModelProvider);
  }

  public static JivoChatFragmentModule_ProvideAgentFileItemDelegateFactory create(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    return new JivoChatFragmentModule_ProvideAgentFileItemDelegateFactory(module, viewModelProvider);
  }

  public static AdapterDelegate provideAgentFileItemDelegate(JivoChatFragmentModule module,
      Provider viewModelProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null delegate is never handed to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideAgentFileItemDelegate(viewModelProvider));
  }
}
