/*
 * Supplies an AdapterDelegate from JivoChatFragmentModule.provideOfflineMessageItemDelegate, which
 * takes no arguments. The module instance is therefore the only state this factory holds.
 */
package com.fensanix.sdk.di.ui.chat;

import com.fensanix.sdk.support.dg.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JivoChatFragmentModule_ProvideOfflineMessageItemDelegateFactory implements Factory<AdapterDelegate> {
  private final JivoChatFragmentModule module;

  public JivoChatFragmentModule_ProvideOfflineMessageItemDelegateFactory(
      JivoChatFragmentModule module) {
    this.module = module;
  }

  /**
   * Asks the module again on every call instead of reusing an earlier result.
   */
  @Override
  public AdapterDelegate get() {
    return provideOfflineMessageItemDelegate(module);
  }

  public static JivoChatFragmentModule_ProvideOfflineMessageItemDelegateFactory create(
      JivoChatFragmentModule module) {
    return new JivoChatFragmentModule_ProvideOfflineMessageItemDelegateFactory(module);
  }

  public static AdapterDelegate provideOfflineMessageItemDelegate(JivoChatFragmentModule module) {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOfflineMessageItemDelegate());
  }
}
