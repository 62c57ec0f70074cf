/*
 * Produces an AdapterDelegate from JivoChatFragmentModule.provideAgentTextItemDelegate. That
 * method takes two inputs here, the view-model Provider and the markwon Provider, and both are
 * passed through without calling get() on either.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JivoChatFragmentModule_ProvideAgentTextItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  private final Provider viewModelProvider;

  /**
   * This is the second dependency and is kept as a Provider. The constructor, create and the
   * module call all take it after viewModelProvider, so that order must stay aligned.
   */
  private final Provider markwonProvider;

  public JivoChatFragmentModule_ProvideAgentTextItemDelegateFactory(
      JivoChatFragmentModule module, Provider viewModelProvider,
      Provider markwonProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.markwonProvider = markwonProvider;
  }

  /**
   * Passes the same three stored values on each call, so each invocation asks the module for a
   * delegate again.
   */
  @Override
  public AdapterDelegate get() {
    return provideAgentTextItemDelegate(module, viewModelProvider, markwonProvider);
  }

  public static JivoChatFragmentModule_ProvideAgentTextItemDelegateFactory create(
      JivoChatFragmentModule module, Provider viewModelProvider,
      Provider markwonProvider) {
    return new JivoChatFragmentModule_ProvideAgentTextItemDelegateFactory(module, viewModelProvider, markwonProvider);
  }

  public static AdapterDelegate provideAgentTextItemDelegate(JivoChatFragmentModule module,
      Provider viewModelProvider, Provider markwonProvider) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAgentTextItemDelegate(viewModelProvider, markwonProvider));
  }
}
