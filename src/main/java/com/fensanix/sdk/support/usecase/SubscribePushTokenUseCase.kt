/*
 * Registers the profile's push token for its client id through PushApi and, on success, records
 * that token in the profile as subscribed. Errors are ignored, so the next call tries again.
 */
package com.fensanix.sdk.support.usecase

import com.fensanix.sdk.api.PushApi
import com.fensanix.sdk.model.pojo.push.PushToken
import com.fensanix.sdk.model.repository.profile.ProfileRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.network.resource.NetworkResource
import com.fensanix.sdk.support.async.Schedulers
import com.fensanix.sdk.support.ext.loadSilentlyResource

/**
 * Subscribes the device's push token for the current client, once per token and client.
 */
class SubscribePushTokenUseCase(
    private val schedulers: Schedulers,
    private val storage: SharedStorage,
    private val pushApi: PushApi,
    private val profileRepository: ProfileRepository
) : UseCase {
    override fun execute() {
        val profile = profileRepository.state
        // Skips when either value is blank, or when the recorded token already matches, as after
        // an earlier success with the same token.
        if (profile.pushToken.isBlank() || profile.clientId.isBlank() || profile.subscribedPushToken == profile.pushToken) {
            return
        }
        schedulers.ui.execute {
            NetworkResource.Builder(schedulers)
                .createCall { pushApi.subscribe(profile.clientId, PushToken(profile.pushToken)) }
                .handleResponse { }
                .build()
                .asLiveData()
                .loadSilentlyResource {
                    // Records the token captured at call time. If the token changed in the
                    // meantime, the next call sees a mismatch and subscribes the new one.
                    result { profileRepository.setSubscribedPushToken(profile.pushToken) }
                    error { }
                }
        }
    }
}
