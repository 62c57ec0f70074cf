package com.fensanix.sdk.support.usecase

import com.fensanix.sdk.api.PushApi
import com.fensanix.sdk.model.pojo.push.PushToken
import com.fensanix.sdk.model.repository.profile.ProfileRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.network.resource.NetworkResource
import com.fensanix.sdk.support.async.Schedulers
import com.fensanix.sdk.support.ext.loadSilentlyResource

/**
 * Subscribes the stored push token for the current client, once per token and client.
 */
class SubscribePushTokenUseCase(
    private val schedulers: Schedulers,
    private val storage: SharedStorage,
    private val pushApi: PushApi,
    private val profileRepository: ProfileRepository
) : UseCase {
    override fun execute() {
        val token = storage.pushToken
        val clientId = profileRepository.state.clientId
        if (token.isBlank() || clientId.isBlank() || storage.subscribedPushToken == token) {
            return
        }
        schedulers.ui.execute {
            NetworkResource.Builder(schedulers)
                .createCall { pushApi.subscribe(storage.siteId, storage.widgetId, clientId, PushToken(token)) }
                .handleResponse { }
                .build()
                .asLiveData()
                .loadSilentlyResource {
                    result { storage.subscribedPushToken = token }
                    error { }
                }
        }
    }
}
