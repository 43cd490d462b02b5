package com.jalvera.common.logger.domain.model

/**
 * One analytics log entry as the show-logs screens display it; path names where it was logged.
 */
data class LogModel(
    val id: String,
    val message: String?,
    val stackTrace: List<StackTraceElement>?,
    val date: Long?,
    val logType: LogTypes?,
    val path: String? = null,
)
