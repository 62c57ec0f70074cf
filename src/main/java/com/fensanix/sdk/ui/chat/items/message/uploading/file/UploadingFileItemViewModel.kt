/*
 * State for a file being uploaded: the file state, with an error flag and name derived from it.
 */
package com.fensanix.sdk.ui.chat.items.message.uploading.file

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.upload.FileState
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel

class UploadingFileItemViewModel(agentRepository: AgentRepository) : MessageItemViewModel(agentRepository) {
    val state = MutableLiveData<FileState>()
    val isError: LiveData<Boolean> = state.map { it.error != null }
    val fileName: LiveData<String> = state.map { it.name }

    /**
     * Sets only state and time. The message is never set here, so the inherited agent lookup and
     * the values derived from it never emit.
     */
    fun bind(file: FileState) {
        state.value = file
        time.value = file.timestamp
    }
}
