package com.fensanix.sdk.model.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor

/**
 * Base of the repositories: [state] is read and changed at once from any thread, and
 * [observableState] follows it on the main thread for the screen.
 */
abstract class StateRepository<S>(private val ui: Executor, private val initialState: S) {
    @Volatile
    var state: S = initialState
        private set

    private val stateData = MutableLiveData(initialState)

    val observableState: LiveData<S> = stateData

    protected fun update(transform: (S) -> S): S {
        val newState = synchronized(this) { transform(state).also { state = it } }
        ui.execute { stateData.value = state }
        return newState
    }

    open fun clear() {
        update { initialState }
    }
}
