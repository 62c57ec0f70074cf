/*
 * Produces an AdapterDelegate through JivoChatFragmentModule.provideRatingItemDelegate. The
 * view-model Provider stored at construction is forwarded as is, and it is not resolved here.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JivoChatFragmentModule_ProvideRatingItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  private final Provider viewModelProvider;

  public JivoChatFragmentModule_ProvideRatingItemDelegateFactory(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * There is no caching: every call runs the module method once more and returns whatever it
   * yields.
   */
  @Override
  public AdapterDelegate get() {
    return provideRatingItemDelegate(module, viewModelProvider);
  }

  public static JivoChatFragmentModule_ProvideRatingItemDelegateFactory create(
      JivoChatFragmentModule module, Provider viewModelProvider) {
    return new JivoChatFragmentModule_ProvideRatingItemDelegateFactory(module, viewModelProvider);
  }

  public static AdapterDelegate provideRatingItemDelegate(JivoChatFragmentModule module,
      Provider viewModelProvider) {
    // A null result is rejected by checkNotNullFromProvides with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRatingItemDelegate(viewModelProvider));
  }
}
