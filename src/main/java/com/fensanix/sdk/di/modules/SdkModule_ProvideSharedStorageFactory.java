/*
 * Supplies SharedStorage by calling SdkModule.provideSharedStorage; the factory keeps only the
 * module reference and adds no state of its own.
 */
package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.model.storage.SharedStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideSharedStorageFactory implements Factory<SharedStorage> {
  private final SdkModule module;

  public SdkModule_ProvideSharedStorageFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public SharedStorage get() {
    // Every call reaches the module again, so any sharing of one storage object must come from the
    // module or from scoping around this factory.
    return provideSharedStorage(module);
  }

  public static SdkModule_ProvideSharedStorageFactory create(SdkModule module) {
    return new SdkModule_ProvideSharedStorageFactory(module);
  }

  public static SharedStorage provideSharedStorage(SdkModule instance) {
    // A null storage from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedStorage());
  }
}
