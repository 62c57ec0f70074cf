/*
 * Mirrors the client id and push tokens from SharedStorage: each setter writes storage, then
 * clear() rebuilds the whole Profile from storage, so after storage has been wiped a call to
 * clear() shows the wiped values.
 */
package com.fensanix.sdk.model.repository.profile

import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.support.async.Schedulers

class ProfileRepositoryImpl(
    schedulers: Schedulers,
    private val storage: SharedStorage
) : StateRepository<Profile>(schedulers.ui, Profile()), ProfileRepository {

    init {
        clear()
    }

    override fun setClientId(clientId: String) {
        storage.clientId = clientId
        clear()
    }

    override fun setPushToken(pushToken: String) {
        storage.pushToken = pushToken
        clear()
    }

    override fun setSubscribedPushToken(pushToken: String) {
        storage.subscribedPushToken = pushToken
        clear()
    }

    override fun clear() {
        update { Profile(storage.clientId, storage.pushToken, storage.subscribedPushToken) }
    }
}
