package com.fensanix.sdk.network.resource

/**
 * The state of a network resource: loading, its result, or an error.
 */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()

    data class Success<T>(val data: T) : Resource<T>()

    data class Error(val message: String) : Resource<Nothing>()
}
