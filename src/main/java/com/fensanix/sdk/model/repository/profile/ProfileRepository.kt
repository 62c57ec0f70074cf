package com.fensanix.sdk.model.repository.profile

import androidx.lifecycle.LiveData

/**
 * The client: its id, given by the server in `atom/me.id`, the device's push token and the token
 * that the push API has for this client.
 */
interface ProfileRepository {
    val state: Profile
    val observableState: LiveData<Profile>

    fun setClientId(clientId: String)

    fun setPushToken(pushToken: String)

    fun setSubscribedPushToken(pushToken: String)

    /** Reads what storage holds again, as after it was cleared. */
    fun clear()
}

data class Profile(
    val clientId: String = "",
    val pushToken: String = "",
    val subscribedPushToken: String = ""
)
