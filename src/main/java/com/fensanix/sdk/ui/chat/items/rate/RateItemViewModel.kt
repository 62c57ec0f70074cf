package com.fensanix.sdk.ui.chat.items.rate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fensanix.sdk.model.repository.rating.RatingRepository
import com.fensanix.sdk.model.repository.rating.RatingState
import com.fensanix.sdk.model.storage.SharedStorage

/**
 * The rating item: the agent's request, the client's rate, then the comment sent with it.
 */
class RateItemViewModel(storage: SharedStorage, private val ratingRepository: RatingRepository) {
    val ratingState: LiveData<RatingState> = ratingRepository.observableState
    val comment = MutableLiveData("")

    fun rate(rate: Int) = ratingRepository.rate(rate)

    fun sendRate() {
        ratingRepository.sendRate(comment.value.orEmpty())
    }

    fun close() = ratingRepository.close()
}
