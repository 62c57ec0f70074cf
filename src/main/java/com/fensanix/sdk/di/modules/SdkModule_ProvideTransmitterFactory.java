/*
 * Exposes a DefaultTransmitter under the Transmitter type. get takes the concrete transmitter from
 * its provider and passes it through SdkModule.provideTransmitter. The module's result, after a
 * null check, is what code injecting Transmitter receives.
 */
package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.socket.transmitter.DefaultTransmitter;
import com.fensanix.sdk.socket.transmitter.Transmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideTransmitterFactory implements Factory<Transmitter> {
  private final SdkModule module;

  /**
   * Supplies the concrete instance the module receives; it is read only inside get.
   */
  private final Provider<DefaultTransmitter> transmitterProvider;

  public SdkModule_ProvideTransmitterFactory(SdkModule module,
      Provider<DefaultTransmitter> transmitterProvider) {
    this.module = module;
    this.transmitterProvider = transmitterProvider;
  }

  @Override
  public Transmitter get() {
    // The provider is asked on every call, so no transmitter is held by this factory between
    // calls.
    return provideTransmitter(module, transmitterProvider.get());
  }

  public static SdkModule_ProvideTransmitterFactory create(SdkModule module,
      Provider<DefaultTransmitter> transmitterProvider) {
    return new SdkModule_ProvideTransmitterFactory(module, transmitterProvider);
  }

  public static Transmitter provideTransmitter(SdkModule instance,
      DefaultTransmitter transmitter) {
    // A null Transmitter from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTransmitter(transmitter));
  }
}
