package com.fensanix.sdk.model.repository.media

import androidx.lifecycle.LiveData

/**
 * Loads the media files that messages carry, once per address.
 */
interface MediaRepository {
    fun getMedia(url: String): LiveData<MediaItemState>
}
