package com.fensanix.sdk.model.repository.upload

import com.fensanix.sdk.model.pojo.media.MediaFile

/**
 * A file the client is uploading: its progress in percent, then the [uploaded] file, or an
 * [error].
 */
data class FileState(
    val id: String,
    val uri: String,
    val name: String,
    val type: String,
    val size: Long,
    val timestamp: Long,
    val progress: Int = 0,
    val uploaded: MediaFile? = null,
    val error: String? = null
) {
    val isImage get() = type.startsWith("image/")
}
