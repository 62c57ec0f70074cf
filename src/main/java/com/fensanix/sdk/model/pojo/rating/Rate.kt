package com.fensanix.sdk.model.pojo.rating

/**
 * The client's rating of the chat, from 1 to 5, with its comment.
 */
data class Rate(val rate: Int, val comment: String)
