package com.fensanix.sdk.model.repository.profile

import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.support.async.Schedulers

class ProfileRepositoryImpl(
    schedulers: Schedulers,
    private val storage: SharedStorage
) : StateRepository<Profile>(schedulers.ui, Profile(storage.clientId)), ProfileRepository {

    override fun setClientId(clientId: String) {
        storage.clientId = clientId
        update { it.copy(clientId = clientId) }
    }

    override fun clear() {
        update { Profile(storage.clientId) }
    }
}
