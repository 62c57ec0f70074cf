package com.fensanix.sdk.model.repository.connection

import androidx.lifecycle.LiveData

/**
 * The socket's connection state, as the screen shows it.
 */
interface ConnectionStateRepository {
    val state: ConnectionState
    val observableState: LiveData<ConnectionState>

    fun setState(state: ConnectionState)
}

sealed class ConnectionState {
    object Initial : ConnectionState()

    object LoadingConfig : ConnectionState()

    object Connecting : ConnectionState()

    object Connected : ConnectionState()

    /** The connection was lost (the socket's close [code] and [reason]); a new attempt follows after [delayMs]. */
    data class Disconnected(val code: Int, val reason: String, val delayMs: Long) : ConnectionState()

    /** Connecting or loading the config failed; a new attempt follows after [delayMs], or at a retry. */
    data class Error(val message: String, val delayMs: Long) : ConnectionState()

    object Stopped : ConnectionState()
}
