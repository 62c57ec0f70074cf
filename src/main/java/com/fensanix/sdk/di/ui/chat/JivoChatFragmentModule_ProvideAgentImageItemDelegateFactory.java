/*
 * Wraps JivoChatFragmentModule.provideAgentImageItemDelegate as a Factory of AdapterDelegate. The
 * stored module and view-model Provider are passed through unchanged, and the Provider is not
 * resolved here.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JivoChatFragmentModule_ProvideAgentImageItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  private final Provider viewModelProvider;

  public JivoChatFragmentModule_ProvideAgentImageItemDelegateFactory(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Calls the module method again on each invocation, so repeated calls can yield different
   * delegate instances unless the module returns a shared one.
   */
  @Override
  public AdapterDelegate get() {
    return provideAgentImageItemDelegate(module, viewModelProvider);
  }

  public static JivoChatFragmentModule_ProvideAgentImageItemDelegateFactory create(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    return new JivoChatFragmentModule_ProvideAgentImageItemDelegateFactory(module, viewModelProvider);
  }

  public static AdapterDelegate provideAgentImageItemDelegate(JivoChatFragmentModule module,
      Provider viewModelProvider) {
    // A null result from the module fails at once with NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideAgentImageItemDelegate(viewModelProvider));
  }
}
