package com.fensanix.sdk.model.pojo.media

/**
 * An uploaded file: what the media API answers and what a media message carries as its data.
 */
data class MediaFile(
    val url: String,
    val name: String,
    val size: Long
)
