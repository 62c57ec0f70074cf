/*
 * Binds app-wide objects from the context and widget id given at construction: the SDK context,
 * shared storage, schedulers, logger, transmitter and Markwon, each scoped to one instance.
 */
package com.fensanix.sdk.di.modules

import android.content.Context
import com.fensanix.sdk.logger.DebugLogger
import com.fensanix.sdk.logger.Logger
import com.fensanix.sdk.model.SdkContext
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.socket.transmitter.DefaultTransmitter
import com.fensanix.sdk.socket.transmitter.Transmitter
import com.fensanix.sdk.support.async.Schedulers
import dagger.Module
import dagger.Provides
import io.noties.markwon.Markwon
import java.util.concurrent.Executors
import javax.inject.Singleton

@Module
class SdkModule(private val context: Context, private val widgetId: String) {

    @Provides
    @Singleton
    fun provideSdkContext() = SdkContext(context.applicationContext)

    /**
     * The widget id is written into storage inside also(), before the instance is returned to
     * anyone.
     */
    @Provides
    @Singleton
    fun provideSharedStorage() = SharedStorage(context.applicationContext).also { it.widgetId = widgetId }

    @Provides
    @Singleton
    fun provideSchedulers(): Schedulers {
        // Background work runs on a cached pool, which creates threads on demand and reuses idle
        // ones.
        return Schedulers(ui = Schedulers.mainThread(), io = Executors.newCachedThreadPool())
    }

    @Provides
    @Singleton
    fun provideLogger(debugLogger: DebugLogger): Logger = debugLogger

    @Provides
    @Singleton
    fun provideTransmitter(transmitter: DefaultTransmitter): Transmitter = transmitter

    @Provides
    @Singleton
    fun provideMarkwon(): Markwon = Markwon.create(context)
}
