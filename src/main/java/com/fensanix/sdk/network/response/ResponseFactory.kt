package com.fensanix.sdk.network.response

import com.squareup.moshi.Moshi
import retrofit2.Response

/**
 * Turns Retrofit's responses and failures into [ApiResponse]s; an error body of the form
 * `{"error": "..."}` gives the error's text.
 */
class ResponseFactory(moshi: Moshi) {
    private val errorAdapter = moshi.adapter(ErrorBody::class.java)

    fun <T> create(response: Response<T>): ApiResponse<T> {
        if (response.isSuccessful) {
            return ApiResponse(response.body(), null)
        }
        val message = runCatching { response.errorBody()?.string()?.let { errorAdapter.fromJson(it)?.error } }.getOrNull()
        return ApiResponse(null, message ?: "HTTP ${response.code()}")
    }

    fun <T> create(error: Throwable): ApiResponse<T> = ApiResponse(null, error.message ?: error.toString())

    private data class ErrorBody(val error: String?)
}
