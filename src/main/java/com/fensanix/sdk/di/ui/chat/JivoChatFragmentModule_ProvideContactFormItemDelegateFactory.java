/*
 * Exposes JivoChatFragmentModule.provideContactFormItemDelegate as a Factory of AdapterDelegate.
 * It stores the module and the view-model Provider and passes both through on each request,
 * leaving resolution of the Provider to the module.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JivoChatFragmentModule_ProvideContactFormItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  private final Provider viewModelProvider;

  public JivoChatFragmentModule_ProvideContactFormItemDelegateFactory(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Makes a fresh call into the module each time, with no caching in this class.
   */
  @Override
  public AdapterDelegate get() {
    return provideContactFormItemDelegate(module, viewModelProvider);
  }

  public static JivoChatFragmentModule_ProvideContactFormItemDelegateFactory create(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    return new JivoChatFragmentModule_ProvideContactFormItemDelegateFactory(module, viewModelProvider);
  }

  public static AdapterDelegate provideContactFormItemDelegate(JivoChatFragmentModule module,
      Provider viewModelProvider) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(module.provideContactFormItemDelegate(viewModelProvider));
  }
}
