/*
 * Runs the rating flow HIDDEN, REQUESTED, RATED, SENT and persists the whole state as JSON in
 * SharedStorage after each change, restoring it at construction. A request is ignored while rating
 * is disabled in storage, and rate() acts only once a rate was requested. sendRate sends the rate
 * and comment over the socket and records SENT only when the transmitter accepted the frame.
 */
package com.fensanix.sdk.model.repository.rating

import com.fensanix.sdk.model.pojo.rating.Rate
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.socket.transmitter.Transmitter
import com.fensanix.sdk.support.async.Schedulers
import com.squareup.moshi.Moshi

class RatingRepositoryImpl(
    schedulers: Schedulers,
    private val storage: SharedStorage,
    private val transmitter: Transmitter,
    moshi: Moshi
) : StateRepository<RatingState>(schedulers.ui, RatingState()), RatingRepository {

    private val stateAdapter = moshi.adapter(RatingState::class.java)
    private val rateAdapter = moshi.adapter(Rate::class.java)

    init {
        // Nothing is restored when storage is blank or the JSON parses to null.
        storage.rateState.takeIf { it.isNotBlank() }?.let { stored -> stateAdapter.fromJson(stored)?.let { save { _ -> it } } }
    }

    override fun setSettings(enabled: Boolean) {
        storage.ratingEnabled = enabled
    }

    override fun requestRate() {
        if (storage.ratingEnabled) save { RatingState(RatingState.Step.REQUESTED) }
    }

    override fun rate(rate: Int) {
        // Rating again after RATED replaces the number, e.g. 3 then 5 leaves 5; from HIDDEN or
        // SENT nothing changes.
        save { if (it.step == RatingState.Step.REQUESTED || it.step == RatingState.Step.RATED) it.copy(step = RatingState.Step.RATED, rate = rate) else it }
    }

    override fun sendRate(comment: String): Boolean {
        val current = state
        if (current.step != RatingState.Step.RATED ||
            !transmitter.sendMessage(SocketMessage.rate(rateAdapter.toJson(Rate(current.rate, comment))))
        ) return false
        save { it.copy(step = RatingState.Step.SENT, comment = comment) }
        return true
    }

    override fun close() {
        save { RatingState() }
    }

    private fun save(change: (RatingState) -> RatingState) {
        // update returns the new state, which is the value stored.
        storage.rateState = stateAdapter.toJson(update(change))
    }
}
