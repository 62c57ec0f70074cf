/*
 * Holds the connection state in memory, publishing each change through the main-thread executor
 * rather than an injected scheduler.
 */
package com.fensanix.sdk.model.repository.connection

import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.support.async.Schedulers

class ConnectionStateRepositoryImpl :
    StateRepository<ConnectionState>(Schedulers.mainThread(), ConnectionState.Initial), ConnectionStateRepository {

    override fun setState(state: ConnectionState) {
        update { state }
    }
}
