/*
 * Forwards each request for an AdapterDelegate to
 * JivoChatFragmentModule.provideUploadingImageItemDelegate. It keeps the module and an unresolved
 * view-model Provider and passes both unchanged.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  private final Provider viewModelProvider;

  public JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Every call goes back to the module, so two calls can return different delegate instances
   * unless the module shares one.
   */
  @Override
  public AdapterDelegate get() {
    return provideUploadingImageItemDelegate(module, viewModelProvider);
  }

  public static JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory create(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    return new JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory(module, viewModelProvider);
  }

  public static AdapterDelegate provideUploadingImageItemDelegate(JivoChatFragmentModule module,
      Provider viewModelProvider) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideUploadingImageItemDelegate(viewModelProvider));
  }
}
