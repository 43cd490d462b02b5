package com.jalvera.data.showlogs.repo

import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.common.logger.domain.model.LogTypes
import kotlinx.coroutines.flow.Flow

/**
 * Exposes logs as domain LogModel values, mapped from the logger's data-layer types.
 */
interface ShowLogRepository {

    /**
     * Get Log Items with type
     */
    fun getLogItemsWithType(logType: LogTypes): Flow<List<LogModel>>

    /**
     * Get all logs
     */
    fun getLogItems(): Flow<List<LogModel>>

    /**
     * Get Log Detail with id
     */
    fun getLogDetail(id: String): Flow<LogModel?>
}
