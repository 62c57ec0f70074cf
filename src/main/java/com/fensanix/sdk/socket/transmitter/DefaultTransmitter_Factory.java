/*
 * Supplies DefaultTransmitter objects through Dagger's Factory interface: create() returns one
 * lazily built shared factory, and each get() call constructs a fresh transmitter with no
 * arguments.
 */
package com.fensanix.sdk.socket.transmitter;

import dagger.internal.Factory;

public final class DefaultTransmitter_Factory implements Factory<DefaultTransmitter> {
  @Override
  public DefaultTransmitter get() {
    return newInstance();
  }

  public static DefaultTransmitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultTransmitter newInstance() {
    return new DefaultTransmitter();
  }

  private static final class InstanceHolder {
    private static final DefaultTransmitter_Factory INSTANCE = new DefaultTransmitter_Factory();
  }
}
