/*
 * Declares the on-device store for analytics log entries: writes, clearing, reads of all entries
 * or one type as Flows, and one entry by id.
 */
package com.jalvera.common.logger.data.repo.datasource.local

import com.jalvera.common.logger.data.model.LogEntity
import com.jalvera.common.logger.data.model.LogTypes
import kotlinx.coroutines.flow.Flow

interface LoggerLocalDataSource {
    /**
     * Not suspending, unlike clearLogs and getLogDetail, so it runs on the caller's thread.
     */
    fun insertLog(logEntity: LogEntity)

    suspend fun clearLogs()

    fun getLogItems(): Flow<List<LogEntity>?>

    fun getLogItemsWithType(logType: LogTypes): Flow<List<LogEntity>?>

    suspend fun getLogDetail(id: String): LogEntity?
}
