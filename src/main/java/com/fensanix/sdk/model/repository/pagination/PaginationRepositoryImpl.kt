/*
 * Tracks loading of older pages; startLoading claims the load atomically inside update, and
 * pageLoaded ends it, an empty page marking the history exhausted, which blocks startLoading until
 * clear() or another pageLoaded.
 */
package com.fensanix.sdk.model.repository.pagination

import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.support.async.Schedulers

class PaginationRepositoryImpl(schedulers: Schedulers) :
    StateRepository<PaginationState>(schedulers.ui, PaginationState()), PaginationRepository {

    override fun startLoading(): Boolean {
        var started = false
        update { state ->
            started = !state.loading && !state.exhausted
            if (started) state.copy(loading = true) else state
        }
        return started
    }

    override fun pageLoaded(count: Int) {
        update { PaginationState(loading = false, exhausted = count == 0) }
    }
}
