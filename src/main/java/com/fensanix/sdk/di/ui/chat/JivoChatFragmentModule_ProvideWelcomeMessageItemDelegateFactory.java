/*
 * Yields an AdapterDelegate from JivoChatFragmentModule.provideWelcomeMessageItemDelegate. That
 * method takes no arguments, so this factory stores only the module.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  public JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory(
      JivoChatFragmentModule module) {
    this.module = module;
  }

  /**
   * Asks the module on each call and keeps no instance between calls.
   */
  @Override
  public AdapterDelegate get() {
    return provideWelcomeMessageItemDelegate(module);
  }

  public static JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory create(
      JivoChatFragmentModule module) {
    return new JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory(module);
  }

  public static AdapterDelegate provideWelcomeMessageItemDelegate(JivoChatFragmentModule module) {
    // A null result from the module is reported as a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideWelcomeMessageItemDelegate());
  }
}
