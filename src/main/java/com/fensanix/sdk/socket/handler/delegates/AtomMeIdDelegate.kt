package com.fensanix.sdk.socket.handler.delegates

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.profile.ProfileRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.socket.handler.SocketMessageDelegate
import com.fensanix.sdk.support.async.Schedulers
import com.fensanix.sdk.support.usecase.DeleteClientUseCase
import com.fensanix.sdk.support.usecase.SubscribePushTokenUseCase
import javax.inject.Provider

/**
 * `atom/me.id`: the client's id. An id other than the stored one is a new client: the old one's
 * data is forgotten first. Then the push token is subscribed for the client.
 */
class AtomMeIdDelegate(
    private val profileRepository: ProfileRepository,
    private val subscribePushTokenUseCaseProvider: Provider<SubscribePushTokenUseCase>,
    schedulers: Schedulers,
    private val sharedStorage: SharedStorage,
    private val deleteClientUseCase: DeleteClientUseCase
) : SocketMessageDelegate {

    override fun handle(message: SocketMessage) {
        val clientId = message.data?.takeIf { it.isNotBlank() } ?: return
        if (sharedStorage.clientId.isNotBlank() && sharedStorage.clientId != clientId) {
            deleteClientUseCase.execute()
        }
        profileRepository.setClientId(clientId)
        subscribePushTokenUseCaseProvider.get().execute()
    }
}
