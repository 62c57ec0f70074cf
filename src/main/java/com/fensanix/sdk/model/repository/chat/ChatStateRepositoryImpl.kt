/*
 * Holds whether the chat screen is visible, in memory only and starting hidden; each setVisible
 * copies the state and posts it to the ui executor.
 */
package com.fensanix.sdk.model.repository.chat

import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.support.async.Schedulers

class ChatStateRepositoryImpl(
    storage: SharedStorage,
    schedulers: Schedulers
) : StateRepository<ChatState>(schedulers.ui, ChatState()), ChatStateRepository {

    override fun setVisible(visible: Boolean) {
        update { it.copy(visible = visible) }
    }
}
