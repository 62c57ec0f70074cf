package com.fensanix.sdk.model.pojo.config

/**
 * The widget's config: its site, the chat server's address and the upload and rating settings.
 */
data class SdkConfig(
    val siteId: Long,
    val chatserverUrl: String,
    val uploads: Uploads? = null,
    val rating: Rating? = null
) {
    data class Uploads(val enabled: Boolean, val maxSize: Long)

    data class Rating(val enabled: Boolean)
}
