package com.jalvera.common.logger.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One analytics log entry as the show-logs screens display it; path names where it was logged.
 */
@Parcelize
data class LogModel(
    val id: String,
    val message: String?,
    val stackTrace: List<StackTraceElement>?,
    val date: Long?,
    val logType: LogTypes?,
    val path: String? = null,
) : Parcelable
