package com.fensanix.sdk.model.repository.chat

import androidx.lifecycle.LiveData

/**
 * Whether the chat screen is open, so that agents' messages notify only while it is not.
 */
interface ChatStateRepository {
    val state: ChatState
    val observableState: LiveData<ChatState>

    fun setVisible(visible: Boolean)

    fun clear()
}

data class ChatState(val visible: Boolean = false)
