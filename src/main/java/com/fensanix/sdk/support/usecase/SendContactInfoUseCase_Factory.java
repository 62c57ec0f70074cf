/*
 * Builds SendContactInfoUseCase objects for Dagger from three providers: shared storage, a
 * Transmitter and a Moshi JSON instance. get() resolves them in that order and passes them through
 * newInstance to a new use case on each call.
 */
package com.fensanix.sdk.support.usecase;

import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.socket.transmitter.Transmitter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendContactInfoUseCase_Factory implements Factory<SendContactInfoUseCase> {
  private final Provider<SharedStorage> storageProvider;

  /**
   * The field is named for messages but holds a plain Transmitter provider; newInstance receives
   * its value as the transmitter parameter.
   */
  private final Provider<Transmitter> messageTransmitterProvider;

  private final Provider<Moshi> moshiProvider;

  public SendContactInfoUseCase_Factory(Provider<SharedStorage> storageProvider,
      Provider<Transmitter> messageTransmitterProvider, Provider<Moshi> moshiProvider) {
    this.storageProvider = storageProvider;
    this.messageTransmitterProvider = messageTransmitterProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Providers are called left to right; a throwing one stops the later calls.
   */
  @Override
  public SendContactInfoUseCase get() {
    return newInstance(storageProvider.get(), messageTransmitterProvider.get(), moshiProvider.get());
  }

  public static SendContactInfoUseCase_Factory create(Provider<SharedStorage> storageProvider,
      Provider<Transmitter> messageTransmitterProvider, Provider<Moshi> moshiProvider) {
    return new SendContactInfoUseCase_Factory(storageProvider, messageTransmitterProvider, moshiProvider);
  }

  /**
   * Builds the use case directly from already resolved values, in constructor order.
   */
  public static SendContactInfoUseCase newInstance(SharedStorage storage, Transmitter transmitter,
      Moshi moshi) {
    return new SendContactInfoUseCase(storage, transmitter, moshi);
  }
}
