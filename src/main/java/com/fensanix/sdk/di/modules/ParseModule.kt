/*
 * Provides a scoped Moshi parser whose Kotlin adapter reads classes by reflection and honors
 * constructor defaults.
 */
package com.fensanix.sdk.di.modules

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ParseModule {
    @Provides
    @Singleton
    fun provideParser(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
