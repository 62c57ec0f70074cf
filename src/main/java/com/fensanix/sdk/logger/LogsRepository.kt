/*
 * Contract for an observable, clearable list of log lines.
 */
package com.fensanix.sdk.logger

import androidx.lifecycle.LiveData

interface LogsRepository {
    val lines: LiveData<List<String>>

    fun addLine(line: String)

    fun clear()
}
