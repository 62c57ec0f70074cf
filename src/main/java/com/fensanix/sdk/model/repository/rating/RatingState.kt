package com.fensanix.sdk.model.repository.rating

/**
 * Where the rating item stands: hidden, asked for by an agent, rated, or sent with a comment.
 */
data class RatingState(
    val step: Step = Step.HIDDEN,
    val rate: Int = 0,
    val comment: String = ""
) {
    enum class Step { HIDDEN, REQUESTED, RATED, SENT }
}
