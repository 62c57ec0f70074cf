package com.fensanix.sdk.network.response

/**
 * The outcome of an API call: the parsed [result] when it succeeded, else the [error].
 */
class ApiResponse<T>(
    val result: T?,
    val error: String?
) {
    val isSuccessful get() = error == null
}
