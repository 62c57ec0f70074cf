/*
 * Adds to the shared message item state the media state and file name of a client's file, both
 * derived from the current message.
 */
package com.fensanix.sdk.ui.chat.items.message.file.client

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.media.MediaItemState
import com.fensanix.sdk.model.repository.media.MediaRepository
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel

class ClientFileItemViewModel(agentRepository: AgentRepository, mediaRepository: MediaRepository) : MessageItemViewModel(agentRepository) {
    val state: LiveData<MediaItemState> = message.switchMap { mediaRepository.getMedia(it.media?.url.orEmpty()) }
    /**
     * A message without media yields an empty name rather than null.
     */
    val fileName: LiveData<String> = message.map { it.media?.name.orEmpty() }
}
