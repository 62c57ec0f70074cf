package com.fensanix.sdk.model.repository.pagination

import androidx.lifecycle.LiveData

/**
 * Whether an older page of history is loading, and whether there is none left.
 */
interface PaginationRepository {
    val state: PaginationState
    val observableState: LiveData<PaginationState>

    /** Returns false, changing nothing, while a page is loading or when none is left. */
    fun startLoading(): Boolean

    /** An older page arrived with this many messages; none means the history is exhausted. */
    fun pageLoaded(count: Int)

    fun clear()
}

data class PaginationState(val loading: Boolean = false, val exhausted: Boolean = false)
