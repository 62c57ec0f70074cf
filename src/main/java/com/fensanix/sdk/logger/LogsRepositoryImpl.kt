/*
 * Changes the buffer under its own lock and takes a copy, then posts that copy to the UI executor,
 * so observers only receive copies set on that thread.
 */
package com.fensanix.sdk.logger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fensanix.sdk.support.async.Schedulers

/**
 * Keeps the log lines in memory, the newest last.
 */
class LogsRepositoryImpl(private val schedulers: Schedulers) : LogsRepository {
    private val buffer = mutableListOf<String>()
    private val linesData = MutableLiveData<List<String>>(emptyList())

    override val lines: LiveData<List<String>> = linesData

    override fun addLine(line: String) = update { buffer.add(line) }

    override fun clear() = update { buffer.clear() }

    private fun update(change: () -> Unit) {
        // The copy keeps later changes to the buffer out of a value that has already been posted.
        val snapshot = synchronized(buffer) { change(); buffer.toList() }
        schedulers.ui.execute { linesData.value = snapshot }
    }
}
