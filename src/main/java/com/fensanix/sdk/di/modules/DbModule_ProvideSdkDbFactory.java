package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.db.SdkDb;
import com.fensanix.sdk.model.SdkContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the SDK's database. Whether callers share one database is decided by the
 * provider that wraps this factory.
 */
public final class DbModule_ProvideSdkDbFactory implements Factory<SdkDb> {
  private final DbModule module;

  private final Provider<SdkContext> sdkContextProvider;

  public DbModule_ProvideSdkDbFactory(DbModule module, Provider<SdkContext> sdkContextProvider) {
    this.module = module;
    this.sdkContextProvider = sdkContextProvider;
  }

  @Override
  public SdkDb get() {
    return provideSdkDb(module, sdkContextProvider.get());
  }

  public static DbModule_ProvideSdkDbFactory create(DbModule module,
      Provider<SdkContext> sdkContextProvider) {
    return new DbModule_ProvideSdkDbFactory(module, sdkContextProvider);
  }

  public static SdkDb provideSdkDb(DbModule instance, SdkContext sdkContext) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkDb(sdkContext));
  }
}
