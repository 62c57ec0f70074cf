package com.fensanix.sdk.push

import com.fensanix.sdk.api.PushApi
import com.fensanix.sdk.model.pojo.push.PushMessage
import com.fensanix.sdk.model.pojo.push.PushToken
import com.fensanix.sdk.model.repository.history.HistoryRepository
import com.fensanix.sdk.model.repository.profile.ProfileRepository
import com.fensanix.sdk.network.resource.NetworkResource
import com.fensanix.sdk.push.handler.PushMessageHandler
import com.fensanix.sdk.support.async.Schedulers
import com.fensanix.sdk.support.ext.loadSilentlyResource
import com.squareup.moshi.Moshi

/**
 * Takes the app's push messages and tokens: a message whose data holds the SDK's payload under
 * [PAYLOAD_KEY] goes to the [PushMessageHandler] and marks the chat unread; a new token is kept
 * and subscribed for the current client.
 */
class RemoteMessageHandler(
    moshi: Moshi,
    private val handler: PushMessageHandler,
    private val schedulers: Schedulers,
    private val api: PushApi,
    private val profileRepository: ProfileRepository,
    private val historyRepository: HistoryRepository
) {
    private val adapter = moshi.adapter(PushMessage::class.java)

    /** Returns false for a message that is not the SDK's, leaving it to the app. */
    fun handleMessage(data: Map<String, String>): Boolean {
        val message = data[PAYLOAD_KEY]?.let { runCatching { adapter.fromJson(it) }.getOrNull() } ?: return false
        historyRepository.hasUnreadMessages = true
        handler.handle(message)
        return true
    }

    fun updateToken(token: String) {
        profileRepository.setPushToken(token)
        val clientId = profileRepository.state.clientId
        if (clientId.isBlank()) {
            return
        }
        schedulers.ui.execute {
            NetworkResource.Builder(schedulers)
                .createCall { api.subscribe(clientId, PushToken(token)) }
                .handleResponse { }
                .build()
                .asLiveData()
                .loadSilentlyResource {
                    result { profileRepository.setSubscribedPushToken(token) }
                    error { }
                }
        }
    }

    companion object {
        const val PAYLOAD_KEY = "fensanix"
    }
}
