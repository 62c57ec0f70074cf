/*
 * Holds what one chat item shows for an image that is still uploading: the file's state and,
 * through the inherited time value, the file's timestamp.
 */
package com.fensanix.sdk.ui.chat.items.message.uploading.image

import androidx.lifecycle.MutableLiveData
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.upload.FileState
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel

class UploadingImageItemViewModel(agentRepository: AgentRepository) : MessageItemViewModel(agentRepository) {
    val state = MutableLiveData<FileState>()

    fun bind(file: FileState) {
        state.value = file
        time.value = file.timestamp
    }
}
