/*
 * Asks PushApi to drop the push subscription of the profile's client and, on success, clears the
 * recorded subscribed token. A failure leaves the recorded token as it was.
 */
package com.fensanix.sdk.support.usecase

import com.fensanix.sdk.api.PushApi
import com.fensanix.sdk.model.repository.profile.ProfileRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.network.resource.NetworkResource
import com.fensanix.sdk.support.async.Schedulers
import com.fensanix.sdk.support.ext.loadSilentlyResource

/**
 * Removes the current client's push token subscription, so that its messages push no more.
 */
class UnsubscribePushTokenUseCase(
    private val schedulers: Schedulers,
    private val storage: SharedStorage,
    private val pushApi: PushApi,
    private val profileRepository: ProfileRepository
) : UseCase {
    override fun execute() {
        // The id is read before scheduling, so the request targets the client current at call
        // time.
        val clientId = profileRepository.state.clientId
        if (clientId.isBlank()) {
            return
        }
        schedulers.ui.execute {
            NetworkResource.Builder(schedulers)
                .createCall { pushApi.unsubscribe(clientId) }
                .handleResponse { }
                .build()
                .asLiveData()
                .loadSilentlyResource {
                    // An empty recorded token never equals a non-blank push token, so the next
                    // SubscribePushTokenUseCase call subscribes again.
                    result { profileRepository.setSubscribedPushToken("") }
                    error { }
                }
        }
    }
}
