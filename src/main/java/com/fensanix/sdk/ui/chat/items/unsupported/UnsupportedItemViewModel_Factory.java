/*
 * Builds UnsupportedItemViewModel with no dependencies: get() and newInstance() make a new one
 * each time, and create() returns the shared factory.
 */
package com.fensanix.sdk.ui.chat.items.unsupported;

import dagger.internal.Factory;

/**
 * With no dependencies, one shared factory serves every unsupported message item.
 */
public final class UnsupportedItemViewModel_Factory implements Factory<UnsupportedItemViewModel> {
  @Override
  public UnsupportedItemViewModel get() {
    return newInstance();
  }

  public static UnsupportedItemViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnsupportedItemViewModel newInstance() {
    return new UnsupportedItemViewModel();
  }

  /**
   * The holder class is set up on first use, so the factory is made when create() first runs.
   */
  private abstract static class InstanceHolder {
    private static final UnsupportedItemViewModel_Factory INSTANCE = new UnsupportedItemViewModel_Factory();
  }
}
