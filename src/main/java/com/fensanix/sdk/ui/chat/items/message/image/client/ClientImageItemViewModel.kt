/*
 * Adds media loading to the shared message item state for a client's image.
 */
package com.fensanix.sdk.ui.chat.items.message.image.client

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.media.MediaItemState
import com.fensanix.sdk.model.repository.media.MediaRepository
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel

class ClientImageItemViewModel(agentRepository: AgentRepository, mediaRepository: MediaRepository) : MessageItemViewModel(agentRepository) {
    /**
     * Each new message swaps the source to the media state for its URL, or for an empty URL when
     * it has no media.
     */
    val state: LiveData<MediaItemState> = message.switchMap { mediaRepository.getMedia(it.media?.url.orEmpty()) }
}
