/*
 * Supplies DefaultReconnectStrategy objects through Dagger's Factory interface: create() always
 * hands back one shared factory, while each get() builds a new strategy that needs no
 * dependencies.
 */
package com.fensanix.sdk.socket.support;

import dagger.internal.Factory;

public final class DefaultReconnectStrategy_Factory implements Factory<DefaultReconnectStrategy> {
  @Override
  public DefaultReconnectStrategy get() {
    return newInstance();
  }

  public static DefaultReconnectStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultReconnectStrategy newInstance() {
    return new DefaultReconnectStrategy();
  }

  private static final class InstanceHolder {
    private static final DefaultReconnectStrategy_Factory INSTANCE = new DefaultReconnectStrategy_Factory();
  }
}
