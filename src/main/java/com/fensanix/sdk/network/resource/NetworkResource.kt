/*
 * Assembles a NetworkResource through three builders, each fixing one part: Builder the
 * schedulers, CallBuilder the call factory, ResponseBuilder the response handler. Only the last
 * one can build. asLiveData then creates the call and maps its first ApiResponse to a Resource.
 */
package com.fensanix.sdk.network.resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.fensanix.sdk.network.response.ApiResponse
import com.fensanix.sdk.support.async.Schedulers

/**
 * One API call as a [LiveData] of [Resource]: [Resource.Loading] first, then the response turned
 * into a result by handleResponse on the io scheduler, or the call's error.
 */
class NetworkResource<T, R> private constructor(
    private val schedulers: Schedulers,
    private val createCall: () -> LiveData<ApiResponse<T>>,
    private val handleResponse: (ApiResponse<T>) -> R
) {
    fun asLiveData(): LiveData<Resource<R>> {
        val result = MediatorLiveData<Resource<R>>()
        // setValue requires the main thread, so asLiveData must be called on it.
        result.value = Resource.Loading
        val call = createCall()
        // Only the first response is used, because the source is removed at once and later values
        // of the call are ignored.
        result.addSource(call) { response ->
            result.removeSource(call)
            if (response.isSuccessful) {
                schedulers.io.execute {
                    // postValue is used because this runs on the io thread. If handleResponse
                    // throws, the result is an Error with the exception's message, or its toString
                    // when the message is null.
                    result.postValue(runCatching { Resource.Success(handleResponse(response)) }
                        .getOrElse { Resource.Error(it.message ?: it.toString()) })
                }
            } else {
                // The value is set directly because the addSource observer runs on the main
                // thread.
                result.value = Resource.Error(response.error.orEmpty())
            }
        }
        return result
    }

    class Builder(private val schedulers: Schedulers) {
        fun <T> createCall(createCall: () -> LiveData<ApiResponse<T>>) = CallBuilder(schedulers, createCall)
    }

    class CallBuilder<T>(private val schedulers: Schedulers, private val createCall: () -> LiveData<ApiResponse<T>>) {
        fun <R> handleResponse(handleResponse: (ApiResponse<T>) -> R) = ResponseBuilder(schedulers, createCall, handleResponse)
    }

    class ResponseBuilder<T, R>(
        private val schedulers: Schedulers,
        private val createCall: () -> LiveData<ApiResponse<T>>,
        private val handleResponse: (ApiResponse<T>) -> R
    ) {
        fun build() = NetworkResource(schedulers, createCall, handleResponse)
    }
}
