/*
 * Supplies an AdapterDelegate from JivoChatFragmentModule.provideUploadingFileItemDelegate. It
 * holds the module and a view-model Provider and passes the Provider along without calling get()
 * on it.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JivoChatFragmentModule_ProvideUploadingFileItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  private final Provider viewModelProvider;

  public JivoChatFragmentModule_ProvideUploadingFileItemDelegateFactory(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Builds the delegate again on every call, because the module method is invoked each time and no
   * result is kept here.
   */
  @Override
  public AdapterDelegate get() {
    return provideUploadingFileItemDelegate(module, viewModelProvider);
  }

  public static JivoChatFragmentModule_ProvideUploadingFileItemDelegateFactory create(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    return new JivoChatFragmentModule_ProvideUploadingFileItemDelegateFactory(module, viewModelProvider);
  }

  public static AdapterDelegate provideUploadingFileItemDelegate(JivoChatFragmentModule module,
      Provider viewModelProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so a
    // null delegate is never returned.
    return Preconditions.checkNotNullFromProvides(module.provideUploadingFileItemDelegate(viewModelProvider));
  }
}
