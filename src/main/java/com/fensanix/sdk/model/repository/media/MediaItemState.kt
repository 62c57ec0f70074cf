package com.fensanix.sdk.model.repository.media

/**
 * A media file's state for the items that show it: loading, its bytes, or an error.
 */
sealed class MediaItemState {
    object Loading : MediaItemState()

    class Ready(val url: String, val contentType: String?, val bytes: ByteArray) : MediaItemState()

    data class Error(val message: String) : MediaItemState()
}
