/*
 * Wires push handling. A PushMessageHandler is built over the string-keyed map of delegates, and a
 * RemoteMessageHandler gets that handler with the parser, schedulers, push API and the profile and
 * history repositories. Neither binding is scoped, so each injection builds new objects.
 */
package com.fensanix.sdk.di.modules

import com.fensanix.sdk.api.PushApi
import com.fensanix.sdk.model.repository.history.HistoryRepository
import com.fensanix.sdk.model.repository.profile.ProfileRepository
import com.fensanix.sdk.push.RemoteMessageHandler
import com.fensanix.sdk.push.handler.PushMessageDelegate
import com.fensanix.sdk.push.handler.PushMessageHandler
import com.fensanix.sdk.support.async.Schedulers
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides

@Module
class PushMessageHandlerModule {
    @Provides
    fun providePushMessageHandler(delegates: Map<String, @JvmSuppressWildcards PushMessageDelegate>) = PushMessageHandler(delegates)

    @Provides
    fun providerRemoteMessageHandler(
        parser: Moshi,
        handler: PushMessageHandler,
        schedulers: Schedulers,
        api: PushApi,
        profileRepository: ProfileRepository,
        historyRepository: HistoryRepository
    ) = RemoteMessageHandler(parser, handler, schedulers, api, profileRepository, historyRepository)
}
