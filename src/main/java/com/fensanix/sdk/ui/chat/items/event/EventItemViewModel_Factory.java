/*
 * Builds EventItemViewModel objects, which take no dependencies; get always creates a new view
 * model, while create returns one shared factory.
 */
package com.fensanix.sdk.ui.chat.items.event;

import dagger.internal.Factory;

public final class EventItemViewModel_Factory implements Factory<EventItemViewModel> {
  @Override
  public EventItemViewModel get() {
    return newInstance();
  }

  public static EventItemViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventItemViewModel newInstance() {
    return new EventItemViewModel();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only on first use.
   */
  private abstract static class InstanceHolder {
    private static final EventItemViewModel_Factory INSTANCE = new EventItemViewModel_Factory();
  }
}
