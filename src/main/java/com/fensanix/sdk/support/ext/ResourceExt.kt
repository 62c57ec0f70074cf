package com.fensanix.sdk.support.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.fensanix.sdk.network.resource.Resource

/**
 * The handlers of [loadSilentlyResource].
 */
class ResourceHandlers<T> {
    internal var onResult: (T) -> Unit = {}
    internal var onError: (String) -> Unit = {}

    fun result(handler: (T) -> Unit) {
        onResult = handler
    }

    fun error(handler: (String) -> Unit) {
        onError = handler
    }
}

/**
 * Observes the resource without a lifecycle until it ends, then hands its result or error on.
 * Call it on the main thread.
 */
fun <T> LiveData<Resource<T>>.loadSilentlyResource(handlers: ResourceHandlers<T>.() -> Unit) {
    val resourceHandlers = ResourceHandlers<T>().apply(handlers)
    observeForever(object : Observer<Resource<T>> {
        override fun onChanged(value: Resource<T>) {
            when (value) {
                is Resource.Loading -> return
                is Resource.Success -> resourceHandlers.onResult(value.data)
                is Resource.Error -> resourceHandlers.onError(value.message)
            }
            removeObserver(this)
        }
    })
}
