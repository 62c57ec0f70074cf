/*
 * Dagger module that provides the SDK's database, scoped @Singleton to its component.
 */
package com.fensanix.sdk.di.modules

import com.fensanix.sdk.db.SdkDb
import com.fensanix.sdk.model.SdkContext
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DbModule {
    @Provides
    @Singleton
    fun provideSdkDb(sdkContext: SdkContext) = SdkDb(sdkContext.context)
}
