/*
 * Builds SendCustomDataUseCase objects for Dagger from two providers, shared storage and a
 * Transmitter. get() resolves both, storage first, and forwards them through newInstance to a new
 * use case on every call.
 */
package com.fensanix.sdk.support.usecase;

import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.socket.transmitter.Transmitter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCustomDataUseCase_Factory implements Factory<SendCustomDataUseCase> {
  private final Provider<SharedStorage> storageProvider;

  private final Provider<Transmitter> messageTransmitterProvider;

  /**
   * Both providers are stored without null checks; a null one fails only inside get().
   */
  public SendCustomDataUseCase_Factory(Provider<SharedStorage> storageProvider,
      Provider<Transmitter> messageTransmitterProvider) {
    this.storageProvider = storageProvider;
    this.messageTransmitterProvider = messageTransmitterProvider;
  }

  @Override
  public SendCustomDataUseCase get() {
    return newInstance(storageProvider.get(), messageTransmitterProvider.get());
  }

  public static SendCustomDataUseCase_Factory create(Provider<SharedStorage> storageProvider,
      Provider<Transmitter> messageTransmitterProvider) {
    return new SendCustomDataUseCase_Factory(storageProvider, messageTransmitterProvider);
  }

  /**
   * Takes resolved values in the constructor's parameter order, bypassing the providers.
   */
  public static SendCustomDataUseCase newInstance(SharedStorage storage, Transmitter transmitter) {
    return new SendCustomDataUseCase(storage, transmitter);
  }
}
