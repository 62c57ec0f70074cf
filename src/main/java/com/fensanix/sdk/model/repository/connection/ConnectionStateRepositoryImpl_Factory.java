/*
 * Builds ConnectionStateRepositoryImpl objects, which take no dependencies, so the factory holds
 * no providers and one shared factory object serves every create() call.
 */
package com.fensanix.sdk.model.repository.connection;

import dagger.internal.Factory;

public final class ConnectionStateRepositoryImpl_Factory implements Factory<ConnectionStateRepositoryImpl> {
  @Override
  public ConnectionStateRepositoryImpl get() {
    return newInstance();
  }

  public static ConnectionStateRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionStateRepositoryImpl newInstance() {
    return new ConnectionStateRepositoryImpl();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and JVM class
   * initialization runs once.
   */
  private abstract static class InstanceHolder {
    private static final ConnectionStateRepositoryImpl_Factory INSTANCE = new ConnectionStateRepositoryImpl_Factory();
  }
}
