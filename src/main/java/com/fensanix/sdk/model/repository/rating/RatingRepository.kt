package com.fensanix.sdk.model.repository.rating

import androidx.lifecycle.LiveData

/**
 * The chat's rating: whether the widget allows it, the agent's request, the client's rate and
 * comment, sent through the socket.
 */
interface RatingRepository {
    val state: RatingState
    val observableState: LiveData<RatingState>

    fun setSettings(enabled: Boolean)

    fun requestRate()

    fun rate(rate: Int)

    /** Sends the rate with the comment; returns whether it went out. */
    fun sendRate(comment: String): Boolean

    fun close()

    fun clear()
}
