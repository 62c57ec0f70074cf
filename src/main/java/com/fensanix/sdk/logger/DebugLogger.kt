package com.fensanix.sdk.logger

import com.fensanix.sdk.Jivo

/**
 * Logs to the platform log and keeps each line in the [LogsRepository].
 */
class DebugLogger(private val logsRepository: LogsRepository) : Logger {
    override fun log(message: String) {
        Jivo.d(message)
        logsRepository.addLine(message)
    }
}
