package com.fensanix.sdk.model.pojo.history

/**
 * A stored chat message, as history and the socket carry it. [from] is the client's or the
 * agent's id; [data] is the text, or for media a [com.fensanix.sdk.model.pojo.media.MediaFile] as
 * JSON.
 */
data class HistoryMessage(
    val msgId: Long,
    val type: String,
    val data: String,
    val from: String,
    val timestamp: Long
)
