package com.fensanix.sdk.model.repository.profile

import androidx.lifecycle.LiveData

/**
 * The client: its id, given by the server in `atom/me.id`.
 */
interface ProfileRepository {
    val state: Profile
    val observableState: LiveData<Profile>

    fun setClientId(clientId: String)

    fun clear()
}

data class Profile(val clientId: String)
