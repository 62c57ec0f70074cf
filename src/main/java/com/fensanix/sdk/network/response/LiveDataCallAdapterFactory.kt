/*
 * Plugs into Retrofit as a call adapter factory. get accepts only return types of the shape
 * LiveData<ApiResponse<T>>. The Adapter it returns wraps each Call in a LiveData that executes the
 * call synchronously and posts what ResponseFactory makes of it.
 */
package com.fensanix.sdk.network.response

import androidx.lifecycle.LiveData
import com.fensanix.sdk.support.async.Schedulers
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets API methods return `LiveData<ApiResponse<T>>`: the call runs once, on the io scheduler,
 * when the LiveData first becomes active.
 */
class LiveDataCallAdapterFactory(
    private val schedulers: Schedulers,
    private val responseFactory: ResponseFactory
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other factories for return types that are not
        // LiveData.
        if (getRawType(returnType) != LiveData::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        // A LiveData of anything else, or an ApiResponse without a type argument, fails with
        // IllegalArgumentException.
        require(getRawType(responseType) == ApiResponse::class.java && responseType is ParameterizedType) {
            "LiveData must hold an ApiResponse<T>"
        }
        // For LiveData<ApiResponse<User>>, bodyType is User, the type Retrofit's converters parse
        // the body into.
        return Adapter<Any>(getParameterUpperBound(0, responseType))
    }

    private inner class Adapter<T>(private val bodyType: Type) : CallAdapter<T, LiveData<ApiResponse<T>>> {
        override fun responseType() = bodyType

        override fun adapt(call: Call<T>): LiveData<ApiResponse<T>> = object : LiveData<ApiResponse<T>>() {
            private val started = AtomicBoolean()

            override fun onActive() {
                // The call runs once per LiveData, even when the LiveData goes inactive and active
                // again, since a Retrofit Call cannot be executed twice.
                if (started.compareAndSet(false, true)) {
                    schedulers.io.execute {
                        // A response and a thrown exception both become an ApiResponse, so
                        // observers get a value either way.
                        postValue(runCatching { responseFactory.create(call.execute()) }
                            .getOrElse { responseFactory.create(it) })
                    }
                }
            }
        }
    }
}
