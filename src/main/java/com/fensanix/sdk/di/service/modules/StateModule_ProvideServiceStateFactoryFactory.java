/*
 * Produces the ServiceStateFactory by passing a map of states to
 * StateModule.provideServiceStateFactory. The map comes from statesMapProvider on each get call.
 * Because the Map type is raw, its entries reach the module without key or value type checks.
 */
package com.fensanix.sdk.di.service.modules;

import com.fensanix.sdk.socket.states.ServiceStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class StateModule_ProvideServiceStateFactoryFactory implements Factory<ServiceStateFactory> {
  private final StateModule module;

  private final Provider<Map> statesMapProvider;

  public StateModule_ProvideServiceStateFactoryFactory(StateModule module,
      Provider<Map> statesMapProvider) {
    this.module = module;
    this.statesMapProvider = statesMapProvider;
  }

  @Override
  public ServiceStateFactory get() {
    // Nothing is cached: each call fetches the map and asks the module for a factory again.
    return provideServiceStateFactory(module, statesMapProvider.get());
  }

  public static StateModule_ProvideServiceStateFactoryFactory create(StateModule module,
      Provider<Map> statesMapProvider) {
    return new StateModule_ProvideServiceStateFactoryFactory(module, statesMapProvider);
  }

  public static ServiceStateFactory provideServiceStateFactory(StateModule instance,
      Map statesMap) {
    // A null ServiceStateFactory from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceStateFactory(statesMap));
  }
}
